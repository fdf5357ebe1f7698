package com.peltalor.xianmenlu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The member roster and the member sheet, reached from the sect screen's 成员 tab.
 */
public class RosterTest extends GameTest {
    Role member(int i) {
        return Resources.playerSave.roles.get(i);
    }

    @Test
    public void aCardOpensTheMemberSheetAndItsAbilities() {
        newGame();
        Role r = member(3);
        RoleUI ui = openRole(r);
        assertSame(r, ui.role);
        text("姓名：" + r.name);
        click("[查看]");
        text("人物资质");
        text(String.valueOf(r.getAbility()[0]));
    }

    @Test
    public void templateFollowAndAiSettingsChangeTheMember() {
        newGame();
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
        Role r = member(5);
        openRole(r);
        click("[驱逐成员]");
        click("确定");
        assertFalse(Resources.playerSave.roles.contains(r));
        assertEquals(29, Resources.playerSave.roles.size());
        assertNull(find(a.RoleList, RoleShowView.class, v -> v.role == r));
    }

    @Test
    public void recallTakesTheMemberOutOfItsTeam() {
        newGame();
        Role r = member(4);
        fromTeam team = new fromTeam(r, 0, a);
        Resources.playerSave.teamArrayList.add(team);
        openRole(r);
        click("召回");
        click("确定");
        waitFor(() -> r.state == 0);
        assertTrue(team.roleList.isEmpty());
        assertEquals("召回成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void relationsOpenThePartnersSheet() {
        newGame();
        Role r = member(1), wife = member(2);
        r.wife = wife.id;
        r.wifeRole = wife;
        RoleUI ui = openRole(r);
        click("人物关系");
        click(wife.name);
        assertSame(wife, ui.role);
    }

    @Test
    public void aCheatSaveChoosesTalents() {
        newGame();
        Resources.playerSave.isCheat = true;
        Role r = member(1);
        openRole(r);
        int old = r.getTalent()[0];
        text(r.getTalentKey(0)).performLongClick();
        idle();
        text("天赋选择");
        PurItemList list = find(dialog().getWindow().getDecorView(), PurItemList.class, l -> true);
        list.drawViews.get(0).onClick(0);
        idle();
        assertNotEquals(old, r.getTalent()[0]);
    }

    @Test
    public void giftGivesTheSectsMoneyToTheMember() {
        newGame();
        Role r = member(1);
        int before = r.getMoney();
        openRole(r);
        click("[施舍]");
        click("+");
        click("+");
        click("确定");
        assertEquals(before + 3, r.getMoney());
        assertEquals(10000 - 3, Resources.playerSave.money);
    }
}
