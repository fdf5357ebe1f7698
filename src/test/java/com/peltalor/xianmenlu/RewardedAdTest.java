/*
 * Checks the rewarded ad flow behind the editor's locked 金钱获取 entry. Confirming once only starts
 * loading the ad, confirming again plays it, and its reward sets the flag that unlocks the entry.
 * Using the entry then adds its money to the sect.
 */
package com.peltalor.xianmenlu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RewardedAdTest extends GameTest {
    /**
     * A locked editor entry asks for the game's rewarded ad, which the mediation core fills from
     * the Mimo adapter: the first confirm loads it, the second plays it, and its reward unlocks the
     * entry, which then gives the money.
     */
    @Test
    public void aWatchedAdUnlocksTheMoneyEntry() {
        newGame();
        new Editor().Show();
        // The editor opens as a popup window, so it is taken from the application's latest popup
        // rather than from a dialog.
        PopupWindow editor = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView entry = find(editor.getContentView(), "金钱获取");
        entry.performClick();
        idle();
        click("确定");
        assertEquals("广告加载中，请稍后", ShadowToast.getTextOfLatestToast());
        assertFalse(Resources.achievement.getMoneyCheat);
        // The first confirm leaves the entry locked; it only makes the ad ready.
        assertTrue(a.atRewardVideoAd.isAdReady());

        click("确定");
        assertEquals("奖励已获得", ShadowToast.getTextOfLatestToast());
        assertTrue(Resources.achievement.getMoneyCheat);

        long money = Resources.playerSave.money;
        entry.performClick();
        idle();
        click("确定");
        // Once unlocked, the entry adds 1000_0000 to the sect's money.
        assertEquals(money + 1000_0000L, Resources.playerSave.money);
    }
}
