/*
 * Checks the sect's buildings from the home screen of a paused new game: each test sets money,
 * items or member fields on the save directly, drives the building's dialog by its button texts,
 * and reads the result back. save() returns the live Resources.playerSave, so changes made through
 * the UI show at once.
 */
package com.peltalor.xianmenlu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The sect's own places: level-up, the inn, arranged marriage and the library.
 */
public class SectTest extends GameTest {
    PlayerSave save() {
        return Resources.playerSave;
    }

    @Test
    public void levelUpNeedsItsMembersAndMoreMoneyThanItCosts() {
        newGame();
        pause();
        save().money = 100000;
        click("升级");
        click("确定");
        assertEquals("条件不足", ShadowToast.getTextOfLatestToast());
        // Setting b[28] to 4 on the first ten roles meets the member condition, so the next
        // confirm fails on money alone.
        for (int i = 0; i < 10; i++) save().roles.get(i).b[28] = 4;
        click("确定");
        // 100000 fails here, while 150000 succeeds and leaves 50000; the cost is therefore 100000,
        // and the money must exceed it, not just equal it.
        assertEquals("金钱不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, save().level);
        save().money = 150000;
        click("确定");
        assertEquals(1, save().level);
        assertEquals(50000, save().money);
        // After the level-up the map save's roleLists are expected to keep the length of a fresh
        // MapSave.
        assertEquals(new MapSave().roleLists.length, Resources.getMapSave().roleLists.length);
        // At level 1 the heading shows 三流帮派 and a cap of 60 members.
        text("青云帮 · 三流帮派 · 成员：" + save().roles.size() + "/60");
    }

    @Test
    public void theInnBuildsARoomForItsMoneyAndMaterials() {
        newGame();
        pause();
        save().money = 10000;
        save().addItem(63, 0, 25, a);
        save().addItem(64, 0, 20, a);
        click("客栈");
        find(popup(), "人字号").performClick();
        idle();
        // 现有5间 gives the room count before building, which is why houses[0].max becomes 6 after
        // the confirm.
        text("建造一间人字号（现有5间）");
        click("确认");
        assertEquals(6, save().hotel.houses[0].max);
        // One room takes 2000 money, 20 of item 63 and 20 of item 64: 10000 to 8000, 25 to 5 and
        // 20 to 0.
        assertEquals(8000, save().money);
        assertEquals(5, save().getItemNum(63));
        assertEquals(0, save().getItemNum(64));
    }

    @Test
    public void arrangedMarriageLinksTheChosenPair() {
        newGame();
        pause();
        click("指婚");
        click("+");
        // find takes the first RoleShowView in the chooser, so the pair is whoever each list shows
        // first, not fixed roles.
        RoleShowView man = find(dialog().getWindow().getDecorView(), RoleShowView.class, v -> true);
        man.performClick();
        idle();
        clickShown("+");
        RoleShowView woman = find(dialog().getWindow().getDecorView(), RoleShowView.class, v -> true);
        woman.performClick();
        idle();
        clickShown("确认");
        // The link has to hold both ways by id, and the woman's wifeRole has to be the man's own
        // object.
        assertEquals(woman.role.id, man.role.wife);
        assertEquals(man.role.id, woman.role.wife);
        assertSame(man.role, woman.role.wifeRole);
    }

    LearnRoutineView shelf() {
        return find(a.getWindow().getDecorView(), LearnRoutineView.class, v -> true);
    }

    @Test
    public void theLibrarySellsAManualToAMemberForTheSect() {
        newGame();
        pause();
        save().addItem(90, 0, 1, a);
        click("藏经阁");
        shelf().performClick();
        idle();
        find(dialog().getWindow().getDecorView(), PurItemList.class, l -> true).drawViews.get(0).onClick(0);
        idle();
        click("添加");
        // Picking the first list entry and then 添加 is expected to put manual 0 on the first shelf,
        // with a price of 30 and a maxPrice of 75.
        LearnRoutine manual = save().learnRoutines[0][0];
        assertEquals(0, manual.id);
        assertEquals(30, manual.price);
        assertEquals(75, manual.maxPrice);
        Role r = save().roles.get(1);
        int money = r.getMoney();
        long sect = save().money;
        // findBag is called on role 1 directly, so the purchase happens at once: 30 moves from the
        // member to the sect, the member learns routine 0, and the manual's number becomes 1.
        r.findBag(a);
        assertEquals(0, r.getRoutine()[0].getid());
        assertEquals(money - 30, r.getMoney());
        assertEquals(sect + 30, save().money);
        assertEquals(1, manual.number);
        click("藏经阁");
        shelf().performClick();
        idle();
        click("删除");
        // 删除 must clear both the save's shelf slot and the shelf view's learnRoutine.
        assertNull(save().learnRoutines[0][0]);
        assertNull(shelf().learnRoutine);
    }

    @Test
    public void aSleepingMemberPaysForTheBestRoomItCanAfford() {
        newGame();
        pause();
        // OnCreate on houses[1] gives that room type a room before the member goes to sleep.
        save().hotel.houses[1].OnCreate();
        Role r = save().roles.get(1);
        r.addMoney(3000 - r.getMoney(), a);
        long sect = save().money;
        r.setState(Role.state_is_sleep, a);
        assertEquals(1, save().hotel.houses[1].min);
        assertEquals(2800, r.getMoney());
        // The member pays 200 (3000 to 2800), yet the sect gains only 160, so 40 of the payment
        // does not reach the sect's money.
        assertEquals(sect + 160, save().money);
    }
}
