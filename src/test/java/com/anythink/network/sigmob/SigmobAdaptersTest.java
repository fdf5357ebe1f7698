/*
 * Checks the Sigmob adapters. Rewarded video, interstitial and splash are loaded by placement and
 * shown with anonymous listeners that record short labels into the shared events list. Bidding and
 * a failed SDK start are driven directly on new adapters. Several tests idle the Robolectric main
 * looper before asserting, so that work posted there has run. The splash test also advances the
 * clock six seconds so its dismissal can arrive.
 */
package com.anythink.network.sigmob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.AdError;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.AdapterTestBase;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The Sigmob adapters as the mediation core drives them, against the Sigmob SDK stand-in. */
public class SigmobAdaptersTest extends AdapterTestBase {
    @Test
    public void rewardedVideoLoadsAndPlaysWithItsReward() {
        load("sigmob_rewarded_video", CustomRewardVideoAdapter.class);
        // A null failure confirms the load succeeded before the adapter is cast.
        assertNull(failure);
        CustomRewardVideoAdapter adapter = (CustomRewardVideoAdapter) loaded;
        assertTrue(adapter.isAdReady());
        // The reported network placement id is "sigmob_placement", not the mediation placement id
        // used for the load.
        assertEquals("sigmob_placement", adapter.getNetworkPlacementId());

        // Only the main playback callbacks record a label. The again-play, deeplink and download
        // callbacks are empty.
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
        // The ad is spent after its one show.
        assertFalse(adapter.isAdReady());
    }

    /**
     * This listener is shared as a field; JUnit builds a new test instance for each method, so its
     * labels go to that test's events.
     */
    private final CustomInterstitialEventListener interstitialEvents = new CustomInterstitialEventListener() {
        @Override public void onInterstitialAdShow() { events.add("show"); }
        @Override public void onInterstitialAdClicked() { events.add("clicked"); }
        @Override public void onInterstitialAdClose() { events.add("close"); }
        @Override public void onInterstitialAdVideoStart() { events.add("video start"); }
        @Override public void onInterstitialAdVideoEnd() { events.add("video end"); }
        @Override public void onInterstitialAdVideoError(String code, String message) { events.add("video error"); }
        @Override public void onDeeplinkCallback(boolean success) { }
        @Override public void onDownloadConfirm(Context context, ATNetworkConfirmInfo confirmInfo) { }
    };

    @Test
    public void interstitialLoadsAndShows() {
        load("sigmob_interstitial", CustomInterstitialAdapter.class);
        assertNull(failure);
        CustomInterstitialAdapter adapter = (CustomInterstitialAdapter) loaded;
        assertTrue(adapter.isAdReady());

        // No looper idling happens here, so all four callbacks must be reported by the time
        // showWith returns.
        adapter.showWith(activity, interstitialEvents);
        assertEquals(List.of("show", "video start", "video end", "close"), events);
    }

    @Test
    public void splashLoadsShowsInItsContainerAndCloses() {
        load("sigmob_splash", CustomSplashAdapter.class);
        assertNull(failure);
        CustomSplashAdapter adapter = (CustomSplashAdapter) loaded;
        assertTrue(adapter.isAdReady());

        FrameLayout container = new FrameLayout(activity);
        // The container is attached before showWith, so the splash view is shown in a view that is
        // already on screen.
        activity.setContentView(container);
        adapter.showWith(activity, container, new CustomSplashEventListener() {
            @Override public void onSplashAdShow() { events.add("show"); }
            @Override public void onSplashAdClicked() { events.add("clicked"); }
            @Override public void onSplashAdDismiss() { events.add("dismiss"); }
            @Override public void onSplashAdShowFail(AdError error) { events.add("show fail"); }
            @Override public void onDeeplinkCallback(boolean success) { }
            @Override public void onDownloadConfirm(Context context, ATNetworkConfirmInfo confirmInfo) { }
        });
        // Running the posted work lets the show be reported before the click.
        shadowOf(Looper.getMainLooper()).idle();
        container.performClick();
        // Dismiss is expected only once the clock has moved six seconds, so it comes after
        // clicked: show, clicked, dismiss.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(List.of("show", "clicked", "dismiss"), events);
    }

    /** As a bidding source the interstitial bids the loaded ad's eCPM in RMB cents, and keeps the ad. */
    @Test
    public void interstitialBidsItsEcpm() {
        // The adapter is created directly instead of through load. Its server settings use the
        // keys app_id and placement_id.
        SigmobATInterstitialAdapter adapter = new SigmobATInterstitialAdapter();
        List<ATBiddingResult> bids = new ArrayList<>();
        Map<String, Object> serverExtra = new HashMap<>();
        serverExtra.put("app_id", "sigmob_app");
        serverExtra.put("placement_id", "sigmob_placement");
        List<String> loads = new ArrayList<>();
        assertTrue(adapter.bidWith(activity, serverExtra, new HashMap<>(), new ATCustomLoadListener() {
            @Override public void onAdDataLoaded() { }
            @Override public void onAdCacheLoaded(BaseAd... ads) { loads.add("loaded"); }
            @Override public void onAdLoadError(String code, String message) { loads.add("error " + message); }
        }, (result, ad) -> bids.add(result)));
        // The bid is checked only after the main looper has run its posted work.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, bids.size());
        ATBiddingResult bid = bids.get(0);
        assertTrue(bid.isSuccess);
        // The price is exactly 0.0. The token is the placement id itself. Only the currency's
        // presence is checked, not its value.
        assertEquals(0.0, bid.price, 0.0);
        assertEquals("sigmob_placement", bid.token);
        assertNotNull(bid.currency);
        // The load listener receives nothing, yet the adapter still reports ready, so the bid
        // keeps the ad for a later show.
        assertTrue(loads.isEmpty());
        assertTrue(adapter.isAdReady());
    }

    @Test
    public void aLoadWithoutAppIdEndsInTheInitFailure() {
        Map<String, Object> serverExtra = new HashMap<>();
        // Only placement_id is set, so the SDK start has no app_id.
        serverExtra.put("placement_id", "sigmob_placement");
        List<String> errors = new ArrayList<>();
        new SigmobATRewardedVideoAdapter().loadWith(activity, serverExtra, new HashMap<>(), new ATCustomLoadListener() {
            @Override public void onAdDataLoaded() { }
            @Override public void onAdCacheLoaded(BaseAd... ads) { errors.add("loaded"); }
            @Override public void onAdLoadError(String code, String message) { errors.add(code + " " + message); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // There is exactly one error, with code 4001 and a message naming the missing app_id. No
        // loaded callback follows it.
        assertEquals(List.of("4001 Sigmob SDK start failed: app_id is empty"), errors);
    }
}
