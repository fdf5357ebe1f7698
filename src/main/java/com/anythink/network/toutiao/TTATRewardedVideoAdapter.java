/*
 * Loads and shows a CSJ rewarded video. loadCustomNetworkAd checks the ids and starts the SDK;
 * TTATInitCallback then calls access$18100, which requests the ad with AdapterRewardVideoListener
 * as the result handler. show attaches new interaction and download listeners before playing.
 * Static readers and setters give the callback classes the adapter's listeners, ad, maps and
 * flags. destory detaches the interaction listener and drops the ad.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATInitMediation;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Map;

/**
 * Adapts CSJ rewarded videos to the mediation rewarded-video API. The load goes through
 * TTATInitCallback and AdapterRewardVideoListener; a show reports through TTATRewardedVideoAdapter$2
 * and AppDownloadListener.
 */
public class TTATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    /**
     * Read from "slot_id" on each load; used as the request's code id and as the placement id.
     */
    String slotId;
    TTRewardVideoAd rewardVideoAd;
    /** The loaded ad's media extra info (AdapterRewardVideoListener). */
    Map adapterMap;
    /** The shown ad's media extra info (TTATRewardedVideoAdapter$4). */
    Map extraMap;
    /** Set for a bidding request: the loaded ad goes to the bidding listener. */
    boolean ready;
    boolean rewarded;
    boolean againRewarded;
    /**
     * Raised by access$10600 and read through isDownloadStarted.
     */
    boolean downloadStarted;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        slotId = ATInitMediation.getStringFromMap(serverExtra, "slot_id");
        // Both ids must be non-empty; failing either reports a load failure with an empty code,
        // and the SDK is not started.
        if (ATInitMediation.getStringFromMap(serverExtra, "app_id").isEmpty() || slotId.isEmpty()) {
            notifyATLoadFail("", "app_id or slot_id is empty");
            return;
        }
        // The init callback carries the context and both maps, for the request that follows the
        // start.
        TTATInitManager.getInstance().initSDK(context, serverExtra, new TTATInitCallback(this, context, serverExtra, localExtra));
    }

    /** Loads the ad once the SDK has started. */
    static void access$18100(TTATRewardedVideoAdapter adapter, Context context, Map serverExtra, Map localExtra) {
        // The builder applies only the code id to the slot; the two maps are handed over but not
        // applied to it.
        TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(adapter.slotId, serverExtra, localExtra);
        // Unlike the banner and interstitial, this request is not posted. It runs on whatever
        // thread calls the init callback.
        TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(builder.build(), new AdapterRewardVideoListener(adapter));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // This flag marks a bidding request. It is raised before the load, so the result handler
        // already sees it.
        ready = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        // Returns true at once; the bid's outcome arrives through the callbacks.
        return true;
    }

    @Override
    public boolean isAdReady() {
        // Ready means only that the field is set. It turns false after destory.
        return rewardVideoAd != null;
    }

    @Override
    public void show(Activity activity) {
        // Without a loaded ad, show does nothing and reports nothing.
        if (rewardVideoAd == null) {
            return;
        }
        // Listeners are set before the show call, so the first events reach them; each show
        // replaces the previous listeners.
        rewardVideoAd.setRewardAdInteractionListener(new TTATRewardedVideoAdapter$2(this));
        rewardVideoAd.setDownloadListener(new AppDownloadListener(this));
        rewardVideoAd.showRewardVideoAd(activity);
    }

    /**
     * Static readers for the callback classes. getRewardVideoAd, getRewardVideoAdOf and
     * getTTRewardVideoAd all return the same field.
     */
    static CustomRewardedVideoEventListener getEventListener(TTATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static ATEventInterface getDownloadListener(TTATRewardedVideoAdapter adapter) {
        return adapter.mDownloadListener;
    }

    static ATCustomLoadListener getLoadListenerOf(TTATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static TTRewardVideoAd getRewardVideoAd(TTATRewardedVideoAdapter adapter) {
        return adapter.rewardVideoAd;
    }

    static TTRewardVideoAd getRewardVideoAdOf(TTATRewardedVideoAdapter adapter) {
        return adapter.rewardVideoAd;
    }

    static TTRewardVideoAd getTTRewardVideoAd(TTATRewardedVideoAdapter adapter) {
        return adapter.rewardVideoAd;
    }

    static Map getAdapterMapOf(TTATRewardedVideoAdapter adapter) {
        return adapter.adapterMap;
    }

    static Map accessExtraMap(TTATRewardedVideoAdapter adapter) {
        return adapter.extraMap;
    }

    static String getTag(TTATRewardedVideoAdapter adapter) {
        // The runtime class's simple name, so a subclass gives its own name rather than
        // TTATRewardedVideoAdapter.
        return adapter.getClass().getSimpleName();
    }

    static String accessAdString(TTATRewardedVideoAdapter adapter) {
        return adapter.slotId;
    }

    static boolean isDownloadStarted(TTATRewardedVideoAdapter adapter) {
        return adapter.downloadStarted;
    }

    /** Marks the app download as started. */
    static boolean access$10600(TTATRewardedVideoAdapter adapter) {
        // The assignment expression always returns true.
        return adapter.downloadStarted = true;
    }

    /** A skipped video: the core has no event for it. */
    static int access$23700(TTATRewardedVideoAdapter adapter) {
        // Always returns 0 and changes nothing.
        return 0;
    }

    /** A skipped replay: the core has no event for it. */
    static int access$9600(TTATRewardedVideoAdapter adapter) {
        // Always returns 0 and changes nothing.
        return 0;
    }

    @Override
    public void destory() {
        if (rewardVideoAd != null) {
            // The interaction listener is detached before the ad is dropped, so the ad stops
            // reporting to $2.
            rewardVideoAd.setRewardAdInteractionListener(null);
            rewardVideoAd = null;
        }
    }

    @Override
    public String getNetworkName() {
        return TTATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return TTATInitManager.getInstance().getNetworkVersion();
    }
}
