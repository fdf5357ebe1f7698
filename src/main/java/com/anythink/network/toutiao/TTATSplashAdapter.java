/*
 * Loads and shows a CSJ splash. loadCustomNetworkAd checks the ids and starts the SDK;
 * TTATSplashAdapter$1 then continues the load, and loadATSplash builds a slot with the code id and
 * posts the request $2 to the main thread. show sets the splash, click-eye and download listeners,
 * then replaces the container's children with the splash view. destory only drops the references;
 * it calls nothing on the SDK ad.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATInitMediation;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.Map;

/**
 * Adapts CSJ splashes to the mediation splash API. After the SDK start (TTATSplashAdapter$1) a
 * mixed-format source hands the load to TTATAdapter; a splash source requests through $2 and $2$1.
 * A show reports through the splash listener below, $3 (click eye) and TtatSplashDownloadListener.
 */
public class TTATSplashAdapter extends CustomSplashAdapter {
    /**
     * Read from "slot_id" on each load; used as the slot's code id and as the placement id.
     */
    String slotId;
    CSJSplashAd splashAd;
    View splashView;
    /** The loaded ad's media extra info. */
    Map localExtras;
    /** Set for a bidding request: the loaded ad goes to the bidding listener. */
    boolean bidding;
    boolean clickEyeReady;
    TTATSplashEyeAd splashEyeAd;
    /**
     * Raised by access$9200 and read through isDownloadStarted.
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
        TTATInitManager.getInstance().initSDK(context, serverExtra, new TTATSplashAdapter$1(this, context, serverExtra, localExtra));
    }

    /** Requests the splash once the SDK has started. */
    void loadATSplash(Context context, Map serverExtra, Map localExtra) {
        // Only the code id is set here. $2 receives the unbuilt builder, so it can add more
        // settings before building.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(slotId);
        // The ad native is created with the load's context on the calling thread; only the request
        // itself is posted to the main thread.
        postOnMainThread(new TTATSplashAdapter$2(this, builder, TTAdSdk.getAdManager().createAdNative(context)));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        bidding = true;
        // The flag is raised before the load, so the result callback already sees a bidding
        // request.
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public boolean isAdReady() {
        // Ready means only that the field is set. It turns false after destory.
        return splashAd != null;
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // With no ad or no container, nothing is shown and nothing is reported.
        if (splashAd == null || container == null) {
            return;
        }
        // Each show replaces the ad's splash listener. Every event checks the impression listener
        // first, because it may be null.
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdShow();
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                // Every closeType is reported the same way, as a dismiss.
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdDismiss();
                }
            }
        });
        splashAd.setSplashClickEyeListener(new TTATSplashAdapter$3(this));
        splashAd.setDownloadListener(new TtatSplashDownloadListener(this));
        // The view is stored so the adapter holds it until destory.
        splashView = splashAd.getSplashView();
        // Clearing the container first leaves the splash as its only child.
        container.removeAllViews();
        container.addView(splashView);
    }

    static int getTimeout(TTATSplashAdapter adapter) {
        // Exposes the core's fetch timeout to the callback classes, which cannot read the field
        // directly.
        return adapter.mFetchAdTimeout;
    }

    static Map readLocalExtras(TTATSplashAdapter adapter) {
        return adapter.localExtras;
    }

    static ATCustomLoadListener readLoadListener(TTATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomSplashEventListener getSplashEventListener(TTATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static ATEventInterface getEventInterface(TTATSplashAdapter adapter) {
        return adapter.mDownloadListener;
    }

    static boolean isDownloadStarted(TTATSplashAdapter adapter) {
        return adapter.downloadStarted;
    }

    /** Marks the app download as started. */
    static boolean access$9200(TTATSplashAdapter adapter) {
        // The assignment expression always returns true.
        return adapter.downloadStarted = true;
    }

    @Override
    public void destory() {
        // Only the references are dropped; the view stays in any container it was added to.
        splashAd = null;
        splashView = null;
        splashEyeAd = null;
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
