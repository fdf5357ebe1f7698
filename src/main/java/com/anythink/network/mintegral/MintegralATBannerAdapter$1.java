/*
 * Receives Mintegral banner callbacks for one MintegralATBannerAdapter and relays load results,
 * clicks, closes and impressions to that adapter's load listener or banner event listener. Each
 * relaying callback fetches a listener through one static accessor and checks it for null. It then
 * fetches a listener again through a second accessor and hands that one to a notify helper. Every
 * accessor and notify helper acts only when a comparison on an external guard value passes, so
 * whether a null comes back or a call is skipped depends on those values. The full-screen and
 * leave-app callbacks do nothing.
 */
package com.anythink.network.mintegral;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.f.h;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxFlowCheck;
import com.anythink.network.adx.AdxGuardValues;
import com.anythink.network.baidu.impression.BaiduImpressionGuard;
import com.anythink.network.baidu.impression.BaiduImpressionGuardValues;
import com.anythink.network.csj.CsjFlowGuard;
import com.anythink.network.directly.DirectlyGuardValues;
import com.anythink.network.gdt.GdtGuardValues;
import com.anythink.network.ks.KsErrorCodes;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.onlineapi.OnlineApiGuard;
import com.anythink.network.sigmob.SigmobFlowGuard;
import com.anythink.network.tap.TapGuard;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

import java.lang.ref.WeakReference;

final class MintegralATBannerAdapter$1 implements BannerAdListener {
    /**
     * The adapter whose listeners receive every relayed event; it is set once in the constructor
     * and read back through getAdapter.
     */
    final MintegralATBannerAdapter adapter;

