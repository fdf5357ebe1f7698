/*
 * Forwards the outcome of a native express ad load to the load listener held by the outer adapter:
 * a failure is reported through onAdLoadError with its code and message, and a success through
 * onAdCacheLoaded. Each callback walks from this callback to its enclosing KlevinATAdapter$3, then
 * to that object's adapter field, then to the adapter's load listener. Every step of that walk
 * goes through a guarded static helper.
 */
package com.anythink.network.klevin;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.kuaishou.KuaishouHelper;

final class KlevinATAdapter$3$1 implements KlevinATNativeExpressAd.LoadCallbackListener {
    /**
     * The enclosing KlevinATAdapter$3, set once by the constructor and read only through
     * getAdapter.
     */
    final KlevinATAdapter$3 this$1;

    KlevinATAdapter$3$1(KlevinATAdapter$3 adapter) {
        this.this$1 = adapter;
    }

    // Each accessor only does its work when the guard value passes; otherwise it yields null or does nothing.
    public static KlevinATAdapter$3 getAdapter(Object t) {
        if (AdxUtil.getIndex() < 0) {
            return ((KlevinATAdapter$3$1) t).this$1;
        }
        return null;
    }

    /**
     * The four listener getters differ only in their guard, and each one reads the listener
     * through KlevinATAdapter.getLoadListener.
     */
    public static ATCustomLoadListener getFailListener(Object t) {
        if (AdxAdHelper.getRandomValue() >= 0) {
            return KlevinATAdapter.getLoadListener((KlevinATAdapter) t);
        }
        return null;
    }

    /**
     * The adError and localError arguments are cast to String and passed in that order, matching
     * the code and msg values from onFail.
     */
    public static void notifyLoadError(Object t, Object adError, Object localError) {
        if (AdxHelper.getState() <= 0) {
            ((ATCustomLoadListener) t).onAdLoadError((String) adError, (String) localError);
        }
    }

    public static void notifyCacheLoaded(Object t, Object ads) {
        if (KuaishouHelper.getCount() >= 0) {
            ((ATCustomLoadListener) t).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static ATCustomLoadListener getSuccessListener(Object t) {
        if (BaiduImpressionHelper.getLimit() > 0) {
            return KlevinATAdapter.getLoadListener((KlevinATAdapter) t);
        }
        return null;
    }

    public static ATCustomLoadListener getDirectlyListener(Object t) {
        if (DirectlyHelper.getSeed() >= 0) {
            return KlevinATAdapter.getLoadListener((KlevinATAdapter) t);
        }
        return null;
    }

    public static ATCustomLoadListener getCsjListener(Object t) {
        if (CsjUtil.getOffset() < 0) {
            return KlevinATAdapter.getLoadListener((KlevinATAdapter) t);
        }
        return null;
    }

    /**
     * Expects the KlevinATAdapter$3 returned by getAdapter and reads its adapter field.
     */
    public static KlevinATAdapter getKlevinAdapter(Object t) {
        if (BaiduSwitchHelper.getFlag() > 0) {
            return ((KlevinATAdapter$3) t).adapter;
        }
        return null;
    }

    @Override
    public final void onFail(String code, String msg) {
        ATCustomLoadListener listener;
        // Checks for a listener through getFailListener, then reports code and msg to the listener
        // that getCsjListener returns for the same adapter.
        if ((listener = KlevinATAdapter$3$1.getFailListener(KlevinATAdapter$3$1.getKlevinAdapter(KlevinATAdapter$3$1.getAdapter(KlevinATAdapter$3$1.this)))) != null) {
            KlevinATAdapter$3$1.notifyLoadError(KlevinATAdapter$3$1.getCsjListener(KlevinATAdapter$3$1.getKlevinAdapter(KlevinATAdapter$3$1.getAdapter(KlevinATAdapter$3$1.this))), code, msg);
        }
    }

    @Override
    public final void onSuccess(CustomNativeAd customNativeAd) {
        ATCustomLoadListener listener;
        if ((listener = KlevinATAdapter$3$1.getSuccessListener(KlevinATAdapter$3$1.getKlevinAdapter(KlevinATAdapter$3$1.getAdapter(KlevinATAdapter$3$1.this)))) != null) {
            // Wraps the single loaded ad in a one-element BaseAd array, since onAdCacheLoaded
            // takes an array.
            KlevinATAdapter$3$1.notifyCacheLoaded(KlevinATAdapter$3$1.getDirectlyListener(KlevinATAdapter$3$1.getKlevinAdapter(KlevinATAdapter$3$1.getAdapter(KlevinATAdapter$3$1.this))), new BaseAd[]{customNativeAd});
        }
    }
}
