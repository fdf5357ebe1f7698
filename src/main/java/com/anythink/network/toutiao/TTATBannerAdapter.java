/*
 * Loads a CSJ express banner for the mediation core. loadCustomNetworkAd checks both ids, then
 * starts the SDK through TTATInitManager; its callback calls loadAd, which posts the request to
 * the main thread. The static readers and setters let the callback classes reach the adapter's ad,
 * listeners, extra map and download flag, which the adapter and those classes share.
 * startBiddingRequest raises i before running the same load, so the result goes to bidding.
 * destory releases the SDK ad and drops the view.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATInitMediation;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

/**
 * Adapts CSJ express banners to the mediation banner API. The load goes through
 * TTATBannerAdapterInitCallback, TTATBannerAdapter$3 (request) and $1 (result); the rendered view
 * reports through $2, the dislike dialog through $4 and downloads through
 * TTATBannerAdapterDownloadListener.
 */
public class TTATBannerAdapter extends CustomBannerAdapter {
    /**
     * Read from "slot_id" on each load, and also returned as the placement id and by getAdUnitId.
     */
    String slotId;
    /** The context of the load. */
    Context b;
    /** The rendered banner view. */
    View c;
    /** Set once the show is reported. */
    boolean h;
    /** Set for a bidding request: the loaded ad goes to the bidding listener. */
    boolean i;
    /** The loaded ad's media extra info. */
    Map o;
    /** The carousel interval the banner asks for; 0: none given. */
    int adSlotValue;
    int bannerWidth;
    int bannerHeight;
    /**
     * The loaded banner. access$11100 and access$9800 dereference it, so they must run only after
     * the result callback has set it; destory sets it back to null.
     */
    TTNativeExpressAd expressAd;
    /**
     * Created once per adapter, so every request made by this adapter reports to the same result
     * handler $1.
     */
    final TTAdNative.NativeExpressAdListener expressAdListener = new TTATBannerAdapter$1(this);
    /**
     * Raised by access$16700 and read through isDownloadStarted; nothing shown here resets it.
     */
    boolean downloadStarted;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // If the key is missing, the empty-string check on the next line treats it like an empty
        // value.
        slotId = ATInitMediation.getStringFromMap(serverExtra, "slot_id");
        // Both ids must be non-empty. If either is empty, the load fails with an empty code and
        // returns before the SDK start, so b keeps its earlier value.
        if (ATInitMediation.getStringFromMap(serverExtra, "app_id").isEmpty() || slotId.isEmpty()) {
            notifyATLoadFail("", "app_id or slot_id is empty");
            return;
        }
        // Stored before the init call, because the init callback can run later and still needs the
        // load's context.
        b = context;
        TTATInitManager.getInstance().initSDK(context, serverExtra, new TTATBannerAdapterInitCallback(this, serverExtra, localExtra));
    }

    /** Requests the banner once the SDK has started. */
    void loadAd(Context context, Map serverExtra, Map localExtra) {
        // The request runs on the main thread, whatever thread the init callback came from.
        postOnMainThread(new TTATBannerAdapter$3(this, serverExtra, localExtra, context));
    }

    /** Hands the loaded banner its interaction and download listeners. */
    static void access$11100(TTATBannerAdapter adapter) {
        // The interaction listener goes on before the download listener; both replace any
        // listeners set by an earlier call on the same ad.
        adapter.expressAd.setExpressInteractionListener(new TTATBannerAdapter$2(adapter));
        adapter.expressAd.setDownloadListener(new TTATBannerAdapterDownloadListener(adapter));
    }

    /** Binds the banner's dislike dialog to the activity it shows in. */
    static void access$9800(TTATBannerAdapter adapter, Activity activity, TTNativeExpressAd ad) {
        // The dislike dialog is tied to this activity, so the binding must be redone if the banner
        // is shown in another activity.
        ad.setDislikeCallback(activity, new TTATBannerAdapter$4(adapter));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Raised before the load starts, so the result callback already sees a bidding request
        // when it fires.
        i = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        // Returns true at once; the outcome of the bid arrives later through the callbacks, not
        // through this value.
        return true;
    }

    @Override
    public View getBannerView() {
        // null before a render has set the view and again after destory.
        return c;
    }

    @Override
    public boolean supportImpressionCallback() {
        return true;
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        // null until a loaded ad's extra info has been stored.
        return o;
    }

    /**
     * Static readers for the callback classes. getAd and getExpressAd return the same field, and
     * so do getBannerEventListener and getListener.
     */
    static TTNativeExpressAd getAd(TTATBannerAdapter adapter) {
        return adapter.expressAd;
    }

    static TTNativeExpressAd getExpressAd(TTATBannerAdapter adapter) {
        return adapter.expressAd;
    }

    static ATCustomLoadListener getLoadListener(TTATBannerAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomBannerEventListener getBannerEventListener(TTATBannerAdapter adapter) {
        return adapter.mImpressionEventListener;
    }

    static CustomBannerEventListener getListener(TTATBannerAdapter adapter) {
        return adapter.mImpressionEventListener;
    }

    static Map getExtraMap(TTATBannerAdapter adapter) {
        return adapter.o;
    }

    static String getAdUnitId(TTATBannerAdapter adapter) {
        return adapter.slotId;
    }

    static ATEventInterface getEventInterface(TTATBannerAdapter adapter) {
        return adapter.mDownloadListener;
    }

    static boolean isDownloadStarted(TTATBannerAdapter adapter) {
        return adapter.downloadStarted;
    }

    /** Marks the app download as started. */
    static boolean access$16700(TTATBannerAdapter adapter) {
        // The assignment expression always returns true.
        return adapter.downloadStarted = true;
    }

    @Override
    public void destory() {
        // The null check lets destory be called twice; the second call skips the SDK destroy
        // because the field is already null.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        // The view is dropped even when no ad was loaded, so getBannerView returns null
        // afterwards.
        c = null;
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