    MintegralATBannerAdapter$1(MintegralATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void closeFullScreen(MBridgeIds ids) {
    }

    @Override
    public final void onClick(MBridgeIds ids) {
        // The null check uses the DirectlyGuardValues-gated accessor, while the listener handed to
        // notifyBannerClicked comes from the AdxGuardValues-gated accessor. The two lookups are
        // therefore decided by different guards.
        CustomBannerEventListener listener = getClickBannerListener(getAdapter(this));
        if (listener != null) {
            notifyBannerClicked(getBannerClickListener(getAdapter(this)));
        }
    }

    @Override
    public final void onCloseBanner(MBridgeIds ids) {
        // The listener tested here is returned when CsjFlowGuard.flowValue() is <= 0. The one
        // passed to notifyBannerClose comes from getCloseBannerListener, which requires the same
        // value to be < 0.
        CustomBannerEventListener listener = getBannerListener(getAdapter(this));
        if (listener != null) {
            notifyBannerClose(getCloseBannerListener(getAdapter(this)));
        }
    }

    @Override
    public final void onLeaveApp(MBridgeIds ids) {
    }

    @Override
    public final void onLoadFailed(MBridgeIds ids, String msg) {
        ATCustomLoadListener listener = getCustomLoadListener(getAdapter(this));
        if (listener != null) {
            // The code passed on is whatever KsErrorCodes.errorCode() returns. notifyLoadFailed
            // casts both it and msg to String before calling onAdLoadError.
            notifyLoadFailed(getFailLoadListener(getAdapter(this)), KsErrorCodes.errorCode(), msg);
        }
    }

    @Override
    public final void onLoadSuccessed(MBridgeIds ids) {
        ATCustomLoadListener listener = getLoadListener(getAdapter(this));
        if (listener != null) {
            // Success is reported with an empty BaseAd array, so no ad objects accompany the
            // cached-load callback.
            notifyLoadSuccess(getSuccessLoadListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onLogImpression(MBridgeIds ids) {
        // Impression tracking runs before the show notification. Any Throwable from the accessors,
        // the casts or the init manager is swallowed, so the onBannerAdShow path below is still
        // reached.
        try {
            // Gives the init manager a tracking ID read from the adapter's tracking info, along
            // with a weak reference to the adapter's banner view. The reference alone does not
            // keep the view strongly reachable.
            trackImpression(AdxAdHelper.getInitManager(), getTrackingId(getTrackingInfoOf(getAdapter(this))), new WeakReference<>(getBannerView(getAdapter(this))));
        } catch (Throwable e) {
            // failures while tracking the impression are ignored
        }

        CustomBannerEventListener listener = getImpressionBannerListener(getAdapter(this));
        if (listener != null) {
            notifyBannerShow(getCustomBannerListener(getAdapter(this)));
        }
    }

    @Override
    public final void showFullScreen(MBridgeIds ids) {
    }

    // Each accessor below only forwards when its guard value passes; otherwise it returns null or does nothing.

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        // Used by onLoadSuccessed for its null check. It passes only when TapGuard.tapFlag() is
        // negative, whereas getCustomLoadListener also accepts zero.
        if (TapGuard.tapFlag() < 0) {
            return MintegralATBannerAdapter.getLoadListener((MintegralATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Parameters arrive as Object and are cast here. The error callback runs only when
     * KuaishouHelper.guardValue() is positive.
     */
    public static void notifyLoadFailed(Object listener, Object code, Object message) {
        if (KuaishouHelper.guardValue() > 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    public static CustomBannerEventListener getBannerListener(Object adapter) {
        if (CsjFlowGuard.flowValue() <= 0) {
            return MintegralATBannerAdapter.getImpressionListener((MintegralATBannerAdapter) adapter);
        }
        return null;
    }

    public static void notifyLoadSuccess(Object listener, Object ads) {
        if (SigmobFlowGuard.flowValue() <= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static ATCustomLoadListener getCustomLoadListener(Object adapter) {
        if (TapGuard.tapFlag() <= 0) {
            return MintegralATBannerAdapter.getLoadListener((MintegralATBannerAdapter) adapter);
        }
        return null;
    }

    public static CustomBannerEventListener getCustomBannerListener(Object adapter) {
        if (TapGuard.tapFlag() <= 0) {
            return MintegralATBannerAdapter.getImpressionListener((MintegralATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Forwards the ID and view reference to the init manager's a method when
     * GdtGuardValues.guardValue() is zero or more. onLogImpression obtains the manager from
     * AdxAdHelper.getInitManager().
     */
    public static void trackImpression(Object initManager, Object trackingId, Object viewRef) {
        if (GdtGuardValues.guardValue() >= 0) {
            ((MintegralATInitManager) initManager).a((String) trackingId, (WeakReference) viewRef);
        }
    }

    /**
     * Returns the adapter's field a, typed as MBBannerView, only when
     * BaiduImpressionGuardValues.guardValue() is negative.
     */
    public static MBBannerView getBannerView(Object adapter) {
        if (BaiduImpressionGuardValues.guardValue() < 0) {
            return ((MintegralATBannerAdapter) adapter).a;
        }
        return null;
    }

    public static void notifyBannerClose(Object listener) {
        if (GdtGuardValues.guardValue() > 0) {
            ((CustomBannerEventListener) listener).onBannerAdClose();
        }
    }

    public static ATCustomLoadListener getSuccessLoadListener(Object adapter) {
        if (BaiduImpressionGuardValues.guardValue() < 0) {
            return MintegralATBannerAdapter.getLoadListener((MintegralATBannerAdapter) adapter);
        }
        return null;
    }

    public static void notifyBannerShow(Object listener) {
        if (AdxFlowCheck.flowValue() > 0) {
            ((CustomBannerEventListener) listener).onBannerAdShow();
        }
    }

    public static CustomBannerEventListener getClickBannerListener(Object adapter) {
        if (DirectlyGuardValues.guardValue() > 0) {
            return MintegralATBannerAdapter.getImpressionListener((MintegralATBannerAdapter) adapter);
        }
        return null;
    }

    public static CustomBannerEventListener getImpressionBannerListener(Object adapter) {
        if (DirectlyGuardValues.guardValue() >= 0) {
            return MintegralATBannerAdapter.getImpressionListener((MintegralATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getFailLoadListener(Object adapter) {
        if (OnlineApiGuard.onlineApiFlag() > 0) {
            return MintegralATBannerAdapter.getLoadListener((MintegralATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Every callback starts here to reach the owning adapter. When AdxFlowCheck.flowValue() is
     * negative this yields null, and each downstream accessor then receives null as its adapter.
     */
    public static MintegralATBannerAdapter getAdapter(Object callback) {
        if (AdxFlowCheck.flowValue() >= 0) {
            return ((MintegralATBannerAdapter$1) callback).adapter;
        }
        return null;
    }

    public static CustomBannerEventListener getBannerClickListener(Object adapter) {
        if (AdxGuardValues.guardValue() < 0) {
            return MintegralATBannerAdapter.getImpressionListener((MintegralATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Reads the ID by calling p() on the tracking info object. It uses the same GdtGuardValues
     * test (> 0) as notifyBannerClose, whereas trackImpression also accepts zero.
     */
    public static String getTrackingId(Object trackingInfo) {
        if (GdtGuardValues.guardValue() > 0) {
            return ((h) trackingInfo).p();
        }
        return null;
    }

    public static void notifyBannerClicked(Object listener) {
        if (BaiduImpressionGuard.guardValue() >= 0) {
            ((CustomBannerEventListener) listener).onBannerAdClicked();
        }
    }

    /**
     * Supplies the adapter's getTrackingInfo() result to getTrackingId. It is gated on the same
     * DirectlyGuardValues test (> 0) as getClickBannerListener.
     */
    public static h getTrackingInfoOf(Object adapter) {
        if (DirectlyGuardValues.guardValue() > 0) {
            return ((MintegralATBannerAdapter) adapter).getTrackingInfo();
        }
        return null;
    }

    public static CustomBannerEventListener getCloseBannerListener(Object adapter) {
        if (CsjFlowGuard.flowValue() < 0) {
            return MintegralATBannerAdapter.getImpressionListener((MintegralATBannerAdapter) adapter);
        }
        return null;
    }
}
