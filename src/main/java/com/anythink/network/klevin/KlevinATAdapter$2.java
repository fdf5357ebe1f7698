/*
 * Receives the result of a Klevin native ad load for KlevinATAdapter and turns it into AnyThink
 * native ads. onAdLoaded gives each loaded NativeAd the adapter's autoplay policy and mute
 * setting, wraps it in a KlevinATNativeAd built with the stored Context, and hands the resulting
 * array to the adapter's load listener through onAdCacheLoaded. A null or empty result, and any
 * SDK load error, are reported through the same listener's onAdLoadError instead. The static
 * helpers unwrap the two fields and forward calls, and each listener lookup goes back to
 * KlevinATAdapter.getLoadListener at the moment of the call.
 */
package com.anythink.network.klevin;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.TapHelper;
import com.tencent.klevin.ads.ad.NativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class KlevinATAdapter$2 implements NativeAd.NativeAdLoadListener {
    /**
     * Twelve values that onAdLoaded passes to AdxAdHelper.readChars, from index 0 with a count of
     * 12, to build the message text for an empty result.
     */
    private static final short[] shortTable = {2014, 2015, 1936, 2001, 2004, 1936, 1986, 2005, 1988, 1989, 1986, 2014};
    /**
     * Adapter whose settings and load listener this callback uses, read through getAdapter.
     */
    final KlevinATAdapter adapter;
    /**
     * Context handed to each KlevinATNativeAd wrapper, read through getContext.
     */
    final Context context;

    KlevinATAdapter$2(KlevinATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onAdLoaded(List<NativeAd> list) {
        // Only a non-null list whose size is above zero is converted, and every other case falls
        // through to the error report at the end.
        if (list != null) {
            if (BiddingUtils.size(list) > 0) {
                List cusList = new ArrayList();
                Iterator it = TapHelper.iterator(list);
                while (DirectlyHelper.hasNext(it)) {
                    NativeAd nativeAd = (NativeAd) OnlineApiHelper.next(it);
                    // The autoplay policy and mute flag are set before wrapping, so the
                    // KlevinATNativeAd receives an ad that is already configured.
                    setAutoPlayPolicy(nativeAd, getAutoDownloadPolicy(getAdapter(this)));
                    // the adapter's mute setting 0 means the video plays muted
                    boolean z = true;
                    if (getMuteFlag(getAdapter(this)) != 0) {
                        z = false;
                    }
                    setMute(nativeAd, z);
                    GdtListUtil.add(cusList, new KlevinATNativeAd(getContext(this), nativeAd));
                }
                // The array is sized from cusList, giving one slot for each wrapped ad.
                CustomNativeAd[] ads = (CustomNativeAd[]) BaiduSwitchHelper.toArray(cusList, new CustomNativeAd[BiddingUtils.size(cusList)]);
                ATCustomLoadListener listener = getCacheListener(getAdapter(this));
                // With no load listener set, the converted ads are dropped and nothing is
                // reported.
                if (listener != null) {
                    notifyCacheLoaded(getCacheTarget(getAdapter(this)), ads);
                    return;
                }
                return;
            }
        }
        ATCustomLoadListener listener = getLoadCheckListener(getAdapter(this));
        if (listener != null) {
            // The error code comes from KsHelper.errorCode() and the message from the short table.
            notifyLoadError(getLoadErrorTarget(getAdapter(this)), KsHelper.errorCode(), AdxAdHelper.readChars(getShortTable(), 0, 12, 1968));
        }
    }

    @Override
    public final void onAdLoadError(int errorCode, String errorMessage) {
        // SDK failures are forwarded only when a listener is set. CsjUtil.errorMessage turns the
        // int code into the listener's String code, and the SDK message is passed on unchanged.
        if (getCheckedListener(getAdapter(this)) != null) {
            notifyLoadError(getErrorListener(getAdapter(this)), CsjUtil.errorMessage(errorCode), errorMessage);
        }
    }

    /**
     * Each static helper takes an Object and casts it, so the argument must be of the cast type or
     * a ClassCastException is thrown.
     */
    public static int getMuteFlag(Object $this) {
        return KlevinATAdapter.getMuteSetting((KlevinATAdapter) $this);
    }

    public static int getAutoDownloadPolicy(Object $this) {
        return KlevinATAdapter.getAutoPlayPolicy((KlevinATAdapter) $this);
    }

    public static Context getContext(Object $this) {
        return ((KlevinATAdapter$2) $this).context;
    }

    public static ATCustomLoadListener getCacheListener(Object $this) {
        return KlevinATAdapter.getLoadListener((KlevinATAdapter) $this);
    }

    public static void notifyCacheLoaded(Object $this, Object bigArg) {
        ((ATCustomLoadListener) $this).onAdCacheLoaded((BaseAd[]) bigArg);
    }

    public static ATCustomLoadListener getErrorListener(Object $this) {
        return KlevinATAdapter.getLoadListener((KlevinATAdapter) $this);
    }

    public static ATCustomLoadListener getCheckedListener(Object $this) {
        return KlevinATAdapter.getLoadListener((KlevinATAdapter) $this);
    }

    public static void setMute(Object $this, boolean mute) {
        ((NativeAd) $this).setMute(mute);
    }

    public static void setAutoPlayPolicy(Object $this, int policy) {
        ((NativeAd) $this).setAutoPlayPolicy(policy);
    }

    public static void notifyLoadError(Object $this, Object bigArg, Object bigArg2) {
        ((ATCustomLoadListener) $this).onAdLoadError((String) bigArg, (String) bigArg2);
    }

    public static short[] getShortTable() {
        return shortTable;
    }

    public static ATCustomLoadListener getLoadCheckListener(Object $this) {
        return KlevinATAdapter.getLoadListener((KlevinATAdapter) $this);
    }

    public static ATCustomLoadListener getCacheTarget(Object $this) {
        return KlevinATAdapter.getLoadListener((KlevinATAdapter) $this);
    }

    public static KlevinATAdapter getAdapter(Object $this) {
        return ((KlevinATAdapter$2) $this).adapter;
    }

    public static ATCustomLoadListener getLoadErrorTarget(Object $this) {
        return KlevinATAdapter.getLoadListener((KlevinATAdapter) $this);
    }

    /**
     * Runs onAdLoaded with a list. The first argument must be a KlevinATAdapter$2 and the second a
     * List.
     */
    public static void notifyAdLoaded(Object $this, Object bigArg) {
        ((KlevinATAdapter$2) $this).onAdLoaded((List) bigArg);
    }
}
