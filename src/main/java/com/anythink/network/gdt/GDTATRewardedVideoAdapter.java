/*
 * Loads and shows GDT rewarded video for the mediation core. After the unit id check, the shared
 * SDK start-up calls loadAd through GDTATRewardedVideoAdapter$1, and unitType decides between a
 * RewardVideoAD and a full-screen UnifiedInterstitialAD kept in b. isAdReady, show and destory
 * look at b first and fall back to rewardVideoAD. The static accessors give the callback classes
 * the adapter's listeners, extras and flags, read at call time.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.Map;

/**
 * GDT rewarded video: a RewardVideoAD (answered by GDTATRewardedVideoAdapter$2) or, for a
 * full-screen unit type, a rewarded full-screen UnifiedInterstitialAD (answered by $3, $3$2 and
 * $4), loaded after the SDK start-up ($1); for a bidding source the result goes to the bidding
 * listener.
 */
public class GDTATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    public static final String UNIT_ID = "unit_id";
    /** Server-setting key of the unit type; UNIT_TYPE_FULL_SCREEN loads a full-screen video. */
    public static final String UNIT_TYPE = "unit_type";
    static final int UNIT_TYPE_FULL_SCREEN = 2;

    String unitId;
    int unitType;
    boolean isBidding;
    RewardVideoAD rewardVideoAD;
    UnifiedInterstitialAD b;
    /** What the ad reports about itself (extra info, reward info). */
    Map extras;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        unitId = ATInitMediation.getStringFromMap(serverExtra, UNIT_ID);
        // A missing unit type defaults to 1, the plain rewarded video; only 2 selects full screen.
        unitType = ATInitMediation.getIntFromMap(serverExtra, UNIT_TYPE, 1);
        if (unitId.isEmpty()) {
            notifyATLoadFail("", "GDT unit_id is empty.");
            return;
        }
        GDTATInitManager.getInstance().initSDK(context, serverExtra, new GDTATRewardedVideoAdapter$1(this, context, serverExtra));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Marks the source as bidding before loading; the callbacks read the flag through
        // checkCached or accessAdReady. Returns true once the load has started.
        isBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    /** Loads the ad once the SDK has started. */
    static void loadAd(GDTATRewardedVideoAdapter adapter, Context context, Map serverExtra) {
        if (adapter.unitType == UNIT_TYPE_FULL_SCREEN) {
            // Only the full-screen path needs an Activity, and the check runs after the SDK
            // start-up, so it fails late.
            if (!(context instanceof Activity)) {
                adapter.notifyATLoadFail("", "GDT full screen video needs an Activity context.");
                return;
            }
            // The full-screen ad takes $3 for ad events and $4 for video events. It is loaded with
            // loadFullScreenAD, which matches the showFullScreenAD call in show.
            adapter.b = new UnifiedInterstitialAD((Activity) context, adapter.unitId, new GDTATRewardedVideoAdapter$3(adapter));
            adapter.b.setMediaListener(new GDTATRewardedVideoAdapter$4(adapter));
            adapter.b.loadFullScreenAD();
        } else {
            adapter.rewardVideoAD = new RewardVideoAD(context, adapter.unitId, new GDTATRewardedVideoAdapter$2(adapter));
            adapter.rewardVideoAD.loadAD();
        }
    }

    @Override
    public boolean isAdReady() {
        // b takes precedence: if it is set, its validity alone decides. Example: a set but invalid
        // b gives false even when rewardVideoAD is valid, and with both null the result is false.
        return b != null ? b.isValid() : rewardVideoAD != null && rewardVideoAD.isValid();
    }

    @Override
    public void show(Activity activity) {
        // With neither ad loaded, show does nothing.
        if (b != null) {
            b.showFullScreenAD(activity);
        } else if (rewardVideoAD != null) {
            rewardVideoAD.showAD(activity);
        }
    }

    /**
     * The four listener accessors all return the same mImpressionListener, which may still be
     * null.
     */
    static CustomRewardedVideoEventListener listenerOf(GDTATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static CustomRewardedVideoEventListener getListener(GDTATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static CustomRewardedVideoEventListener getEventListener(GDTATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static CustomRewardedVideoEventListener accessEventListener(GDTATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    /**
     * Both load listener accessors return the same mLoadListener.
     */
    static ATCustomLoadListener loadListenerOf(GDTATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static ATCustomLoadListener accessLoadListener(GDTATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    /**
     * Returns the adapter's own map, not a copy, so callers see and change the same extras.
     */
    static Map extrasOf(GDTATRewardedVideoAdapter adapter) {
        return adapter.extras;
    }

    static Map getExtras(GDTATRewardedVideoAdapter adapter) {
        return adapter.extras;
    }

    static Map accessExtraMap(GDTATRewardedVideoAdapter adapter) {
        return adapter.extras;
    }

    /** True for a bidding source: the loaded ad then answers on the bidding listener. */
    static boolean checkCached(GDTATRewardedVideoAdapter adapter) {
        return adapter.isBidding;
    }

    static boolean accessAdReady(GDTATRewardedVideoAdapter adapter) {
        return adapter.isBidding;
    }

    /** True once the rewarded video is there to take a download confirm listener. */
    static boolean checkLoaded(GDTATRewardedVideoAdapter adapter) {
        // False before the rewarded-video path has loaded and after destory, which clears
        // rewardVideoAD.
        return adapter.rewardVideoAD != null;
    }

    /** True when the full-screen video is shown as a rewarded ad. */
    static boolean accessRewardFlag(GDTATRewardedVideoAdapter adapter) {
        // Example: unit_type 2 gives true and unit_type 1 gives false; the result follows the
        // stored setting, not whether b exists.
        return adapter.unitType == UNIT_TYPE_FULL_SCREEN;
    }

    @Override
    public String getNetworkName() {
        return GDTATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return unitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return GDTATInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public void destory() {
        // b is destroyed and cleared, while rewardVideoAD is only cleared; both make isAdReady
        // false and show a no-op afterwards.
        if (b != null) {
            b.destroy();
            b = null;
        }
        rewardVideoAD = null;
    }
}
