/*
 * Relays load callbacks from an online splash ad to the load listener of the owning
 * OnlineApiATSplashAdapter. Each callback reads that listener through a static accessor and
 * forwards the event only when the listener is non-null; otherwise the event is dropped. The
 * static helpers take Object arguments and cast them, so any other argument type throws
 * ClassCastException.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.ad.BaseOnlineAd;
import com.anythink.basead.ad.OnlineSplashAd;
import com.anythink.basead.error.LoadError;
import com.anythink.basead.listener.AdLoadListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;

import java.util.Map;

final class OnlineApiATSplashAdapter$1 implements AdLoadListener {
    /**
     * Owning adapter; it supplies the listener, the ad config and the infoMap target.
     */
    final OnlineApiATSplashAdapter adapter;

    OnlineApiATSplashAdapter$1(OnlineApiATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdCacheLoaded() {
        OnlineApiATSplashAdapter adapter = getAdapter(this);
        // infoMap is filled before the listener is told, so code reacting to onAdCacheLoaded
        // already sees the ad's info map.
        adapter.infoMap = getParams(getAdConfig(adapter));
        if (getCacheCheckListener(getAdapter(this)) != null) {
            // An empty BaseAd array is passed, so the listener receives no ad objects, only the
            // signal.
            notifyCacheLoaded(getListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onAdLoadFailed(LoadError error) {
        if (getErrorCheckListener(getAdapter(this)) != null) {
            // The LoadError's code and description are forwarded unchanged as the error code and
            // message strings.
            notifyLoadError(getErrorListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }
    }

    @Override
    public final void onAdDataLoaded() {
        // The listener is read again after the null check rather than reused.
        if (getDataCheckListener(getAdapter(this)) != null) {
            notifyDataLoaded(getDataListener(getAdapter(this)));
        }
    }

    public static OnlineApiATSplashAdapter getAdapter(Object receiver$0) {
        return ((OnlineApiATSplashAdapter$1) receiver$0).adapter;
    }

    public static ATCustomLoadListener getListener(Object receiver$0) {
        return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) receiver$0);
    }

    /**
     * adArr must already be a BaseAd[]; the cast does not convert other arrays.
     */
    public static void notifyCacheLoaded(Object receiver$0, Object adArr) {
        ((ATCustomLoadListener) receiver$0).onAdCacheLoaded((BaseAd[]) adArr);
    }

    public static ATCustomLoadListener getCacheCheckListener(Object receiver$0) {
        return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) receiver$0);
    }

    public static OnlineSplashAd getAdConfig(Object receiver$0) {
        return ((OnlineApiATSplashAdapter) receiver$0).adConfig;
    }

    /**
     * The OnlineSplashAd from getAdConfig is passed in and cast to BaseOnlineAd for
     * OnlineAdHelper.getInfoMap.
     */
    public static Map getParams(Object receiver$0) {
        return com.anythink.basead.OnlineAdHelper.getInfoMap((BaseOnlineAd) receiver$0);
    }

    public static ATCustomLoadListener getDataListener(Object receiver$0) {
        return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) receiver$0);
    }

    public static void notifyDataLoaded(Object receiver$0) {
        ((ATCustomLoadListener) receiver$0).onAdDataLoaded();
    }

    public static ATCustomLoadListener getErrorListener(Object receiver$0) {
        return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) receiver$0);
    }

    public static String getErrorCode(Object receiver$0) {
        return ((LoadError) receiver$0).getCode();
    }

    public static String getErrorMessage(Object receiver$0) {
        return ((LoadError) receiver$0).getDesc();
    }

    /**
     * Both error arguments must be Strings, as getErrorCode and getErrorMessage return.
     */
    public static void notifyLoadError(Object receiver$0, Object errorCode, Object errorMsg) {
        ((ATCustomLoadListener) receiver$0).onAdLoadError((String) errorCode, (String) errorMsg);
    }

    /**
     * Does the same lookup as getListener; it serves only as the null check in onAdLoadFailed.
     */
    public static ATCustomLoadListener getErrorCheckListener(Object receiver$0) {
        return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) receiver$0);
    }

    public static ATCustomLoadListener getDataCheckListener(Object receiver$0) {
        return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) receiver$0);
    }
}
