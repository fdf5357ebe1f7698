/*
 * Loads the Baidu adapters through the core and checks what each format reports. Rewarded video,
 * interstitial and splash load, are ready, and fire their listener callbacks in a fixed order when
 * shown. The native ad reports an impression only once it is on screen, and express ads map action
 * types to interaction types.
 */
package com.anythink.network.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.BaseAd;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener;
import com.anythink.network.AdapterTestBase;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.baidu.mobads.sdk.api.ExpressResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

public class BaiduAdaptersTest extends AdapterTestBase {
    public BaiduAdaptersTest() {
        // true makes any load failure throw at once with the core's error text, so the later casts
        // never meet a stale or null adapter.
        super(true);
    }

    @Test
    public void rewardedVideoLoadsAndPlays() {
        CustomRewardVideoAdapter adapter = (CustomRewardVideoAdapter) load("baidu_rewarded_video", CustomRewardVideoAdapter.class)[0];
        assertTrue(adapter.isAdReady());
        adapter.showWith(activity, recorder(CustomRewardedVideoEventListener.class));
        // The whole list is compared, so an extra, missing or reordered callback fails the test.
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd", "onReward", "onRewardedVideoAdClosed"), events);
    }

    @Test
    public void interstitialLoadsAndShows() {
        CustomInterstitialAdapter adapter = (CustomInterstitialAdapter) load("baidu_interstitial", CustomInterstitialAdapter.class)[0];
        assertTrue(adapter.isAdReady());
        adapter.showWith(activity, recorder(CustomInterstitialEventListener.class));
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdVideoEnd", "onInterstitialAdClose"), events);
    }

    @Test
    public void splashLoadsAndShowsInItsContainer() {
        CustomSplashAdapter adapter = (CustomSplashAdapter) load("baidu_splash", CustomSplashAdapter.class)[0];
        assertTrue(adapter.isAdReady());
        FrameLayout container = new FrameLayout(activity);
        adapter.showWith(activity, container, recorder(CustomSplashEventListener.class));
        // The splash adds exactly one view to the container it is given.
        assertEquals(1, container.getChildCount());
        assertEquals(Arrays.asList("onSplashAdShow", "onSplashAdDismiss"), events);
    }

    @Test
    public void nativeAdRecordsItsImpressionOnScreenAndReportsClicks() {
        // Index 1 of load's result is the ad array, and its first ad is the Baidu native ad.
        BaiduATNativeAd ad = (BaiduATNativeAd) ((BaseAd[]) load("baidu_native", CustomNativeAdapter.class)[1])[0];
        FrameLayout adView = new FrameLayout(activity);
        View cta = new View(activity);
        adView.addView(cta);
        ATNativePrepareInfo prepareInfo = new ATNativePrepareInfo();
        prepareInfo.setClickViewList(Collections.singletonList(cta));
        ad.showWith(adView, prepareInfo, recorder(CustomNativeEventListener.class));
        // Nothing is reported yet, since the view is not attached to a window.
        assertEquals(Collections.emptyList(), events);
        activity.setContentView(adView);
        // Attaching the view and idling the looper lets the impression be reported before the
        // click.
        ShadowLooper.idleMainLooper();
        cta.performClick();
        assertEquals(Arrays.asList("onAdImpressed", "onAdClicked"), events);
    }

    @Test
    public void expressAdTakesTheInteractionTypeOfItsActionType() {
        int[] types = new int[5];
        for (int actionType = 0; actionType < types.length; actionType++) {
            // Action types 0 to 4 each go through a fresh express ad. The expected array reads
            // type 1 as 2, type 2 as 1, type 3 as 3, and types 0 and 4 as 0.
            types[actionType] = new BaiduATNativeExpressFeedAd(activity, new ExpressResponse(activity, actionType)).getNativeInteractionType();
        }
        assertEquals("[0, 2, 1, 3, 0]", Arrays.toString(types));
    }
}
