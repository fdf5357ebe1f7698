/*
 * Receives Mintegral splash load callbacks and forwards them to the adapter's
 * ATCustomLoadListener. On success it checks the adapter with KuaishouHelper.checkAdapter. If the
 * check fails, it posts a MintegralATSplashAdapter$2$1 task to the main thread 10 ms later, and
 * that task checks again. Otherwise it reports a cache-loaded event at once. On failure it
 * converts the integer code through CsjUtil.getErrorCode and passes it with the SDK's message.
 */
package com.anythink.network.mintegral;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBridgeIds;

final class MintegralATSplashAdapter$2 implements MBSplashLoadListener {
    /**
     * Adapter that owns this listener; every listener lookup and the delayed post go through it.
     */
    final MintegralATSplashAdapter adapter;

    MintegralATSplashAdapter$2(MintegralATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onLoadSuccessed(MBridgeIds mBridgeIds, int i) {
        if (!KuaishouHelper.checkAdapter(getAdapter(this))) {
            // The deferred task reports success or failure itself, so the result is delivered
            // after the 10 ms delay rather than here.
            postDelayed(getAdapter(this), new MintegralATSplashAdapter$2$1(this), 10L);
            // Returning here keeps success from being reported both now and later by the posted
            // task.
            return;
        }
        ATCustomLoadListener loadListener = getSuccessListener(getAdapter(this));
        if (loadListener != null) {
            // Zero-length BaseAd array: the event signals a loaded cache without passing ad
            // objects.
            notifyCacheLoaded(getCacheListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onLoadFailed(MBridgeIds mBridgeIds, String str, int i) {
        if (getCheckListener(getAdapter(this)) != null) {
            // The SDK's integer code i becomes the string code through CsjUtil.getErrorCode, and
            // str is passed on unchanged as the message.
            notifyLoadError(getErrorListener(getAdapter(this)), CsjUtil.getErrorCode(i), str);
        }
    }

    /**
     * Zoom-out support is ignored; the callback is a deliberate no-op.
     */
    @Override
    public final void isSupportZoomOut(MBridgeIds mBridgeIds, boolean isCanZoom) {
    }

    // Each helper below acts only when its guard value passes the check; otherwise it yields null or does nothing.
    public static MintegralATSplashAdapter getAdapter(Object obj) {
        if (BaiduSwitchHelper.seed() > 0) {
            return ((MintegralATSplashAdapter$2) obj).adapter;
        }
        return null;
    }

    public static void notifyCacheLoaded(Object obj, Object obj2) {
        if (AdLoadFailHelper.seed() > 0) {
            ((ATCustomLoadListener) obj).onAdCacheLoaded((BaseAd[]) obj2);
        }
    }

    public static void postDelayed(Object obj, Object obj2, long j) {
        // The post happens only when the KuaishouHelper2 guard passes; j is the delay in
        // milliseconds, 10 from onLoadSuccessed.
        if (KuaishouHelper2.seed() < 0) {
            ((MintegralATSplashAdapter) obj).postOnMainThreadDelayed((Runnable) obj2, j);
        }
    }

    public static ATCustomLoadListener getSuccessListener(Object obj) {
        if (CsjUtil.seed() < 0) {
            return MintegralATSplashAdapter.getLoadListener((MintegralATSplashAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getCheckListener(Object obj) {
        if (AdLoadFailHelper.seed() > 0) {
            return MintegralATSplashAdapter.getLoadListener((MintegralATSplashAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheListener(Object obj) {
        if (BaiduSwitchHelper.seed() > 0) {
            return MintegralATSplashAdapter.getLoadListener((MintegralATSplashAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getErrorListener(Object obj) {
        // This guard uses >= 0, while getCheckListener uses > 0 on the same seed, so the two can
        // differ at zero.
        if (AdLoadFailHelper.seed() >= 0) {
            return MintegralATSplashAdapter.getLoadListener((MintegralATSplashAdapter) obj);
        }
        return null;
    }

    public static void notifyLoadError(Object obj, Object obj2, Object obj3) {
        if (GdtListUtil.seed() >= 0) {
            ((ATCustomLoadListener) obj).onAdLoadError((String) obj2, (String) obj3);
        }
    }
}
