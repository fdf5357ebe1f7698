/*
 * Checks the sect market through its UI and through the members' trading calls: consigning,
 * buying, recycling, expired listings and buy orders. The setup starts every test on the market
 * tab with five pills in the warehouse and every member's automatic behaviour off, so only the
 * test moves money and goods. Some tests let the game loop run briefly, by setting HomePage.isRun,
 * until the market shows or settles a listing, and then stop it again. Money is checked on both
 * sides of each trade: the sect's money field and the seller's purse.
 */
package com.peltalor.xianmenlu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MarketTest extends GameTest {
    PlayerSave save;
    Role seller;

    /**
     * A new game with pills in the warehouse, on the market tab, the background paused and no
     * member trading, crafting or exploring on its own.
     */
    @Before
    public void market() {
        newGame();
        pause();
        save = Resources.playerSave;
        // With every AI flag off, no member buys, sells, crafts or explores during a test, so the
        // money and stock checks only see the test's own trades.
        for (Role r : save.roles) r.mAI = r.dAI = r.qAI = r.BAI = false;
        seller = save.roles.get(1);
        save.addItem(55, 0, 5, a);
        click("坊市");
    }

    /**
     * Sums every stack with that id, since the warehouse may hold the same item in several stacks.
     */
    int sectItems(int id) {
        int n = 0;
        for (saveItem i : save.items) if (i.getId() == id) n += i.getNumber();
        return n;
    }

    /**
     * The ticks of the newest dialog labelled text, in the order shown.
     */
    List<GCTextView> ticks(String text) {
        List<GCTextView> l = new ArrayList<>();
        // The visitor returns false so the search walks the whole dialog and collects every match,
        // not just the first.
        find(dialog().getWindow().getDecorView(), GCTextView.class, g -> {
            if (g.text.equals(text)) l.add(g);
            return false;
        });
        return l;
    }

    <T extends View> T card(Class<T> type, saleItem s) {
        // Finds the market card bound to that exact listing object; every card in the grid is
        // taken to be a sale or a buy card.
        return find(a.gridLayout, type, v -> (v instanceof saleItemView ? ((saleItemView) v).item : ((BuyItemView) v).item) == s);
    }

    @Test
    public void aConsignedItemIsListedAndShownOnTheMarket() {
        // The 上架 button's click listener is the popup itself, which gives access to its content
        // view.
        SalePopWindow pop = (SalePopWindow) shadowOf(text("上架")).getOnClickListener();
        click("上架");
        find(pop.getContentView(), "单个寄售").performClick();
        idle();
        int pills = sectItems(55);
        click("培元丹");
        click("寄售");
        saleItem s = save.saleItems.get(save.saleItems.size() - 1);
        // A listing the sect consigns carries id -1, unlike the member listings built here with
        // the seller's id; the bulk test finds its listing the same way.
        assertEquals(-1, s.id);
        assertEquals(55, s.item.getId());
        assertEquals(pills - 1, sectItems(55));
        HomePage.isRun = true;
        // The game loop has to run for the market grid to pick up the new listing.
        waitFor(() -> card(saleItemView.class, s) != null);
    }

    @Test
    public void bulkConsignmentListsTheTickedItemsAtTwiceTheirPrice() {
        SalePopWindow pop = (SalePopWindow) shadowOf(text("上架")).getOnClickListener();
        click("上架");
        find(pop.getContentView(), "一键寄售").performClick();
        idle();
        // The third tick under the first quality label is ticked; after the bulk consignment no
        // pills are left in the warehouse.
        ticks(Resources.itemQualityText[0]).get(2).performClick();
        int pills = sectItems(55);
        click("确认");
        assertEquals(0, sectItems(55));
        saleItem s = save.saleItems.stream().filter(x -> x.id == -1).findFirst().get();
        assertEquals(pills, s.item.getNumber());
        // All the pills go into one listing priced at twice the item's price.
        assertEquals(2 * s.item.getPrice(), s.p);
    }

    @Test
    public void buyingAListedItemPaysTheSellerAndStocksTheWarehouse() {
        saleItem s = new saleItem(500, 1800, seller.id, new saveItem(36, 0, 2), seller);
        save.saleItems.add(s);
        save.money = 1000;
        int purse = seller.getMoney();
        HomePage.isRun = true;
        // The loop runs until the card shows and is then stopped, so the purchase happens on a
        // still market.
        waitFor(() -> card(saleItemView.class, s) != null);
        HomePage.isRun = false;
        card(saleItemView.class, s).performClick();
        idle();
        click("购买");
        // The sect pays the 500 listed and the seller receives all of it; no tax is taken when the
        // sect buys.
        assertEquals(500, save.money);
        assertEquals(purse + 500, seller.getMoney());
        assertEquals(1, sectItems(36));
        assertEquals(1, s.item.getNumber());
        // one of the two is left, so the listing stays on the market
        assertNotNull(card(saleItemView.class, s));
    }

    @Test
    public void aMemberBuyingFromAnotherPaysTheSectItsTaxAndTheTradeIsLogged() {
        saleItem s = new saleItem(1000, 1800, seller.id, new saveItem(55, 0, 1), seller);
        save.saleItems.add(s);
        Role buyer = save.roles.get(2);
        buyer.addMoney(2000, a);
        long money = save.money;
        int purse = seller.getMoney();
        buyer.buyItemAI(a);
        // the tax is 5% plus 1% a sect level
        assertEquals(purse + 950, seller.getMoney());
        assertEquals(money + 50, save.money);
        assertFalse(save.saleItems.contains(s));
        click("交易记录");
        LogText log = find(dialog().getWindow().getDecorView(), LogText.class, l -> true);
        // The log is drawn once onto an off-screen bitmap so its touch areas get their bounds
        // before a touch is sent.
        log.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(a.Width, a.Width, android.graphics.Bitmap.Config.ARGB_8888)));
        LogText.TouchDialog item = log.touchDialogs.get(1);
        // An ACTION_UP just inside the second touch area's lower-left corner opens that entry's
        // item dialog.
        log.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, item.minX + 1, item.maxY - 1, 0));
        idle();
        text("培元丹");
        text("物品属性");
    }

    @Test
    public void bulkRecyclingSellsTheTickedItemsAtTheSystemPrice() {
        click("回收");
        click("一键回收");
        ticks(Resources.itemQualityText[0]).get(2).performClick();
        ticks("下品").get(0).performClick();
        long money = save.money;
        int pills = sectItems(55);
        click("回收");
        assertEquals(0, sectItems(55));
        // a pill sells at 80% of its base price
        assertEquals(money + pills * Resources.getItemData(55).price * 8 / 10, save.money);
    }

    @Test
    public void theRecyclingPolicyBuysExpiredItemsOfTheTickedKinds() {
        click("回收");
        click("回收策略");
        ticks(Resources.itemQualityText[0]).get(2).performClick();
        // Ticking the third box of the first quality sets gc[2][0], the flag that the policy
        // reads.
        assertTrue(save.gc[2][0]);
        saleItem s = new saleItem(30, 1, seller.id, new saveItem(36, 0, 2), seller);
        save.gcItems.add(s);
        long money = save.money;
        int purse = seller.getMoney();
        HomePage.isRun = true;
        waitFor(() -> !save.gcItems.contains(s));
        HomePage.isRun = false;
        assertEquals(2, sectItems(36));
        // Two items listed at 30 each cost the sect 60, which goes to the seller.
        assertEquals(money - 60, save.money);
        assertEquals(purse + 60, seller.getMoney());
    }

    /**
     * An expired item of a ticked kind that the sect can't pay for goes to the system instead,
     * which pays its seller.
     */
    @Test
    public void anExpiredItemTheSectCannotPayForIsStillPaidToItsSeller() {
        // The flag is set directly, and the sect's money is zeroed so it cannot pay.
        save.gc[2][0] = true;
        saleItem s = new saleItem(30, 1, seller.id, new saveItem(36, 0, 2), seller);
        save.gcItems.add(s);
        save.money = 0;
        int purse = seller.getMoney();
        HomePage.isRun = true;
        waitFor(() -> !save.gcItems.contains(s));
        HomePage.isRun = false;
        // None of the items reach the warehouse, yet the seller still gets 60.
        assertEquals(0, sectItems(36));
        assertEquals(purse + 60, seller.getMoney());
    }

    @Test
    public void aBuyOrderIsPaidUpFrontAndFilledFromAMembersBag() {
        click("收购");
        click("收购物品");
        tap(purList(), "凝血草");
        long money = save.money;
        click("收购");
        saleItem order = save.buyItems.get(0);
        // The order is priced at twice the item's price and paid from the sect's money at once.
        assertEquals(2 * Resources.getItemData(60).price, order.p);
        assertEquals(money - order.p, save.money);
        assertNotNull(card(BuyItemView.class, order));
        seller.addItem(60, 0, 5, a);
        int purse = seller.getMoney();
        // With five in the bag, the member fills the order: one goes to the warehouse, the member
        // is paid the order's price, and the order has none left.
        seller.findBuyItemList();
        assertEquals(1, sectItems(60));
        assertEquals(purse + order.p, seller.getMoney());
        assertFalse(order.item.getNumber() > 0);
    }
}
