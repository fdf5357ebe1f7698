/*
 * Drives each Kuaishou ad format through the AdapterTestBase helpers and checks the callbacks each
 * one reports. load turns a placement id into a loaded adapter and fills the shared fields loaded,
 * loadedAds and failure. recorder builds a listener whose callbacks append their own method names
 * to the shared events list. The tests then show the ad and compare events with the expected
 * callback order. Because events and loaded persist between calls in one test, the loops clear
 * events before each placement and the load override resets loaded. Bidding skips load and calls
 * bidWith on a new adapter.
 */
package com.anythink.network.ks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener;
import com.anythink.network.AdapterTestBase;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.kwad.sdk.api.KsNativeAd;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The Kuaishou adapters as the mediation core drives them, against the Kuaishou SDK stand-in. */
public class KuaishouAdaptersTest extends AdapterTestBase {
    /** Each load starts with no adapter, so a failed load never leaves the one before in its place. */
    @Override
    protected Object[] load(String placementId, Class<? extends ATBaseAdAdapter> format) {
        // Only loaded is reset here; events and failure are left for each test to clear when it
        // loads more than once.
        loaded = null;
        return super.load(placementId, format);
    }

    /**
     * In the expected order the reward comes after play end and before close. After the show,
     * isAdReady turns false, so one load serves exactly one show.
     */
    @Test
    public void rewardedVideoLoadsAndShowsWithReward() {
        load("ks_rewarded_video", CustomRewardVideoAdapter.class);
        CustomRewardVideoAdapter adapter = (CustomRewardVideoAdapter) loaded;
        assertTrue(adapter.isAdReady());
        adapter.showWith(activity, recorder(CustomRewardedVideoEventListener.class));
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd", "onReward", "onRewardedVideoAdClosed"), events);
        assertFalse(adapter.isAdReady());
    }

    /** "is_video" picks the full-screen video over the interstitial; each shows through its own listener. */
    @Test
    public void interstitialAndFullScreenVideoLoadAndShow() {
        load("ks_interstitial", CustomInterstitialAdapter.class);
        ((CustomInterstitialAdapter) loaded).showWith(activity, recorder(CustomInterstitialEventListener.class));
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdVideoEnd", "onInterstitialAdClose"), events);

        // events is shared, so the first show's four callbacks must be dropped before the second
        // show is compared.
        events.clear();
        load("ks_interstitial_video", CustomInterstitialAdapter.class);
        CustomInterstitialAdapter video = (CustomInterstitialAdapter) loaded;
        assertTrue(video.isAdReady());
        video.showWith(activity, recorder(CustomInterstitialEventListener.class));
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdVideoEnd", "onInterstitialAdClose"), events);
        // The full-screen video is spent by its single show, just as the rewarded video is.
        assertFalse(video.isAdReady());
    }

    /** A bidding splash source (with no mixed format) loads its own splash, as a plain one does. */
    @Test
    public void splashLoadsAndShowsInItsContainer() {
        for (String placementId : Arrays.asList("ks_splash", "ks_splash_bidding")) {
            // Cleared for each placement so that a failing comparison, labelled with the placement
            // id, reports only that splash's callbacks.
            events.clear();
            load(placementId, CustomSplashAdapter.class);
            FrameLayout container = new FrameLayout(activity);
            ((CustomSplashAdapter) loaded).showWith(activity, container, recorder(CustomSplashEventListener.class));
            // The container is attached only after showWith has put the splash view into it, so
            // getChildAt(0) is the adapter's own view.
            activity.setContentView(container);
            container.getChildAt(0).performClick();
            // Dismiss is already recorded by the time the click happens, so in the expected list
            // it comes before clicked.
            assertEquals(placementId, Arrays.asList("onSplashAdShow", "onSplashAdDismiss", "onSplashAdClicked"), events);
        }
    }

    /** A mixed-format splash source hands its load to the native adapter; the splash gets its ads. */
    @Test
    public void mixedFormatSplashLoadsNativeAdsThroughTheNativeAdapter() {
        load("ks_splash_native", CustomSplashAdapter.class);
        // loaded is still the splash adapter even though the load went through the native path.
        assertTrue(loaded instanceof KSATSplashAdapter);
        // Exactly one ad comes back, and it is a self-rendered native ad rather than a splash.
        assertEquals(1, loadedAds.length);
        assertTrue(loadedAds[0] instanceof KSATNativeAd);
    }

