/*
 * Loads and shows either a Kuaishou interstitial or a full-screen video for the mediation core. A
 * load parses the numeric position id and reads the video switch, then asks the shared init
 * manager to start the SDK with a KSATInterstitialAdapter$1 callback that holds this adapter;
 * access$8600 builds the scene and sends whichever request isVideo selects. A bidding request only
 * sets flags before running the same load. Readiness, show and destory all branch on isVideo and
 * on whichever of the two ad fields holds the loaded ad.
 */
package com.anythink.network.ks;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsScene;

import java.util.Map;

/**
 * Adapts Kuaishou interstitials to the mediation interstitial API. The server setting "is_video"
 * "1" loads a full-screen video (KSATInterstitialAdapter$3, shown through
 * FullScreenInteractionListener), otherwise an interstitial ($2, shown through $5). The load starts
 * after the SDK start ($1).
 */
public class KSATInterstitialAdapter extends CustomInterstitialAdapter {
    /**
     * Also returned as the placement id. A parse failure leaves the earlier value in place, which
     * is 0 on a new adapter.
     */
    long posId;
    boolean isVideo;
    KsInterstitialAd ksInterstitialAd;
    /** The loaded full-screen video. */
    KsFullScreenVideoAd f;
    /** Set for a bidding request: the loaded ad goes to the bidding listener (interstitial, video). */
    boolean isBidding;
    boolean h;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        String positionId = ATInitMediation.getStringFromMap(serverExtra, "position_id");
        try {
            // Example: "12345" gives 12345; "abc" or an empty string throws and is caught below.
            posId = Long.parseLong(positionId);
        } catch (NumberFormatException e) {
            // The error code is empty, and the method returns before any SDK start or request.
            notifyATLoadFail("", "position_id is not a number: " + positionId);
            return;
        }
        // Only the exact text "1" selects video; "0", "true" or a missing key all give an
        // interstitial.
        isVideo = "1".equals(ATInitMediation.getStringFromMap(serverExtra, "is_video"));
        // Nothing is requested here; the request goes out from access$8600 once the start
        // succeeds.
        KSATInitManager.getInstance().initSDK(context, serverExtra, new KSATInterstitialAdapter$1(this));
    }

    /** Requests the ad once the SDK has started. */
    static void access$8600(KSATInterstitialAdapter adapter) {
        // The scene carries only the position id; no size or ad count is set.
        KsScene scene = new KsScene.Builder(adapter.posId).build();
        if (adapter.isVideo) {
            KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KSATInterstitialAdapter$3(adapter));
        } else {
            KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KSATInterstitialAdapter$2(adapter));
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Both flags are set before the load starts, so they are already in place when its result
        // arrives.
        isBidding = h = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        // Always true, even when the position id fails to parse and the load stops at once.
        return true;
    }

    @Override
    public boolean isAdReady() {
        // A video also needs the SDK's isAdEnable to be true; an interstitial counts as ready as
        // soon as it is stored.
        return isVideo ? f != null && f.isAdEnable() : ksInterstitialAd != null;
    }

    @Override
    public void show(Activity activity) {
        // The branch must match isVideo, so a stored ad of the other kind is never shown; with no
        // matching ad the call does nothing and reports nothing.
        if (isVideo && f != null) {
            // A new listener is attached right before each show, so the show's events reach this
            // adapter.
            f.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener(this));
            f.showFullScreenVideoAd(activity);
        } else if (!isVideo && ksInterstitialAd != null) {
            ksInterstitialAd.setAdInteractionListener(new KSATInterstitialAdapter$5(this));
            ksInterstitialAd.showInterstitialAd(activity);
        }
    }

    static CustomInterstitialEventListener impressListenerOf(KSATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }

    static ATCustomLoadListener loadListenerOf(KSATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    /** A skipped video: the core has no event for it. */
    static int access$16900(KSATInterstitialAdapter adapter) {
        return 0;
    }

    /** A skipped interstitial: the core has no event for it. */
    static int access$8400(KSATInterstitialAdapter adapter) {
        return 0;
    }

    @Override
    public void destory() {
        // Only drops the references, after which isAdReady is false; the SDK objects receive no
        // release call.
        ksInterstitialAd = null;
        f = null;
    }

    @Override
    public String getNetworkName() {
        return KSATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return String.valueOf(posId);
    }

    @Override
    public String getNetworkSDKVersion() {
        return KSATInitManager.getInstance().getNetworkVersion();
    }
}
