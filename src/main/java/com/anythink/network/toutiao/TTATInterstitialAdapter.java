/*
 * Loads and shows a CSJ full-screen video as an interstitial. loadCustomNetworkAd checks the ids
 * and starts the SDK; the init callback $4 calls access$11100, which posts the request $3 to the
 * main thread. The result handler $1 then fills fullScreenVideoAd and extraMap. show attaches new
 * interaction and download listeners before playing. destory detaches the interaction listener and
 * drops the ad, so isAdReady turns false. The static readers and setters let those callback
 * classes reach the adapter's fields.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATInitMediation;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.Map;

/**
 * Adapts CSJ full-screen videos to the mediation interstitial API. The load goes through
 * TTATInterstitialAdapter$4 (init), $3 (request) and $1 (result); a show reports through $2 and $5.
 */
public class TTATInterstitialAdapter extends CustomInterstitialAdapter {
    /**
     * Read from "slot_id" on each load, and returned as the placement id.
     */
    String slotId;
    /** The screen orientation the request asks for; 0: none given. */
    int slotIntValue;
    /**
     * Created once per adapter, so every request reports to the same result handler.
     */
    final TTAdNative.FullScreenVideoAdListener fullScreenVideoAdListener = new TTATInterstitialAdapter$1(this);
    TTFullScreenVideoAd fullScreenVideoAd;
    /** The loaded ad's media extra info. */
    Map extraMap;
    /** Set for a bidding request: the loaded ad goes to the bidding listener. */
    boolean isBidding;
    /**
     * Raised by access$17900 and read through isDownloadEnabled.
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
        // The init callback carries the context and both maps, so the request it triggers later
        // can use them.
        TTATInitManager.getInstance().initSDK(context, serverExtra, new TTATInterstitialAdapter$4(this, context, localExtra, serverExtra));
    }

    /** Requests the ad once the SDK has started. */
    static void access$11100(TTATInterstitialAdapter adapter, Context context, Map localExtra, Map serverExtra) {
        adapter.postOnMainThread(new TTATInterstitialAdapter$3(adapter, context, localExtra, serverExtra));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Raised before the load starts, so the result callback already sees a bidding request.
        isBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        // Returns true at once; the bid's outcome arrives through the callbacks.
        return true;
    }

    @Override
    public boolean isAdReady() {
        // Ready means only that the field is set. It turns false after destory.
        return fullScreenVideoAd != null;
    }

    @Override
    public void show(Activity activity) {
        // Without a loaded ad, show does nothing and reports nothing.
        if (fullScreenVideoAd == null) {
            return;
        }
        // Listeners are set before the show call, so the first show events reach them; each show
        // replaces the listeners of the previous one.
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTATInterstitialAdapter$2(this));
        fullScreenVideoAd.setDownloadListener(new TTATInterstitialAdapter$5(this));
        fullScreenVideoAd.showFullScreenVideoAd(activity);
    }

    /**
     * Static readers for the callback classes, which have no direct access to the adapter's
     * fields.
     */
    static CustomInterstitialEventListener accessImpressListener(TTATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }

    static TTFullScreenVideoAd accessFullScreenVideoAd(TTATInterstitialAdapter adapter) {
        return adapter.fullScreenVideoAd;
    }

    static ATCustomLoadListener accessLoadListener(TTATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    static Map accessExtraMap(TTATInterstitialAdapter adapter) {
        return adapter.extraMap;
    }

    static ATEventInterface getEventInterface(TTATInterstitialAdapter adapter) {
        return adapter.mDownloadListener;
    }

    static boolean isDownloadEnabled(TTATInterstitialAdapter adapter) {
        return adapter.downloadStarted;
    }

    /** Marks the app download as started. */
    static boolean access$17900(TTATInterstitialAdapter adapter) {
        // The assignment expression always returns true.
        return adapter.downloadStarted = true;
    }

    /** A skipped video: the core has no event for it. */
    static int access$16900(TTATInterstitialAdapter adapter) {
        // Always returns 0 and changes nothing.
        return 0;
    }

    @Override
    public void destory() {
        if (fullScreenVideoAd != null) {
            // The interaction listener is detached before the ad is dropped, so the ad stops
            // reporting to $2.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
            fullScreenVideoAd = null;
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
