/*
 * Loads and shows a Kuaishou rewarded video for the mediation core. A load parses the numeric
 * position id and asks the shared init manager to start the SDK with a KSATRewardedVideoAdapter$3
 * callback that holds this adapter; access$6000 then sends the request with a $4 callback. A
 * bidding request only sets h before running the same load. The loaded ad sits in g, which
 * isAdReady, show and destory all read.
 */
package com.anythink.network.ks;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;

import java.util.Map;

/**
 * Adapts Kuaishou rewarded videos to the mediation rewarded-video API. The load goes through
 * KSATRewardedVideoAdapter$3 (init) and $4 (result); a show reports through $1.
 */
public class KSATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    /**
     * Also returned as the placement id; a failed parse keeps the earlier value, which is 0 on a
     * new adapter.
     */
    long posId;
    /** The loaded rewarded video. */
    KsRewardVideoAd g;
    /** Set for a bidding request: the loaded ad goes to the bidding listener. */
    boolean h;
    /** Set once the video page is dismissed. */
    boolean i;
    /** Set once the replay's page is dismissed. */
    boolean dismissed;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        String positionId = ATInitMediation.getStringFromMap(serverExtra, "position_id");
        try {
            // Example: "12345" parses to 12345; "" or "12a" throws, and the load ends below with a
            // failure.
            posId = Long.parseLong(positionId);
        } catch (NumberFormatException e) {
            // Empty error code; no SDK start or request follows.
            notifyATLoadFail("", "position_id is not a number: " + positionId);
            return;
        }
        KSATInitManager.getInstance().initSDK(context, serverExtra, new KSATRewardedVideoAdapter$3(this));
    }

    /** Requests the ad once the SDK has started. */
    static void access$6000(KSATRewardedVideoAdapter adapter) {
        // The scene carries only the position id; no extra options are set.
        KsAdSDK.getLoadManager().loadRewardVideoAd(new KsScene.Builder(adapter.posId).build(), new KSATRewardedVideoAdapter$4(adapter));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Set before the load starts, so it is already in place when the result arrives.
        h = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        // Always true, even when the position id is bad and the load fails at once.
        return true;
    }

    @Override
    public boolean isAdReady() {
        // Needs both a stored ad and the SDK's isAdEnable being true; after destory this is always
        // false.
        return g != null && g.isAdEnable();
    }

    @Override
    public void show(Activity activity) {
        // Without a loaded ad, show does nothing and reports no event.
        if (g == null) {
            return;
        }
        // A new listener is attached before each showRewardVideoAd, so that show's events reach
        // this adapter.
        g.setRewardAdInteractionListener(new KSATRewardedVideoAdapter$1(this));
        g.showRewardVideoAd(activity);
    }

    static CustomRewardedVideoEventListener getEventListener(KSATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static ATCustomLoadListener getLoadListener(KSATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    /** A video skipped to its end: the core has no event for it. */
    static int access$11100(KSATRewardedVideoAdapter adapter) {
        return 0;
    }

    /** A replay skipped to its end: the core has no event for it. */
    static int access$16600(KSATRewardedVideoAdapter adapter) {
        return 0;
    }

    @Override
    public void destory() {
        // Only drops the reference; the SDK ad receives no release call.
        g = null;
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
