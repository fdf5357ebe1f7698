/*
 * Fits an OnlineSplashAd to the splash adapter contract. Load reads unit_id, builds the splash for
 * it and loads it with a listener. Show places the splash in the given container with an event
 * listener. The adConfig field is shared by load, isAdReady, show and destory. The static getters
 * give the companion listener classes the inherited load and impression listeners.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.basead.ad.OnlineSplashAd;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.util.Map;

/**
 * Splash of the core's online-API offers. A load asks for the unit's splash
 * (OnlineApiATSplashAdapter$1 hears the answer); a show puts it in the container, its events
 * coming back through OnlineApiATSplashAdapter$2.
 */
public class OnlineApiATSplashAdapter extends CustomSplashAdapter {
    String placementId;
    OnlineSplashAd adConfig;
    Map<String, Object> infoMap;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placementId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
        // One splash object per load. A second load replaces the first one's reference.
        adConfig = new OnlineSplashAd(context, placementId);
        adConfig.load(new OnlineApiATSplashAdapter$1(this));
    }

    static ATCustomLoadListener getLoadListener(OnlineApiATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomSplashEventListener getEventListener(OnlineApiATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    @Override
    public boolean isAdReady() {
        // False before a load and after destory. Otherwise, the splash's isReady decides.
        return adConfig != null && adConfig.isReady();
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if (adConfig != null) {
            // The container, not the activity, receives the splash. A show before a load or after
            // destory does nothing.
            adConfig.show(container, new OnlineApiATSplashAdapter$2(this));
        }
    }

    @Override
    public void destory() {
        // Only drops the reference, which makes isAdReady false.
        adConfig = null;
    }

    @Override
    public String getNetworkName() {
        return "OnlineApi";
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return "";
    }
}
