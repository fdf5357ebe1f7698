/*
 * Loads the Klevin adapters through the core. The rewarded video loads with network placement
 * 30001, plays through a hand-written listener and is spent after showing. The native,
 * interstitial and splash loads each end in their adapter's 4001 report. Loads may fail here, so
 * the tests read failure themselves.
 */
package com.anythink.network.klevin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.AdapterTestBase;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;

import org.junit.Test;

import java.util.List;

/** The Klevin adapters as the mediation core drives them, against the Klevin SDK stand-in. */
public class KlevinAdaptersTest extends AdapterTestBase {
    @Test
    public void rewardedVideoLoadsAndPlaysWithItsReward() {
        load("klevin_rewarded_video", CustomRewardVideoAdapter.class);
        // failure is null only if this load filled.
        assertNull(failure);
        CustomRewardVideoAdapter adapter = (CustomRewardVideoAdapter) loaded;
        assertTrue(adapter.isAdReady());
        assertEquals("30001", adapter.getNetworkPlacementId());

        // The hand-written listener uses short names and ignores the replay, deeplink and download
        // callbacks, which therefore can't show up in events.
        adapter.showWith(activity, new CustomRewardedVideoEventListener() {
            @Override public void onRewardedVideoAdPlayStart() { events.add("start"); }
            @Override public void onRewardedVideoAdPlayEnd() { events.add("end"); }
            @Override public void onRewardedVideoAdPlayFailed(String code, String message) { events.add("failed"); }
            @Override public void onRewardedVideoAdClosed() { events.add("closed"); }
            @Override public void onRewardedVideoAdPlayClicked() { events.add("clicked"); }
            @Override public void onReward() { events.add("reward"); }
            @Override public void onDeeplinkCallback(boolean success) { }
            @Override public void onDownloadConfirm(Context context, ATNetworkConfirmInfo confirmInfo) { }
            @Override public void onRewardedVideoAdAgainPlayStart() { }
            @Override public void onRewardedVideoAdAgainPlayEnd() { }
            @Override public void onRewardedVideoAdAgainPlayFailed(String code, String message) { }
            @Override public void onRewardedVideoAdAgainPlayClicked() { }
            @Override public void onAgainReward() { }
        });
        // Exactly start, end, reward and closed, in that order; a click or a failure would break
        // the match.
        assertEquals(List.of("start", "end", "reward", "closed"), events);
        // Once shown, the ad is no longer ready.
        assertFalse(adapter.isAdReady());
    }

    /**
     * The native, interstitial and splash adapters read their position id under an encoded key,
     * which no plain setting matches: each load ends in the adapter's own failure report.
     */
    @Test
    public void formatsWithEncodedKeysEndInTheirFailureReport() {
        load("klevin_native", CustomNativeAdapter.class);
        // The description doubles as the assertion message, so a failing check shows the whole
        // failure text.
        assertTrue(failure.getDesc(), failure.getDesc().contains("KlevinATAdapter: load error [4001]"));
        load("klevin_interstitial", CustomInterstitialAdapter.class);
        assertTrue(failure.getDesc(), failure.getDesc().contains("KlevinATInterstitialAdapter: load error [4001]"));
        load("klevin_splash", CustomSplashAdapter.class);
        assertTrue(failure.getDesc(), failure.getDesc().contains("KlevinATSplashAdapter: load error [4001]"));
        // None of the three loads filled, so loaded stays null.
        assertNull(loaded);
    }
}
