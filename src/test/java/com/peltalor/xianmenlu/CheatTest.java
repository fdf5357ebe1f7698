/*
 * Tests the editor of a save created as a cheat save, and the rewards button for watched ads.
 * Rewards are granted by calling a.reward directly with an ad id. Before that call an entry or a
 * reward only starts loading an ad and changes nothing, and after it the entry gives its amount.
 */
package com.peltalor.xianmenlu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CheatTest extends GameTest {
    /**
     * Adds up all stacks with the same id, since one item may sit in several stacks.
     */
    int sectItems(int id) {
        int n = 0;
        for (saveItem i : Resources.playerSave.items) if (i.getId() == id) n += i.getNumber();
        return n;
    }

    /**
     * Taps an entry of the newest popup, then confirms its prompt.
     */
    void entry(String name) {
        // The entries are in the newest popup window, not in a dialog, so they are found through
        // the popup's content view.
        PopupWindow p = shadowOf(a.getApplication()).getLatestPopupWindow();
        find(p.getContentView(), name).performClick();
        idle();
        click("确定");
    }

    @Test
    public void theEditorOfACheatSaveGivesWhatItsAdsUnlocked() {
        openPicker();
        click("点击创建新存档");
        find(dialog().getWindow().getDecorView(), EditText.class, e -> "请输入帮派名字".contentEquals(e.getHint())).setText("青云帮");
        find(dialog().getWindow().getDecorView(), EditText.class, e -> "请输入帮主名字".contentEquals(e.getHint())).setText("李逍遥");
        // saveDialog.time is zeroed before entering, and this run confirms the prompt that newGame
        // declines, which makes the save a cheat save.
        saveDialog.time = 0;
        click("进入游戏");
        click("确定");
        assertTrue(Resources.playerSave.isCheat && Achievement.isCheat);
        waitFor(() -> HomePage.isRun);
        click("编辑");
        // locked, an entry asks for an ad, which the first confirm only starts loading
        long money = Resources.playerSave.money;
        entry("金钱获取");
        assertEquals("广告加载中，请稍后", ShadowToast.getTextOfLatestToast());
        assertEquals(money, Resources.playerSave.money);
        // Rewards for ads 1 to 3 unlock the editor entries used below.
        for (int advID = 1; advID <= 3; advID++) a.reward(advID);
        click("编辑");
        entry("角色添加");
        // The added member is the 31st, at index 30, with all six values of a set to 100.
        assertEquals(31, Resources.playerSave.roles.size());
        assertArrayEquals(new int[]{100, 100, 100, 100, 100, 100}, Resources.playerSave.roles.get(30).a);
        entry("金钱获取");
        assertEquals(money + 10000000, Resources.playerSave.money);
        PopupWindow p = shadowOf(a.getApplication()).getLatestPopupWindow();
        find(p.getContentView(), "物品添加").performClick();
        idle();
        // The pick is made in the list before confirming; 培元丹 is counted by id 55.
        tap(purList(), "培元丹");
        int pills = sectItems(55);
        click("确定");
        assertEquals(pills + 1, sectItems(55));
    }

    @Test
    public void theRewardsButtonListsTheRewardsAWatchedAdGives() {
        newGame();
        HomePage.isRun = false;
        HomePage.adWindow.getContentView().performClick();
        idle();
        // The dialog shows 5 rewards left, and the list has one cell per reward in coinItems,
        // shown as name*number.
        text("剩余广告激励次数：5");
        saveItem[] rewards = Resources.playerSave.coinItems;
        PurItemList list = purList();
        assertEquals(rewards.length, list.drawViews.size());
        for (int i = 0; i < rewards.length; i++)
            assertEquals(rewards[i].getName() + "*" + rewards[i].getNumber(), list.drawViews.get(i).text);
        click("获取奖励");
        assertEquals("广告加载中", ShadowToast.getTextOfLatestToast());
        // Asking for the reward only shows a loading toast, so the count stays at 5 until a.reward
        // runs.
        assertEquals(5, Resources.achievement.give);
        int had = sectItems(rewards[0].getId());
        a.reward(7);
        assertEquals(4, Resources.achievement.give);
        assertTrue(sectItems(rewards[0].getId()) > had);
        // After a reward, coinItems is a new array, not the one that was shown.
        assertFalse(rewards == Resources.playerSave.coinItems);
    }
}
