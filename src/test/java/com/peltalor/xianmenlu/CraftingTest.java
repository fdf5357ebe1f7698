/*
 * Covers the alchemy room and the forge: a member brewing or forging the sect's order, upgrading a
 * room's furnace grade, and a posted job taken for a fee. sect prepares each test with the
 * background paused, every roll lucky and member 1 free to work. unlucky gives myArray back a
 * fresh Random, because the static field would otherwise keep later tests lucky. work drives the
 * member's AI by hand until it leaves the room.
 */
package com.peltalor.xianmenlu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CraftingTest extends GameTest {
    PlayerSave save;
    Role r;

    /**
     * A new game with the background paused, every roll lucky, and a member who is free to craft
     * and does not go exploring.
     */
    @Before
    public void sect() {
        newGame();
        pause();
        lucky();
        save = Resources.playerSave;
        r = save.roles.get(1);
        // The member is freed and BAI is turned off, so the member stays to craft instead of going
        // exploring.
        r.state = Role.state_empty;
        r.BAI = false;
    }

    @After
    public void unlucky() {
        myArray.random = new java.util.Random();
    }

    int sectItems(int id) {
        int n = 0;
        for (saveItem i : save.items) if (i.getId() == id) n += i.getNumber();
        return n;
    }

    /**
     * One AI tick after another until the member is done with the room.
     */
    void work(int state) {
        // Ticks at most 200 times while the state holds, and every 50 ticks waits for
        // findBagThread's queue to empty, so that the work the ticks posted runs.
        for (int i = 0; i < 200 && r.state == state; i++) {
            r.DoingSomeThing(a);
            if (i % 50 == 49) waitFor(() -> HomePage.findBagThread.runnables.isEmpty());
        }
        waitFor(() -> r.state == Role.state_empty);
    }

    @Test
    public void aMemberInTheAlchemyRoomBrewsTheOrderForTheSect() {
        r.type = 3;
        // Gives the member the materials and money to start brewing by itself, which sets up
        // makeDanData and the sect's furnace.
        r.addItem(60, 0, 3, a);
        r.addMoney(100, a);
        r.DoingSomeThing(a);
        waitFor(() -> r.state == Role.state_make_dan);
        assertEquals(0, r.makeDanData.useId);
        assertEquals(1, save.makeDans[0].min);
        // The sect's own three of item 60 pay for the order set through the screen below.
        save.addItem(60, 0, 3, a);
        click("丹房");
        click(r.name);
        // the time shown is the time a batch takes
        text("炼制时长：" + r.makeDanData.time + "秒");
        // substring(5) drops the five characters of 出丹数量：, so a shown 2~4 gives {"2", "4"} as the
        // range checked later.
        String[] yield = text("出丹数量：").getText().toString().substring(5).split("~");
        click("炼制");
        assertEquals("设置成功，本次炼制完成后生效", ShadowToast.getTextOfLatestToast());
        // Setting the order takes the sect's three materials at once.
        assertEquals(0, sectItems(60));
        work(Role.state_make_dan);
        int pills = sectItems(36);
        assertTrue(pills >= Integer.parseInt(yield[0]) && pills <= Integer.parseInt(yield[1]));
        // When the batch ends, makeDans[0].min is back to 0.
        assertEquals(0, save.makeDans[0].min);
    }

    @Test
    public void aMemberInTheForgeForgesTheOrderForTheSect() {
        r.type = 4;
        r.addItem(74, 0, 4, a);
        r.addMoney(100, a);
        r.DoingSomeThing(a);
        waitFor(() -> r.state == Role.state_make_qi);
        save.addItem(74, 0, 4, a);
        click("器房");
        click(r.name);
        text("炼制时长：" + r.makeEquipment.time + "秒");
        click("炼制");
        work(Role.state_make_qi);
        assertEquals(0, sectItems(74));
        // The sect's three of item 74 are used up and one item 0 is added.
        assertEquals(1, sectItems(0));
    }

    @Test
    public void upgradingARoomTurnsAFurnaceIntoTheNextGradeForThatGradesCost() {
        save.money = 10000;
        save.addItem(63, 0, 15, a);
        save.addItem(64, 0, 15, a);
        click("丹房");
        click("升级");
        // without the third material nothing is charged
        click("确认");
        assertEquals("物品数量不足", ShadowToast.getTextOfLatestToast());
        assertEquals(10000, save.money);
        assertEquals(15, sectItems(63));
        save.addItem(74, 0, 5, a);
        click("确认");
        // Only grade 1's costMoney is charged, and all three materials are used up.
        assertEquals(10000 - Resources.getDanGroupData(1).costMoney, save.money);
        assertEquals(0, sectItems(63) + sectItems(64) + sectItems(74));
        // The furnace moves from grade 0 to grade 1.
        assertEquals(0, save.makeDans[0].max);
        assertEquals(1, save.makeDans[1].max);
    }

    @Test
    public void aPostedJobIsPaidUpFrontAndTakenByAMemberForTheFee() {
        save.addItem(60, 0, 3, a);
        long money = save.money;
        click("丹房");
        tap(purList(), "聚气丹丹方");
        click("发布");
        // Posting charges fuCost[0] and takes the materials up front.
        assertEquals(money - Resources.fuCost[0], save.money);
        assertEquals(0, sectItems(60));
        assertEquals(1, save.postTasks.get(0).num);
        r.type = 3;
        int wage = r.getMoney();
        r.DoingSomeThing(a);
        waitFor(() -> r.state == Role.state_make_dan);
        // The member who takes the job removes it from postTasks and is paid fuCost[0].
        assertTrue(save.postTasks.isEmpty());
        assertEquals(wage + Resources.fuCost[0], r.getMoney());
        work(Role.state_make_dan);
        assertTrue(sectItems(36) > 0);
    }
}
