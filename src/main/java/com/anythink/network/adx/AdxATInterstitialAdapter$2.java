/*
 * Forwards the load results of an interstitial ad from the basead layer to the owning
 * AdxATInterstitialAdapter's ATCustomLoadListener. Each callback reaches the adapter and its
 * listener only through the static helpers, tests the listener for null, and then reports a
 * failure with code and message, a data-loaded event or a cache-loaded event. Before the
 * cache-loaded event it writes a map derived from the adapter's field b into the adapter's field
 * c, so that state changes ahead of the notification.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.e;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.d;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.toutiao.ToutiaoUtil;

import java.util.Map;

final class AdxATInterstitialAdapter$2 implements c {
    /**
     * The owning adapter, set once in the constructor; every listener and ad field is read through
     * it.
     */
    final AdxATInterstitialAdapter adapter;

    AdxATInterstitialAdapter$2(AdxATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // com.anythink.basead.e.c
    public final void onAdLoadFailed(e error) {
        // The listener is looked up once for the null test and again for the call; with no
        // listener the failure is dropped without any report.
        ATCustomLoadListener failListener = getFailListener(getAdapter(this));
        if (failListener != null) {
            // The code comes from the error's a() and the message from its b().
            notifyAdLoadError(getErrorListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }
    }

    @Override // com.anythink.basead.e.c
    public final void onAdDataLoaded() {
        ATCustomLoadListener dataListener = getDataListener(getAdapter(this));
        if (dataListener != null) {
            notifyAdDataLoaded(getDataListener2(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.e.c
    public final void onAdCacheLoaded() {
        AdxATInterstitialAdapter adapter = getAdapter(this);
        // The map in c is filled before the listener is told of the cache, so a reaction to
        // onAdCacheLoaded already sees it.
        adapter.c = toMap(getAdInfo(adapter));
        ATCustomLoadListener cacheListener = getCacheListener(getAdapter(this));
        if (cacheListener != null) {
            // An empty BaseAd array is passed, so readiness is reported without handing over any
            // ad objects.
            notifyAdCacheLoaded(getCacheListener2(getAdapter(this)), new BaseAd[0]);
        }
    }

    // Each helper below acts only when its guard flag allows it; otherwise it does nothing or returns null.
    public static String getErrorMessage(Object error) {
        // With a positive flag the message becomes null instead of being read from the error.
        if (BaiduImpressionUtil.getFlag() <= 0) {
            return ((e) error).b();
        }
        return null;
    }

    public static void notifyAdDataLoaded(Object listener) {
        if (BaiduSwitchHelper.getFlag() >= 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }

    public static AdxATInterstitialAdapter getAdapter(Object callback) {
        if (BaiduImpressionUtil.getFlag() <= 0) {
            // Returns the adapter captured in the constructor.
            return ((AdxATInterstitialAdapter$2) callback).adapter;
        }
        return null;
    }

    public static Map toMap(Object adInfo) {
        if (KuaishouHelper2.getFlag() < 0) {
            // The conversion is the static a method of com.anythink.basead.b_2, applied to the
            // adapter's field b.
            return com.anythink.basead.b_2.a((b_2) adInfo);
        }
        return null;
    }

    public static ATCustomLoadListener getErrorListener(Object adapter) {
        if (AdxHelper.getFlag() < 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static d getAdInfo(Object adapter) {
        if (CsjUtil.getFlag() < 0) {
            return ((AdxATInterstitialAdapter) adapter).b;
        }
        return null;
    }

    public static ATCustomLoadListener getDataListener(Object adapter) {
        if (AdxAdHelper.getFlag() > 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheListener2(Object adapter) {
        if (AdxHelper.getFlag() < 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheListener(Object adapter) {
        if (ToutiaoUtil.getFlag() > 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static void notifyAdCacheLoaded(Object listener, Object ads) {
        // With a negative flag the cache event is not delivered, though c has already been
        // written.
        if (BaiduImpressionHelper.getFlag() >= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static void notifyAdLoadError(Object listener, Object code, Object message) {
        // Code and message arrive as Object and are cast to String for the listener call.
        if (DirectlyHelper.getFlag() > 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    public static String getErrorCode(Object error) {
        if (DirectlyHelper.getFlag() > 0) {
            return ((e) error).a();
        }
        return null;
    }

    public static ATCustomLoadListener getDataListener2(Object adapter) {
        if (BaiduImpressionHelper.getFlag() >= 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getFailListener(Object adapter) {
        // Same guard and lookup as getErrorListener, so the null test in onAdLoadFailed checks the
        // listener that then receives the error.
        if (AdxHelper.getFlag() < 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }
}
