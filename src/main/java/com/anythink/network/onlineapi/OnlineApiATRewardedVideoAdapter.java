/*
 * Fits an offer object of type f, built with the online-API request type, to the rewarded-video
 * adapter contract. Load stores unit_id, attaches the load listener and sends a request that
 * carries only that id. Show attaches a new event listener and plays the ad on the activity. Field
 * b is shared by load, isAdReady, show and destory. The static getters give the companion listener
 * classes the inherited listeners.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.d.f;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import java.util.Map;

/**
 * Rewarded video of the core's online-API offers. A load asks the offer module for the unit's
 * offer (OnlineApiATRewardedVideoAdapter$2 hears the answer); a show plays it, its events coming
 * back through OnlineApiATRewardedVideoAdapter$1.
 */
public class OnlineApiATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    String placementId;
    f b;
    Map<String, Object> d;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placementId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
        b = new f(context, b_2.a.ONLINE_API_OFFER_REQUEST_TYPE, null);
        // The listener is attached before the request below, so the answer always reaches it.
        b.a(new OnlineApiATRewardedVideoAdapter$2(this));
        b.a(new c_2.a().b(placementId).a());
    }

    static ATCustomLoadListener getLoadListener(OnlineApiATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomRewardedVideoEventListener getListener(OnlineApiATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    @Override
    public boolean isAdReady() {
        // False before a load and after destory. Otherwise, f's c() decides.
        return b != null && b.c();
    }

    @Override
    public void show(Activity activity) {
        if (b != null) {
            // A new event listener is attached on each show, before a(activity) plays.
            b.a(new OnlineApiATRewardedVideoAdapter$1(this));
            b.a(activity);
        }
    }

    @Override
    public void destory() {
        if (b != null) {
            b.b();
            // After b() releases the ad, nulling b makes later shows no-ops.
            b = null;
        }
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
