/*
 * Drives the member sheet through the shared UI helpers and checks each action against the live
 * Role objects in Resources.playerSave. Every test starts a new game and pauses before picking a
 * member, so the roster is the fresh one from the new game. Most tests open a sheet with openRole,
 * click by visible text, confirm, then assert on fields of the same Role instance the sheet was
 * given.
 */
package com.peltalor.xianmenlu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The member roster and the member sheet, reached from the sect screen's 成员 tab.
 */
public class RosterTest extends GameTest {
    /**
     * The i-th member at home and idle.
     */
    Role member(int i) {
        // Skips i matching roles rather than indexing the list, so member(3) is the fourth role
        // with state 0 in list order; get() throws NoSuchElementException when fewer than i + 1
        // such roles exist.
        return Resources.playerSave.roles.stream().filter(r -> r.state == 0).skip(i).findFirst().get();
    }

    @Test
    public void aCardOpensTheMemberSheetAndItsAbilities() {
        newGame();
        pause();
        Role r = member(3);
        RoleUI ui = openRole(r);
        // openRole must hand back a RoleUI bound to this exact object, not a copy, or the later
        // field asserts in other tests would see nothing change.
        assertSame(r, ui.role);
        text("姓名：" + r.name);
        click("[查看]");
        text("人物资质");
        text(String.valueOf(r.getAbility()[0]));
    }

    @Test
    public void templateFollowAndAiSettingsChangeTheMember() {
        newGame();
        pause();
        Role r = member(2);
        openRole(r);
        click("模板：");
        find(popup(), "技能流").performClick();
        assertEquals(2, r.type);
        click("未关注[点击关注]");
        assertTrue(r.look);
        click("AI设置");
        click("关闭");
        assertFalse(r.BAI);
        assertTrue(r.zAI);
    }

    @Test
    public void expelRemovesTheMemberAndItsCard() {
        newGame();
        pause();
        Role r = member(5);
        // The size is read before the sheet opens, so the later assert proves that exactly one
        // role left the list.
        int n = Resources.playerSave.roles.size();
        openRole(r);
        click("[驱逐成员]");
        click("确定");
        assertFalse(Resources.playerSave.roles.contains(r));
        assertEquals(n - 1, Resources.playerSave.roles.size());
        // find gives null when no RoleShowView left in a.RoleList still holds r, so this checks
        // that the card went too, not only the list entry.
        assertNull(find(a.RoleList, RoleShowView.class, v -> v.role == r));
    }

    @Test
    public void recallTakesTheMemberOutOfItsTeam() {
        newGame();
        pause();
        Role r = member(4);
        // r is put into a team built around it and registered in the save's team list, so the
        // recall has a team to take r out of.
        fromTeam team = new fromTeam(r, 0, a);
        Resources.playerSave.teamArrayList.add(team);
        openRole(r);
        click("召回");
        click("确定");
        // The wait on the toast treats the recall as finishing after the confirm click; asserting
        // at once could still see r inside the team.
        waitFor(() -> "召回成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, r.state);
        assertTrue(team.roleList.isEmpty());
    }

    @Test
    public void relationsShowAGoneChildAndOpenThePartnersSheet() {
        newGame();
        pause();
        Role r = member(1), wife = member(2);
        // The spouse is set both by id and by object, since the sheet may read either one.
        r.wife = wife.id;
        r.wifeRole = wife;
        r.child.add(-2);
        // getChildren() is called after -2 is added, so the child list is rebuilt from the ids
        // before the sheet reads it; the test expects that entry to show as 已死亡.
        r.getChildren();
        RoleUI ui = openRole(r);
        click("人物关系");
        text("已死亡");
        click(wife.name);
        // Clicking the spouse's name reuses the same RoleUI, so ui.role is expected to point at
        // wife afterwards.
        assertSame(wife, ui.role);
    }

    @Test
    public void aCheatSaveChoosesTalents() {
        newGame();
        pause();
        Resources.playerSave.isCheat = true;
        // Picks the first role with at least one talent whatever its state, which member() would
        // not allow, because it filters by state.
        Role r = Resources.playerSave.roles.stream().filter(x -> x.getTalent().length > 0).findFirst().get();
        openRole(r);
        int old = r.getTalent()[0];
        text(r.getTalentKey(0)).performLongClick();
        idle();
        text("天赋选择");
        PurItemList list = find(dialog().getWindow().getDecorView(), PurItemList.class, l -> true);
        // Choosing the list's first entry is expected to replace talent 0, so the test relies on
        // that entry differing from old.
        list.drawViews.get(0).onClick(0);
        idle();
        assertNotEquals(old, r.getTalent()[0]);
    }

    @Test
    public void giftGivesTheSectsMoneyToTheMember() {
        newGame();
        pause();
        Role r = member(1);
        int before = r.getMoney();
        long money = Resources.playerSave.money;
        openRole(r);
        click("[施舍]");
        click("+");
        click("+");
        click("确定");
        // Starting from the dialog's first amount, two + clicks are expected to give 3, so 3 moves
        // from the sect's money to the member's: before + 3 and money - 3.
        assertEquals(before + 3, r.getMoney());
        assertEquals(money - 3, Resources.playerSave.money);
    }

    @Test
    public void watchShowsTheMembersBattle() {
        newGame();
        pause();
        Role r = member(4);
        fromTeam team = new fromTeam(r, 0, a);
        Resources.playerSave.teamArrayList.add(team);
        team.start(a);
        // The team is started before r's state is set to 2, so team.battleFile already exists when
        // the battle view is compared with it.
        r.setState(2, a);
        openRole(r);
        click("[追踪]");
        click("确定");
        assertSame(team.battleFile, a.battleView.battleFile);
        // Dismissing the dialog that shows the battle is expected to clear a.battleView once the
        // looper has gone idle.
        dialog().dismiss();
        idle();
        assertNull(a.battleView);
    }
}
