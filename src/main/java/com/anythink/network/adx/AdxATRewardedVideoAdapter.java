/*
 * Loads and plays one ADX rewarded video. The load builds an f of the ADX request type, hands
 * AdxRewardedLoadListener the adapter and sends the c_2 request for the unit id. isAdReady reports
 * b.c(), and show attaches AdxATRewardedVideoAdapter$1, made from b.f(), right before
 * b.a(activity). All of these, and destory, share the field b, which is null before a load and
 * after destory.
 */
package com.anythink.network.adx;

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
 * Rewarded video of the core's own ADX offers. A load asks the offer module for the unit's offer
 * (AdxRewardedLoadListener hears the answer); a show plays it, its events coming back through
 * AdxATRewardedVideoAdapter$1.
 */
public class AdxATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    String placementId;
    f b;
    Map<String, Object> c;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placementId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
        b = new f(context, b_2.a.ADX_OFFER_REQUEST_TYPE, null);
        b.a(new AdxRewardedLoadListener(this));
        b.a(new c_2.a().b(placementId).a());
    }

    /**
     * Static accessors that expose the core's inherited event and load listeners to code outside
     * the instance.
     */
    static CustomRewardedVideoEventListener getListener(AdxATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static ATCustomLoadListener getLoadListener(AdxATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    @Override
    public boolean isAdReady() {
        return b != null && b.c();
    }

    @Override
    public void show(Activity activity) {
        if (b != null) {
            // A new event listener is attached on every show call, before play begins; with no
            // load, show does nothing.
            b.a(new AdxATRewardedVideoAdapter$1(this, b.f()));
            b.a(activity);
        }
    }

    @Override
    public void destory() {
        if (b != null) {
            // After this release, b is null, so isAdReady gives false and a later show is skipped.
            b.b();
            b = null;
        }
    }

    @Override
    public String getNetworkName() {
        return "Adx";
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
