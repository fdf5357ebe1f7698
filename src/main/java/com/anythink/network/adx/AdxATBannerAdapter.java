/*
 * Loads one ADX banner for the core and exposes its view and info map. The load builds an a_2 of
 * the ADX request type, attaches AdxATBannerAdapter$2 made from bannerAd.f(), then
 * AdxATBannerAdapter$1, and only after both sends the c_2 request for the unit id. The static
 * getters give code outside the instance this adapter's ad and view and the core's inherited
 * listeners. destory releases the a_2 once and clears the view.
 */
package com.anythink.network.adx;

import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.d.a_2;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;

import java.util.Map;

/**
 * Banner of the core's own ADX offers. A load asks the offer module for the unit's banner
 * (AdxATBannerAdapter$1 hears the answer); its show and click events come back through
 * AdxATBannerAdapter$2, then through AdxBannerWrapper once the banner has loaded.
 */
public class AdxATBannerAdapter extends CustomBannerAdapter {
    String placementId;
    a_2 bannerAd;
    View adView;
    Map<String, Object> extras;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placementId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
        bannerAd = new a_2(context, b_2.a.ADX_OFFER_REQUEST_TYPE, null);
        // Both listeners are attached before the request is sent, the event listener first.
        bannerAd.a(new AdxATBannerAdapter$2(this, bannerAd.f()));
        bannerAd.a(new AdxATBannerAdapter$1(this));
        bannerAd.a(new c_2.a().b(placementId).a());
    }

    /**
     * These static accessors read this adapter's fields and the core's inherited listeners from
     * code outside the instance.
     */
    static a_2 getAdObject(AdxATBannerAdapter adapter) {
        return adapter.bannerAd;
    }

    static View getBannerView(AdxATBannerAdapter adapter) {
        return adapter.adView;
    }

    static ATCustomLoadListener getCallbackListener(AdxATBannerAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomBannerEventListener getListener(AdxATBannerAdapter adapter) {
        return adapter.mImpressionEventListener;
    }

    @Override
    public View getBannerView() {
        return adView;
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return extras;
    }

    @Override
    public void destory() {
        // Guarded so destory does nothing before any load or on a second call; nulling bannerAd
        // after b() keeps the release to one call.
        if (bannerAd != null) {
            bannerAd.b();
            bannerAd = null;
        }
        adView = null;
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
