/*
 * Checks the CSJ adapters through AdapterTestBase. Rewarded video, interstitial, banner and splash
 * load and show with recorder listeners that append callback names to events. The native adapter,
 * and a mixed-format splash that hands its load to it, must end in failure. Bidding calls bidWith
 * directly. This class does not override load, so the splash loop resets loaded itself and the
 * native test clears failure between loads.
 */
package com.anythink.network.toutiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.AdapterTestBase;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The CSJ (Toutiao) adapters as the mediation core drives them, against the CSJ SDK stand-in. */
public class ToutiaoAdaptersTest extends AdapterTestBase {
    @Test
    public void rewardedVideoLoadsAndShowsWithReward() {
        load("toutiao_rewarded_video", CustomRewardVideoAdapter.class);
        CustomRewardVideoAdapter adapter = (CustomRewardVideoAdapter) loaded;
        assertTrue(adapter.isAdReady());
        adapter.showWith(activity, recorder(CustomRewardedVideoEventListener.class));
        // Unlike the other shows here, this one does not check that the ad is spent afterwards.
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd", "onReward", "onRewardedVideoAdClosed"), events);
    }

    @Test
    public void interstitialLoadsAndShows() {
        load("toutiao_interstitial", CustomInterstitialAdapter.class);
        CustomInterstitialAdapter adapter = (CustomInterstitialAdapter) loaded;
        assertTrue(adapter.isAdReady());
        adapter.showWith(activity, recorder(CustomInterstitialEventListener.class));
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdVideoEnd", "onInterstitialAdClose"), events);
    }

    @Test
    public void bannerLoadsAndReportsShowAndClick() {
        load("toutiao_banner", CustomBannerAdapter.class);
        // showWith returns the banner view. Attaching it before the click is what lets the show be
        // reported ahead of the click.
        View banner = ((CustomBannerAdapter) loaded).showWith(recorder(CustomBannerEventListener.class));
        activity.setContentView(banner);
        banner.performClick();
        assertEquals(Arrays.asList("onBannerAdShow", "onBannerAdClicked"), events);
    }

    /** A bidding splash source (with no mixed format) loads its own splash, as a plain one does. */
    @Test
    public void splashLoadsAndShowsInItsContainer() {
        for (String placementId : Arrays.asList("toutiao_splash", "toutiao_splash_bidding")) {
            events.clear();
            // Reset by hand, because this class has no load override doing it.
            loaded = null;
            load(placementId, CustomSplashAdapter.class);
            FrameLayout container = new FrameLayout(activity);
            ((CustomSplashAdapter) loaded).showWith(activity, container, recorder(CustomSplashEventListener.class));
            activity.setContentView(container);
            // getChildAt(0) is the view that showWith placed into the container.
            container.getChildAt(0).performClick();
            // Dismiss is already recorded when the click happens, so it precedes clicked.
            assertEquals(placementId, Arrays.asList("onSplashAdShow", "onSplashAdDismiss", "onSplashAdClicked"), events);
        }
    }

    /**
     * The native adapter reads its settings under encoded keys, which plain settings never match:
     * the load ends in its own failure report, whether the core loads it or a mixed-format splash
     * hands its load over.
     */
    @Test
    public void nativeLoadsEndInTheAdapterFailureReport() {
        load("toutiao_native", CustomNativeAdapter.class);
        assertNotNull(failure);
        assertTrue(failure.getDesc(), failure.getDesc().contains("TTATAdapter: load error []"));

        // Cleared so that the second check cannot pass on the first load's failure.
        failure = null;
        load("toutiao_splash_native", CustomSplashAdapter.class);
        assertNotNull(failure);
        // The mixed-format failure is reported under the splash adapter's name, not the native
        // adapter's.
        assertTrue(failure.getDesc(), failure.getDesc().contains("TTATSplashAdapter: load error []"));
    }

    /**
     * A bidding request hands the cached ad to the bidding listener, priced at its "price" media
     * extra in RMB cent (0: the ad reports none), and not to the load listener.
     */
    @Test
    public void biddingAnswersWithTheAdsPriceInsteadOfLoading() {
        Map<String, Object> serverExtra = new HashMap<>();
        // The server settings use the keys app_id and slot_id.
        serverExtra.put("app_id", "5001121");
        serverExtra.put("slot_id", "945000001");
        List<ATBiddingResult> results = new ArrayList<>();
        TTATRewardedVideoAdapter adapter = new TTATRewardedVideoAdapter();
        // The bidding callback runs before bidWith returns, since results is read straight
        // afterwards with no looper idling.
        assertTrue(adapter.bidWith(activity, serverExtra, new HashMap<>(), recorder(ATCustomLoadListener.class), (result, ad) -> results.add(result)));
        assertEquals(1, results.size());
        ATBiddingResult result = results.get(0);
        assertTrue(result.isSuccess);
        // The ad's media extras have no "price" entry, so the bid price falls to 0, as the next
        // check expects.
        assertFalse(adapter.rewardVideoAd.getMediaExtraInfo().containsKey("price"));
        assertEquals(0, result.price, 0);
        assertSame(ATAdConst.CURRENCY.RMB_CENT, result.currency);
        // Only onAdDataLoaded is recorded, so the cached ad never reaches onAdCacheLoaded.
        assertEquals(Arrays.asList("onAdDataLoaded"), events);
    }
}
