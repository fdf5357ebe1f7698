/*
 * Tests buying in the shop and on the turntable once the background has stocked them. stocked()
 * waits until the shop list and the first turntable row are filled, then clears HomePage.isRun and
 * gives the sect 100000, so every expected balance below starts from that sum.
 */
package com.peltalor.xianmenlu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShopTurnTest extends GameTest {
    PlayerSave save;

    /**
     * A new game after the first tick of the background, which stocks the shop and the turntable.
     */
    @Before
    public void stocked() {
        newGame();
        save = Resources.playerSave;
        waitFor(() -> !save.shopItem.isEmpty() && save.TurnDataList[0][0] != null);
        HomePage.isRun = false;
        save.money = 100000;
    }

    int sectItems(int id) {
        int n = 0;
        // Several stacks may hold the same id, so their numbers are summed; an id with no stack
        // gives 0.
        for (saveItem i : save.items) if (i.getId() == id) n += i.getNumber();
        return n;
    }

    @Test
    public void theShopSellsItsGoodsAtTwiceTheirPrice() {
        saveItem good = save.shopItem.get(0);
        int stock = good.getNumber();
        click("商店");
        tap(purList(), good.getName());
        click("购买");
        // The shop charges twice the good's price: a price of 500 costs 1000 and leaves 99000,
        // while the stock drops by one.
        assertEquals(100000 - 2 * good.getPrice(), save.money);
        assertEquals(stock - 1, good.getNumber());
        assertEquals(1, sectItems(good.getId()));
    }

    @Test
    public void aTokenBoughtForMoneyIsExchangedForAGoodOfTheTurntable() {
        click("转盘");
        click("购买");
        assertEquals(100000 - Resources.getTurnTable().CDK[0].cost, save.money);
        // Buying on the turntable takes CDK[0].cost and adds one item 126, which 兑换 is expected to
        // spend again.
        assertEquals(1, sectItems(126));
        saveItem good = save.TurnDataList[0][0];
        int had = sectItems(good.getId());
        tap(purList(), good.getName());
        click("兑换");
        assertEquals(0, sectItems(126));
        assertEquals(had + 1, sectItems(good.getId()));
    }

    @Test
    public void aSpinSpendsATokenAndWinsTheStackWhereTheWheelStops() {
        save.addItem(126, 0, 1, a);
        int[] had = new int[Resources.items.length];
        // had is indexed by item id, so every id is expected to be below Resources.items.length;
        // it keeps the counts from before the spin.
        for (saveItem i : save.items) had[i.getId()] += i.getNumber();
        click("转盘");
        click("转动");
        assertTrue(Resources.turnOn);
        // the rows can't be switched while it turns
        click("下品机缘令");
        // While Resources.turnOn is true, switching rows is refused with this toast.
        assertEquals("转盘转动中", ShadowToast.getTextOfLatestToast());
        waitFor(() -> !Resources.turnOn);
        assertEquals(0, sectItems(126));
        boolean won = false;
        for (saveItem good : save.TurnDataList[0])
            won |= sectItems(good.getId()) - had[good.getId()] == good.getNumber();
        assertTrue(won);
    }
}