    /** "unit_type" picks self-rendered native, feed or draw ads. */
    @Test
    public void nativeLoadsTheAdKindItsSettingsName() {
        // Each load replaces loadedAds, so only the first ad of the most recent load is checked.
        load("ks_native", CustomNativeAdapter.class);
        assertTrue(loadedAds[0] instanceof KSATNativeAd);
        load("ks_native_feed", CustomNativeAdapter.class);
        assertTrue(loadedAds[0] instanceof KSATFeedAd);
        // Only the feed ad is checked for reporting itself as native express.
        assertTrue(((KSATFeedAd) loadedAds[0]).isNativeExpress());
        load("ks_native_draw", CustomNativeAdapter.class);
        assertTrue(loadedAds[0] instanceof KSATDrawAd);
    }

    /**
     * A self-rendered ad takes its title from the SDK ad; the views it is prepared with report its
     * show and click.
     */
    @Test
    public void nativeAdShowsItsTitleAndReportsImpressionAndClick() {
        // The ad is built directly, without a load. The SDK ad overrides only getAppName, so the
        // expected title shows that getTitle reads the app name.
        KSATNativeAd ad = new KSATNativeAd(activity, new KsNativeAd() {
            @Override public String getAppName() { return "title"; }
        }, false);
        assertEquals("title", ad.getTitle());
        FrameLayout adView = new FrameLayout(activity);
        View cta = new View(activity);
        adView.addView(cta);
        ATNativePrepareInfo prepareInfo = new ATNativePrepareInfo();
        // Only cta is registered as a click view, so the click on it is what must reach
        // onAdClicked.
        prepareInfo.setClickViewList(Collections.singletonList(cta));
        ad.showWith(adView, prepareInfo, recorder(CustomNativeEventListener.class));
        // Attaching adView after showWith is what leads to the impression being reported before
        // the click.
        activity.setContentView(adView);
        cta.performClick();
        assertEquals(Arrays.asList("onAdImpressed", "onAdClicked"), events);
    }

    /** Feed and draw ads hand back the SDK's view, which reports its show and click. */
    @Test
    public void feedAndDrawAdsShowTheSdkViewAndReportImpressionAndClick() {
        for (String placementId : Arrays.asList("ks_native_feed", "ks_native_draw")) {
            events.clear();
            load(placementId, CustomNativeAdapter.class);
            CustomNativeAd ad = (CustomNativeAd) loadedAds[0];
            // The media view is the SDK's own view. The test places it inside adView itself.
            View sdkView = ad.getAdMediaView();
            FrameLayout adView = new FrameLayout(activity);
            adView.addView(sdkView);
            // The prepare info is empty, so the reported click can only come from the SDK view,
            // not from a click list.
            ad.showWith(adView, new ATNativePrepareInfo(), recorder(CustomNativeEventListener.class));
            activity.setContentView(adView);
            sdkView.performClick();
            assertEquals(placementId, Arrays.asList("onAdImpressed", "onAdClicked"), events);
        }
    }

    /**
     * A bidding request hands the loaded ad to the bidding listener, priced at the ad's eCPM in RMB
     * cent with a Kuaishou notice, and not to the load listener.
     */
    @Test
    public void biddingAnswersWithTheAdsPriceInsteadOfLoading() {
        Map<String, Object> serverExtra = new HashMap<>();
        serverExtra.put("app_id", "90010");
        serverExtra.put("position_id", "1002");
        List<ATBiddingResult> results = new ArrayList<>();
        KSATInterstitialAdapter adapter = new KSATInterstitialAdapter();
        // bidWith returns true and calls the bidding callback before it returns, because results
        // is read straight afterwards with no waiting. The load listener is a recorder, so its
        // calls land in events.
        assertTrue(adapter.bidWith(activity, serverExtra, new HashMap<>(), recorder(ATCustomLoadListener.class), (result, ad) -> results.add(result)));
        assertEquals(1, results.size());
        ATBiddingResult result = results.get(0);
        assertTrue(result.isSuccess);
        // The price must equal the eCPM of the ad the adapter keeps in ksInterstitialAd, with zero
        // tolerance.
        assertEquals(adapter.ksInterstitialAd.getECPM(), result.price, 0);
        assertSame(ATAdConst.CURRENCY.RMB_CENT, result.currency);
        assertTrue(result.biddingNotice instanceof KSATBiddingNotice);
        // Only onAdDataLoaded is recorded. onAdCacheLoaded is never called, so the ad goes to the
        // bidding side alone.
        assertEquals(Arrays.asList("onAdDataLoaded"), events);
    }
}
