/*
 * Reports the outcome of a splash load to the adapter's load listener once this task runs on the
 * main thread. It checks the adapter again with KuaishouHelper.checkAdapter. On failure it sends
 * an error code and a decoded message; on success it sends a cache-loaded event. It reaches the
 * adapter through the enclosing listener held in outer. Every lookup and notification goes through
 * a static helper gated by a seed() comparison.
 */
package com.anythink.network.mintegral;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;

final class MintegralATSplashAdapter$2$1 implements Runnable {
    /**
     * Character data that BaiduImpressionUtil.decodeString turns into the error message, read from
     * offset 0 for 33 entries with key 1301.
     */
    private static final short[] encodedChars = {1368, 1404, 1403, 1377, 1392, 1394, 1383, 1396, 1401, 1333, 1350, 1381, 1401,
            1396, 1382, 1405, 1333, 1364, 1393, 1333, 1404, 1382, 1333, 1403, 1402, 1377, 1333, 1383, 1392, 1396, 1393,
            1388, 1339};
    /**
     * Enclosing splash-load listener; its adapter field is the only route this task has to the
     * MintegralATSplashAdapter whose listener is notified.
     */
    final MintegralATSplashAdapter$2 outer;

    MintegralATSplashAdapter$2$1(MintegralATSplashAdapter$2 adapter) {
        this.outer = adapter;
    }

    @Override
    public final void run() {
        // The check is repeated here because this task is posted only after the same check failed
        // in onLoadSuccessed; failing again ends in the error branch.
        if (!KuaishouHelper.checkAdapter(getAdapter(getOuter(this)))) {
            ATCustomLoadListener errorListener = getCustomListener(getAdapter(getOuter(this)));
            // errorListener only tests that a listener exists; the listener that receives the
            // error is fetched again through getFailListener, under a different guard.
            if (errorListener != null) {
                notifyLoadError(getFailListener(getAdapter(getOuter(this))),
                        KsHelper.getErrorCode(),
                        BaiduImpressionUtil.decodeString(getEncodedChars(), 0, 33, 1301));
            }
        } else {
            // As in the error branch, this lookup only tests for a listener, and getCacheListener
            // supplies the one that is notified.
            ATCustomLoadListener successListener = getSuccessListener(getAdapter(getOuter(this)));
            if (successListener != null) {
                // The cache-loaded event carries a zero-length BaseAd array, so no ad objects are
                // handed over.
                notifyCacheLoaded(getCacheListener(getAdapter(getOuter(this))), new BaseAd[0]);
            }
        }
    }

    // Each helper below acts only when its guard value passes the check; otherwise it yields null or does nothing.
    public static MintegralATSplashAdapter getAdapter(Object obj) {
        if (AdxAdHelper.seed() >= 0) {
            // The cast expects obj to be a MintegralATSplashAdapter$2; any other type throws
            // ClassCastException.
            return ((MintegralATSplashAdapter$2) obj).adapter;
        }
        return null;
    }

    public static ATCustomLoadListener getFailListener(Object obj) {
        if (BaiduImpressionUtil.seed() < 0) {
            // Reads the listener through MintegralATSplashAdapter.getLoadListener, as do all the
            // listener getters in this class.
            return MintegralATSplashAdapter.getLoadListener((MintegralATSplashAdapter) obj);
        }
        return null;
    }

    public static short[] getEncodedChars() {
        if (GdtListUtil.seed() >= 0) {
            return encodedChars;
        }
        return null;
    }

    public static void notifyCacheLoaded(Object obj, Object obj2) {
        // When the guard fails, no cache-loaded event is sent.
        if (OnlineApiHelper.seed() > 0) {
            ((ATCustomLoadListener) obj).onAdCacheLoaded((BaseAd[]) obj2);
        }
    }

    public static void notifyLoadError(Object obj, Object obj2, Object obj3) {
        if (AdErrorCodes.seed() <= 0) {
            ((ATCustomLoadListener) obj).onAdLoadError((String) obj2, (String) obj3);
        }
    }

    public static ATCustomLoadListener getSuccessListener(Object obj) {
        if (KsHelper.seed() <= 0) {
            return MintegralATSplashAdapter.getLoadListener((MintegralATSplashAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheListener(Object obj) {
        if (KsHelper.seed() <= 0) {
            return MintegralATSplashAdapter.getLoadListener((MintegralATSplashAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getCustomListener(Object obj) {
        if (AdxHelper.seed() < 0) {
            return MintegralATSplashAdapter.getLoadListener((MintegralATSplashAdapter) obj);
        }
        return null;
    }

    public static MintegralATSplashAdapter$2 getOuter(Object obj) {
        if (SigmobUtil.seed() <= 0) {
            // obj must be this task type; the cast reads the enclosing listener stored at
            // construction.
            return ((MintegralATSplashAdapter$2$1) obj).outer;
        }
        return null;
    }
}
