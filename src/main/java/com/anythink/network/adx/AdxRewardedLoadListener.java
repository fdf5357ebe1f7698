/*
 * Relays load events from the base ad layer to the custom load listener of a rewarded video
 * adapter. Each callback gets the adapter, checks its load listener for null through one guarded
 * accessor, then fetches the listener again through another accessor to deliver the event. Before
 * a cache-loaded event is passed on, the adapter's field c is filled with extras built from its
 * field b. Since each accessor checks a different helper's state, an event gets through only when
 * every guard on its path is in range.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.e;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.f;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.kuaishou.KuaishouHelper;

import java.util.Map;

// Each static accessor below only does its work when its guard value is in range; otherwise it yields null or does nothing.
final class AdxRewardedLoadListener implements c {

    /**
     * Set once in the constructor; every callback reaches the listener through this adapter.
     */
    final AdxATRewardedVideoAdapter adapter;

    AdxRewardedLoadListener(AdxATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdDataLoaded() {
        // The null check needs GdtHelper state below zero. The delivery needs AdxAdHelper state
        // above zero to get the listener and BaiduImpressionUtil state below zero to make the
        // call.
        ATCustomLoadListener dataListener = getDataListener(getAdapter(this));
        if (dataListener != null) {
            notifyDataLoaded(getDataLoadedListener(getAdapter(this)));
        }
    }

    /**
     * The argument is cast, so callers must pass an instance of this class; the adapter comes back
     * when DirectlyHelper state is zero or more.
     */
    public static AdxATRewardedVideoAdapter getAdapter(Object listener) {
        if (DirectlyHelper.getState() >= 0) {
            return ((AdxRewardedLoadListener) listener).adapter;
        }
        return null;
    }

    public static String getErrorCode(Object error) {
        // The code needs CsjUtil state strictly below zero, while the message also accepts zero.
        // So at state 0 the code is null but the message is still read.
        if (CsjUtil.getState() < 0) {
            return ((e) error).a();
        }
        return null;
    }

    public static String getErrorMessage(Object error) {
        if (CsjUtil.getState() <= 0) {
            return ((e) error).b();
        }
        return null;
    }

    public static ATCustomLoadListener getDataListener(Object adxAdapter) {
        if (GdtHelper.getState() < 0) {
            // getCacheListener and getCacheLoadedListener return this same listener under other
            // guards.
            return AdxATRewardedVideoAdapter.getLoadListener((AdxATRewardedVideoAdapter) adxAdapter);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheListener(Object adxAdapter) {
        if (CsjUtil.getState() <= 0) {
            return AdxATRewardedVideoAdapter.getLoadListener((AdxATRewardedVideoAdapter) adxAdapter);
        }
        return null;
    }

    @Override
    public final void onAdLoadFailed(e error) {
        // The check and the fetch on the next line both need KuaishouHelper state above zero, so
        // they agree; the call also needs AdxHelper state below zero.
        ATCustomLoadListener atCustomLoadListener = getListener(getAdapter(this));
        if (atCustomLoadListener != null) {
            notifyLoadFailed(getLoadFailedListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }
    }

    public static ATCustomLoadListener getCacheLoadedListener(Object adxAdapter) {
        if (AdxHelper.getState() < 0) {
            return AdxATRewardedVideoAdapter.getLoadListener((AdxATRewardedVideoAdapter) adxAdapter);
        }
        return null;
    }

    /**
     * Both values are cast to String, so they must be Strings or null.
     */
    public static void notifyLoadFailed(Object loadListener, Object errorCode, Object errorMessage) {
        if (AdxHelper.getState() < 0) {
            ((ATCustomLoadListener) loadListener).onAdLoadError((String) errorCode, (String) errorMessage);
        }
    }

    public static ATCustomLoadListener getListener(Object adxAdapter) {
        if (KuaishouHelper.getState() > 0) {
            return AdxATRewardedVideoAdapter.getLoadListener((AdxATRewardedVideoAdapter) adxAdapter);
        }
        return null;
    }

    public static ATCustomLoadListener getLoadFailedListener(Object adxAdapter) {
        if (KuaishouHelper.getState() > 0) {
            return AdxATRewardedVideoAdapter.getLoadListener((AdxATRewardedVideoAdapter) adxAdapter);
        }
        return null;
    }

    public static ATCustomLoadListener getDataLoadedListener(Object adxAdapter) {
        if (AdxAdHelper.getState() > 0) {
            return AdxATRewardedVideoAdapter.getLoadListener((AdxATRewardedVideoAdapter) adxAdapter);
        }
        return null;
    }

    public static void notifyDataLoaded(Object loadListener) {
        if (BaiduImpressionUtil.getState() < 0) {
            ((ATCustomLoadListener) loadListener).onAdDataLoaded();
        }
    }

    @Override
    public final void onAdCacheLoaded() {
        AdxATRewardedVideoAdapter adapter = getAdapter(this);
        // The extras are stored before any listener is told, so they are in place when
        // onAdCacheLoaded runs; an empty BaseAd array goes with the event.
        adapter.c = getExtras(getRequestInfo(adapter));
        ATCustomLoadListener cacheListener = getCacheListener(getAdapter(this));
        if (cacheListener != null) {
            notifyCacheLoaded(getCacheLoadedListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    public static Map getExtras(Object requestInfo) {
        if (AdxHelper.getState() < 0) {
            // The request info is cast to b_2 before the extras map is built from it.
            return com.anythink.basead.b_2.a((b_2) requestInfo);
        }
        return null;
    }

    public static void notifyCacheLoaded(Object loadListener, Object ads) {
        if (BaiduCounterUtil.getState() >= 0) {
            ((ATCustomLoadListener) loadListener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static f getRequestInfo(Object adxAdapter) {
        if (AdxAdHelper.getState() >= 0) {
            // Reads the adapter's field b, which onAdCacheLoaded passes to getExtras.
            return ((AdxATRewardedVideoAdapter) adxAdapter).b;
        }
        return null;
    }
}
