/*
 * Fits an offer object of type d to the interstitial adapter contract. Load reads unit_id from the
 * server settings, builds d for that id, attaches a load listener and starts the request. Show
 * attaches a fresh event listener and plays the ad on the activity. The offerAd field is the state
 * shared by load, isAdReady, show and destory. The static getters let the companion listener
 * classes reach that ad and the inherited listeners.
 */
package com.anythink.network.myoffer;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.f.d;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;

import java.util.Map;

/**
 * Interstitial of the app's own offers (set on the core's server). A load asks for the offer
 * (MyOfferATInterstitialAdapter$1 hears the answer); a show plays it, its events coming back
 * through MyOfferATInterstitialAdapter$2.
 */
public class MyOfferATInterstitialAdapter extends CustomInterstitialAdapter {
    String offerId;
    d offerAd;
    Map<String, Object> b;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Stored so that getNetworkPlacementId reports the same id that the request used.
        offerId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
        offerAd = new d(context, offerId);
        // The listener is attached before a() starts the request, so the answer always has a
        // listener to reach.
        offerAd.a(new MyOfferATInterstitialAdapter$1(this));
        offerAd.a();
    }

    static d getOfferAd(MyOfferATInterstitialAdapter adapter) {
        return adapter.offerAd;
    }

    static ATCustomLoadListener getLoadListener(MyOfferATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomInterstitialEventListener getListener(MyOfferATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }

    @Override
    public boolean isAdReady() {
        // False before any load and after destory clears the ad. Otherwise, the ad's own c()
        // decides.
        return offerAd != null && offerAd.c();
    }

    @Override
    public void show(Activity activity) {
        // Show before a load, or after destory, does nothing.
        if (offerAd != null) {
            // A new event listener is attached on each show, before a(activity) plays the ad.
            offerAd.a(new MyOfferATInterstitialAdapter$2(this));
            offerAd.a(activity);
        }
    }

    @Override
    public void destory() {
        if (offerAd != null) {
            offerAd.b();
            // Clearing the field makes later isAdReady calls false and later shows no-ops.
            offerAd = null;
        }
    }

    @Override
    public String getNetworkName() {
        return "MyOffer";
    }

    @Override
    public String getNetworkPlacementId() {
        return offerId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return "";
    }
}
