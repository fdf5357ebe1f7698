/*
 * Checks the GDT adapters both through the core and directly. Each format loads, shows, and fires
 * its listener callbacks in order. Native ads take their text and image urls from the SDK's ad
 * data, and bidding notices pass whole-number prices to the SDK ad. Every load must fill.
 * PricedVideo is a rewarded video ad with a fixed eCPM of 120 that keeps each win and loss map it
 * is sent, so the notices can be inspected.
 */
package com.anythink.network.gdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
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
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GdtAdaptersTest extends AdapterTestBase {
    public GdtAdaptersTest() {
        // true makes any load error fail the test with its full text.
        super(true);
    }

    @Test
    public void rewardedVideoBidsLoadsAndPlays() {
        // The core hands back the GDT rewarded video adapter itself, so the cast to the concrete
        // class must hold.
        GDTATRewardedVideoAdapter adapter = (GDTATRewardedVideoAdapter) load("gdt_rewarded_video", CustomRewardVideoAdapter.class)[0];
        assertTrue(adapter.isAdReady());
        adapter.showWith(activity, recorder(CustomRewardedVideoEventListener.class));
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd", "onReward", "onRewardedVideoAdClosed"), events);
    }

    @Test
    public void interstitialLoadsAndShows() {
        CustomInterstitialAdapter adapter = (CustomInterstitialAdapter) load("gdt_interstitial", CustomInterstitialAdapter.class)[0];
        assertTrue(adapter.isAdReady());
        adapter.showWith(activity, recorder(CustomInterstitialEventListener.class));
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdVideoEnd", "onInterstitialAdClose"), events);
    }

    @Test
    public void splashLoadsShowsInItsContainerAndEnds() {
        CustomSplashAdapter adapter = (CustomSplashAdapter) load("gdt_splash", CustomSplashAdapter.class)[0];
        assertTrue(adapter.isAdReady());
        FrameLayout container = new FrameLayout(activity);
        // The container goes on screen before showing, so the splash can be exposed and clicked.
        activity.setContentView(container);
        adapter.showWith(activity, container, recorder(CustomSplashEventListener.class));
        ShadowLooper.idleMainLooper();
        container.performClick();
        // Advances the looper by five seconds, so the splash ends on its own and reports its
        // dismiss.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(Arrays.asList("onSplashAdShow", "onSplashAdClicked", "onSplashAdDismiss"), events);
    }

    @Test
    public void bannerLoadsAndReportsItsExposureAndClicks() {
        CustomBannerAdapter adapter = (CustomBannerAdapter) load("gdt_banner", CustomBannerAdapter.class)[0];
        View banner = adapter.showWith(recorder(CustomBannerEventListener.class));
        // The exposure is reported only once the banner view is attached and the looper has idled.
        activity.setContentView(banner);
        ShadowLooper.idleMainLooper();
        banner.performClick();
        assertEquals(Arrays.asList("onBannerAdShow", "onBannerAdClicked"), events);
    }

    @Test
    public void nativeAdLoadsAndReportsItsImpressionAndClicks() {
        Object[] loaded = load("gdt_native", CustomNativeAdapter.class);
        GDTATNativeAd ad = (GDTATNativeAd) ((BaseAd[]) loaded[1])[0];
        FrameLayout adView = new FrameLayout(activity);
        View cta = new View(activity);
        adView.addView(cta);
        ATNativePrepareInfo prepareInfo = new ATNativePrepareInfo();
        prepareInfo.setClickViewList(Collections.singletonList(cta));
        ad.showWith(adView, prepareInfo, recorder(CustomNativeEventListener.class));
        // The view is never attached here, yet the impression is expected before the click.
        cta.performClick();
        assertEquals(Arrays.asList("onAdImpressed", "onAdClicked"), events);
    }

    @Test
    public void nativeAdTakesItsMaterialFromTheSdkAd() {
        // Overrides only the material getters; the ad's text and urls are read from these values.
        NativeUnifiedADData data = new NativeUnifiedADData() {
            @Override public String getTitle() { return "title"; }

            @Override public String getDesc() { return "desc"; }

            @Override public String getIconUrl() { return "icon"; }

            @Override public String getImgUrl() { return "image"; }

            @Override public List<String> getImgList() { return Arrays.asList("a", "b"); }

            @Override public String getCTAText() { return "install"; }
        };
        GDTATNativeAd ad = new GDTATNativeAd(activity, data, 0, 1, 0);
        assertEquals(Arrays.asList("title", "desc", "icon", "image", "install"),
                Arrays.asList(ad.getTitle(), ad.getDescriptionText(), ad.getIconImageUrl(), ad.getMainImageUrl(), ad.getCallToActionText()));
        assertEquals(Arrays.asList("a", "b"), ad.getImageUrlList());
        // No media view is built from this data.
        assertNull(ad.getAdMediaView());
    }

    /** A rewarded video that reports its price and keeps the win and loss notices it gets. */
    private static class PricedVideo extends RewardVideoAD {
        final List<Map<String, Object>> wins = new ArrayList<>();
        final List<Map<String, Object>> losses = new ArrayList<>();

        PricedVideo(Context context) {
            super(context, "gdt_rewarded_video", null);
        }

        /**
         * Fixed price the ad reports; it is expected in the win notice next to the bid.
         */
        @Override public int getECPM() { return 120; }

        @Override public void sendWinNotification(Map<String, Object> info) { wins.add(info); }

        @Override public void sendLossNotification(Map<String, Object> info) { losses.add(info); }
    }

    @Test
    public void biddingNoticesSendWholeCentPricesToTheAd() {
        PricedVideo video = new PricedVideo(activity);
        GDTATBiddingNotice notice = new GDTATBiddingNotice(video);
        // 150.7 reaches the ad as 150 with the fraction dropped, and the win map also carries the
        // ad's own 120.
        notice.notifyBidWin(150.7);
        assertEquals(1, video.wins.size());
        assertTrue(video.wins.get(0).values().containsAll(Arrays.asList(150, 120)));

        // The loss price 200.9 arrives as 200; only the price is checked here.
        notice.notifyBidLoss("102", 200.9, new HashMap<>());
        assertEquals(1, video.losses.size());
        assertTrue(video.losses.get(0).containsValue(200));

        // An ad of no known kind gets nothing, and the notice lets it go.
        GDTATBiddingNotice other = new GDTATBiddingNotice("not an ad");
        other.notifyBidWin(1);
        assertNull(other.adObject);
    }
}
