package com.anythink.network.mimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.BaseAd;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.AdapterTestBase;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The Mimo adapters as the mediation core drives them, against the Mimo SDK stand-in. */
public class MimoAdaptersTest extends AdapterTestBase {
    /** The rewarded video reads its unit id under the plain key unit_id, so it loads and plays. */
    @Test
    public void rewardedVideoLoadsAndPlaysWithItsReward() {
        load("mimo_rewarded_video", CustomRewardVideoAdapter.class);
        assertNull(failure);
        CustomRewardVideoAdapter adapter = (CustomRewardVideoAdapter) loaded;
        assertTrue(adapter.isAdReady());
        assertEquals("mimo_rewarded_video", adapter.getNetworkPlacementId());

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
        assertEquals(List.of("start", "end", "reward", "closed"), events);
        assertFalse(adapter.isAdReady());
    }

    /** Without a unit id the rewarded video fails at once, before the SDK starts. */
    @Test
    public void aRewardedVideoLoadWithoutUnitIdFails() {
        List<String> results = new ArrayList<>();
        new MimoATRewardVideoAdapter().loadWith(activity, new HashMap<>(), new HashMap<>(), new ATCustomLoadListener() {
            @Override public void onAdDataLoaded() { }
            @Override public void onAdCacheLoaded(BaseAd... ads) { results.add("loaded"); }
            @Override public void onAdLoadError(String code, String message) { results.add("[" + code + "] " + message); }
        });
        assertEquals(List.of("[] unit_id is empty!"), results);
    }

    /**
     * The interstitial, splash and native adapters read their placement under an encoded key,
     * which no plain setting matches: each load ends in the adapter's own failure report.
     */
    @Test
    public void formatsWithEncodedKeysEndInTheirFailureReport() {
        load("mimo_interstitial", CustomInterstitialAdapter.class);
        assertTrue(failure.getDesc(), failure.getDesc().contains("MimoATInterstitialAdapter: load error [] "));
        load("mimo_splash", CustomSplashAdapter.class);
        assertTrue(failure.getDesc(), failure.getDesc().contains("MimoATSplashAdapter: load error [] "));
        load("mimo_native", CustomNativeAdapter.class);
        assertTrue(failure.getDesc(), failure.getDesc().contains("MimoATAdapter: load error [] "));
        assertFalse(failure.getDesc(), failure.getDesc().contains("Exception"));
        assertNull(loaded);
    }

    /** A plugin class that is not on the class path is not reported as loaded. */
    @Test
    public void missingPluginClassesAreNotReportedLoaded() {
        assertFalse(MimoATInitManager.getInstance().getPluginClassStatus().containsValue(true));
    }
}
