/*
 * Connects one Baidu full-screen video placement to the framework's interstitial calls. A load
 * reads the placement id from the server settings, builds a FullScreenVideoAd with a
 * BaiduATInterstitialAdapter$1 callback and starts it. The static helpers let package code reach
 * the framework's load and impression listeners, send the cache signal and set the dismiss reason.
 * isAdReady, show and destory all act on the fullScreenVideoAd field that the last load set.
 */
package com.anythink.network.baidu;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;

import java.util.Map;

/**
 * Baidu interstitial: a full-screen video of one ad place, answered by
 * BaiduATInterstitialAdapter$1; the ad counts as loaded once its video is cached.
 */
public class BaiduATInterstitialAdapter extends CustomInterstitialAdapter {
    public static final String UNIT_ID = "unit_id";

    String placeId;
    FullScreenVideoAd fullScreenVideoAd;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placeId = ATInitMediation.getStringFromMap(serverExtra, UNIT_ID);
        // An empty id fails the load right away with an empty error code, so this load builds no
        // SDK object.
        if (placeId.isEmpty()) {
            notifyATLoadFail("", "Baidu unit_id is empty.");
            return;
        }
        // Each load replaces the previous ad object, and the callback keeps a reference to this
        // adapter so its events reach the adapter's current listeners.
        fullScreenVideoAd = new FullScreenVideoAd(context, placeId, new BaiduATInterstitialAdapter$1(this));
        fullScreenVideoAd.load();
    }

    @Override
    public boolean isAdReady() {
        // Both conditions must hold, so this is false before any load and after destory.
        return fullScreenVideoAd != null && fullScreenVideoAd.isReady();
    }

    @Override
    public void show(Activity activity) {
        // The activity argument is not used because the SDK's show takes none, and the call does
        // nothing when no ad was built.
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.show();
        }
    }

    static CustomInterstitialEventListener impressListenerOf(BaiduATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }

    static ATCustomLoadListener loadListenerOf(BaiduATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    /** The video is cached: the ad is ready to show. */
    static void access$13400(BaiduATInterstitialAdapter adapter) {
        // If the framework has not set a load listener, the cache signal is dropped.
        if (adapter.mLoadListener != null) {
            adapter.mLoadListener.onAdCacheLoaded();
        }
    }

    /** Records a skip as the dismiss reason. */
    static int access$15200(BaiduATInterstitialAdapter adapter) {
        // The value comes from an assignment expression, so the field is set and the caller also
        // gets 2 back.
        return adapter.mDismissType = 2;
    }

    @Override
    public String getNetworkName() {
        return "Baidu";
    }

    @Override
    public String getNetworkPlacementId() {
        return placeId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return BuildConfig.SDK_VERSION_NAME;
    }

    @Override
    public void destory() {
        // Only the reference is cleared: isAdReady then returns false and show does nothing.
        fullScreenVideoAd = null;
    }
}
