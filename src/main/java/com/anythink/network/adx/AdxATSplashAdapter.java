/*
 * Loads and shows one ADX splash through a SplashAdSource. The source is built from the context
 * and unit id alone, without the ADX request type the other formats pass, and its load starts at
 * once with AdxATSplashAdapter$1. isAdReady and getState both read adSource.isReady(). show puts
 * the splash into the given container with AdxATSplashAdapter$2.
 */
package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.basead.source.SplashAdSource;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.util.Map;

/**
 * Splash of the core's own ADX offers. A load asks the splash source for the unit's splash
 * (AdxATSplashAdapter$1 hears the answer); a show puts it in the container, its events coming
 * back through AdxATSplashAdapter$2.
 */
public class AdxATSplashAdapter extends CustomSplashAdapter {
    String placementId;
    SplashAdSource adSource;
    Map<String, Object> infoMap;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placementId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
        adSource = new SplashAdSource(context, placementId);
        adSource.load(new AdxATSplashAdapter$1(this));
    }

    static CustomSplashEventListener getImpressionListener(AdxATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static ATCustomLoadListener getLoadListener(AdxATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    /** 1 while a splash is ready to show, else 0. */
    public int getState() {
        // Example: a ready source gives 1, while a null source or one not ready gives 0.
        return isAdReady() ? 1 : 0;
    }

    @Override
    public boolean isAdReady() {
        return adSource != null && adSource.isReady();
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if (adSource != null) {
            // AdxATSplashAdapter$2 is built with null as its second argument.
            adSource.show(container, new AdxATSplashAdapter$2(this, null));
        }
    }

    @Override
    public void destory() {
        // Only the reference is dropped; no release call is made on the source, and isAdReady
        // turns false.
        adSource = null;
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
