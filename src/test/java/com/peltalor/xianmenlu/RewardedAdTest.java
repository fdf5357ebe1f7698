package com.peltalor.xianmenlu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RewardedAdTest extends GameTest {
    /**
     * A locked editor entry asks for the rewarded ad; with no ad source filling, the load ends in
     * no fill, the player is told to wait and the entry stays locked.
     */
    @Test
    public void aLockedEntryWithNoFillAsksToWait() {
        newGame();
        new Editor().Show();
        PopupWindow editor = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        find(editor.getContentView(), "金钱获取").performClick();
        idle();
        click("确定");
        assertEquals("广告加载中，请稍后", ShadowToast.getTextOfLatestToast());
        assertFalse(a.atRewardVideoAd.isAdReady());
        assertFalse(Resources.achievement.getMoneyCheat);
    }
}
