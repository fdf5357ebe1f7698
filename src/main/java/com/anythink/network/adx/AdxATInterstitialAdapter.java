/*
 * Loads and plays one ADX interstitial. The load builds a d of the ADX request type, attaches
 * AdxATInterstitialAdapter$2 and sends the c_2 request for the unit id; isAdReady then reports
 * b.c(). show attaches AdxATInterstitialAdapter$1, made from b.f(), just before b.a(activity).
 * Calls must therefore go load, then show, and destory ends both.
 */
package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.d.d;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;

import java.util.Map;

/**
 * Interstitial of the core's own ADX offers. A load asks the offer module for the unit's offer
 * (AdxATInterstitialAdapter$2 hears the answer); a show plays it, its events coming back through
 * AdxATInterstitialAdapter$1.
 */
public class AdxATInterstitialAdapter extends CustomInterstitialAdapter {
    String placementId;
    /**
     * Set by each load and nulled by destory; every method that uses it checks for null first.
     */
    d b;
    Map<String, Object> c;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placementId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
        b = new d(context, b_2.a.ADX_OFFER_REQUEST_TYPE, null);
        b.a(new AdxATInterstitialAdapter$2(this));
        b.a(new c_2.a().b(placementId).a());
    }

    static CustomInterstitialEventListener getListener(AdxATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }

    static ATCustomLoadListener getLoadListener(AdxATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    @Override
    public boolean isAdReady() {
        // False before any load and after destory, without calling into b.
        return b != null && b.c();
    }

    @Override
    public void show(Activity activity) {
        if (b != null) {
            // The event listener is built for each show and attached before play starts.
            b.a(new AdxATInterstitialAdapter$1(this, b.f()));
            b.a(activity);
        }
    }

    @Override
    public void destory() {
        if (b != null) {
            // b() runs once; nulling b afterwards makes isAdReady false and show do nothing.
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
