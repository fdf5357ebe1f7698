/*
 * Relays load events from a splash ad source to the load listener held by an AdxATSplashAdapter.
 * Each callback finds the adapter through getAdapter and fetches its listener through a gated
 * static helper. It then calls the matching ATCustomLoadListener method only when a listener comes
 * back. The cache-loaded path also copies the ad source's info map onto the adapter before
 * notifying, so that state is in place by the time the listener is called.
 */
package com.anythink.network.adx;

import com.anythink.basead.AdSourceUtil;
import com.anythink.basead.error.LoadError;
import com.anythink.basead.listener.AdLoadListener;
import com.anythink.basead.source.BaseAdSource;
import com.anythink.basead.source.SplashAdSource;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.TapHelper;

import java.util.Map;

/**
 * Bound to one adapter when it is constructed. The adapter field is its only state, and every
 * callback reads it through getAdapter.
 */
final class AdxATSplashAdapter$1 implements AdLoadListener {
    final AdxATSplashAdapter adapter;

    AdxATSplashAdapter$1(AdxATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    // Each helper below only does its work when its gate value passes;
    // otherwise it returns null or does nothing.

    public static AdxATSplashAdapter getAdapter(Object object) {
        // The argument is cast to this listener type, so callers must pass this instance. With a
        // CsjUtil flag of zero or more, the result is null.
        if (CsjUtil.getFlag() < 0) {
            return ((AdxATSplashAdapter$1) object).adapter;
        }
        return null;
    }

    public static ATCustomLoadListener listenerForDataCheck(Object object) {
        if (KuaishouHelper.getFlag() >= 0) {
            return AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) object);
        }
        return null;
    }

    public static ATCustomLoadListener listenerForDataLoaded(Object object) {
        if (BaiduImpressionUtil.getFlag() <= 0) {
            return AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) object);
        }
        return null;
    }

    /**
     * Both values are cast to String, so they must already be strings or null. errorCode and
     * errorMessage yield null when their own gates fail.
     */
    public static void callOnAdLoadError(Object listener, Object errorCode, Object errorMessage) {
        if (AdxUtil.getFlag() < 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMessage);
        }
    }

    public static String errorCode(Object object) {
        // With an OnlineApiHelper flag of 0, the test 0 > 0 fails and the code passed on is null.
        if (OnlineApiHelper.getFlag() > 0) {
            return ((LoadError) object).getCode();
        }
        return null;
    }

    public static String errorMessage(Object object) {
        if (AdxUtil.getFlag() <= 0) {
            return ((LoadError) object).getMessage();
        }
        return null;
    }

    public static void callOnAdCacheLoaded(Object listener, Object ads) {
        if (OnlineApiHelper.getFlag() > 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static void callOnAdDataLoaded(Object listener) {
        if (CsjUtil.getFlag() < 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }

    public static ATCustomLoadListener listenerForCacheCheck(Object object) {
        if (BaiduImpressionHelper.getFlag() >= 0) {
            return AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) object);
        }
        return null;
    }

    public static ATCustomLoadListener listenerForCacheLoaded(Object object) {
        if (BaiduImpressionHelper.getFlag() >= 0) {
            return AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) object);
        }
        return null;
    }

    public static ATCustomLoadListener listenerForLoadFailCheck(Object object) {
        if (TapHelper.getFlag() <= 0) {
            return AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) object);
        }
        return null;
    }

    public static ATCustomLoadListener listenerForLoadFailed(Object object) {
        if (AdxUtil.getFlag() < 0) {
            return AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) object);
        }
        return null;
    }

    public static Map toMap(Object object) {
        // Builds the map from the ad source through AdSourceUtil. A null from here is what
        // onAdCacheLoaded stores in infoMap.
        if (AdxAdHelper.getFlag() > 0) {
            return AdSourceUtil.getInfoMap((BaseAdSource) object);
        }
        return null;
    }

    public static SplashAdSource getAdSource(Object object) {
        if (AdLoadFailHelper.getFlag() >= 0) {
            return ((AdxATSplashAdapter) object).adSource;
        }
        return null;
    }

    @Override
    public final void onAdCacheLoaded() {
        AdxATSplashAdapter adapter = getAdapter(this);
        // The info map is saved before any listener call, so the adapter already holds the current
        // source's map when success is reported.
        adapter.infoMap = toMap(getAdSource(adapter));
        ATCustomLoadListener listener = listenerForCacheCheck(getAdapter(this));
        if (listener != null) {
            // An empty BaseAd array is passed, so no ad objects reach the listener. The listener
            // is looked up again behind a second gate, so the existence check and the call may see
            // different results.
            callOnAdCacheLoaded(listenerForCacheLoaded(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onAdDataLoaded() {
        // This lookup only tests that a listener exists. The call itself uses a fresh lookup
        // through a different gate.
        ATCustomLoadListener listener = listenerForDataCheck(getAdapter(this));
        if (listener != null) {
            callOnAdDataLoaded(listenerForDataLoaded(getAdapter(this)));
        }
    }

    @Override
    public final void onAdLoadFailed(LoadError error) {
        ATCustomLoadListener listener = listenerForLoadFailCheck(getAdapter(this));
        // With no listener, the failure is dropped and nothing is reported.
        if (listener == null) {
            return;
        }
        // Code and message are read separately from the LoadError, each behind its own gate, so
        // either one may arrive as null.
        callOnAdLoadError(listenerForLoadFailed(getAdapter(this)), errorCode(error), errorMessage(error));
    }
}
