/*
 * Bridges Mintegral native advanced load callbacks to the AnyThink adapter's load listener. On
 * success it builds a MintegralATExpressNativeAd from the captured handler and context, collects
 * it into a list, copies that list into a CustomNativeAd array and reports the array as cache
 * loaded. On failure it reports the SDK message, then passes the handler to
 * AdxAdHelper.clearHandler. Static helpers supply the captured fields and the adapter's listener,
 * each gated by a seed read from another class. The remaining SDK callbacks do nothing.
 */
package com.anythink.network.mintegral;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.tap.TapHelper;
import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NativeAdvancedAdListener;

import java.util.ArrayList;

final class MintegralATAdapter$1 implements NativeAdvancedAdListener {
    /**
     * Adapter whose listener receives the results, set once in the constructor.
     */
    final MintegralATAdapter adapter;
    final Context context;
    /**
     * Handler the express ad is built from on success and that is passed to clearHandler on
     * failure.
     */
    final MBNativeAdvancedHandler handler;

    MintegralATAdapter$1(MintegralATAdapter adapter, MBNativeAdvancedHandler handler, Context context) {
        this.adapter = adapter;
        this.handler = handler;
        this.context = context;
    }

    @Override
    public final void onLoadSuccessed(MBridgeIds ids) {
        // The ad is created before the listener check, so it is built even when no listener is
        // present.
        MintegralATExpressNativeAd ad = new MintegralATExpressNativeAd(getContext(this), getHandler(this), false);
        // This lookup only decides whether to report; delivery below fetches the listener again
        // through getCacheListener, and both calls resolve to MintegralATAdapter.getListener when
        // their seeds allow.
        ATCustomLoadListener listener = getSuccessListener(getAdapter(this));
        if (listener != null) {
            ArrayList list = new ArrayList();
            GdtListUtil.addToList(list, ad);
            // The array length comes from the list's size, so the array copy has a slot for each
            // collected ad.
            CustomNativeAd[] ads = new CustomNativeAd[BiddingUtils.sizeOf(list)];
            ads = (CustomNativeAd[])BaiduSwitchHelper.copyToArray(list, ads);
            notifyCacheLoaded(getCacheListener(getAdapter(this)), ads);
        }

    }

    @Override
    public final void onLoadFailed(MBridgeIds ids, String message) {
        // With no listener the failure is not reported, but the handler is still passed to
        // clearHandler below.
        ATCustomLoadListener listener = getLoadListener(getAdapter(this));
        if (listener != null) {
            // The SDK gives only a message string, so it fills both the code and the message
            // arguments of onAdLoadError.
            notifyLoadError(getErrorListener(getAdapter(this)), message, message);
        }

        // Runs after any error report, whether or not a listener existed.
        AdxAdHelper.clearHandler(getHandler(this), null);
    }

    // Each helper below only does its work when the seed check passes; otherwise it returns null or does nothing.
    public static MBNativeAdvancedHandler getHandler(Object callback) {
        int seed = KsHelper.getSeed();
        if (seed < 0) {
            return ((MintegralATAdapter$1)callback).handler;
        }
        return null;
    }

    @Override
    public final void closeFullScreen(MBridgeIds ids) {
    }

    public static MintegralATAdapter getAdapter(Object callback) {
        int seed = BiddingUtils.getSeed();
        if (seed <= 0) {
            return ((MintegralATAdapter$1)callback).adapter;
        }
        return null;
    }

    @Override
    public final void onLogImpression(MBridgeIds ids) {
    }

    /**
     * Same listener lookup as the other listener helpers; it differs only in which seed it reads
     * and which comparison passes.
     */
    public static ATCustomLoadListener getErrorListener(Object adapter) {
        int seed = DirectlyHelper.getSeed();
        if (seed >= 0) {
            return MintegralATAdapter.getListener((MintegralATAdapter)adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        int seed = BaiduCounterUtil.getSeed();
        if (seed > 0) {
            return MintegralATAdapter.getListener((MintegralATAdapter)adapter);
        }
        return null;
    }

    public static Context getContext(Object callback) {
        int seed = BaiduImpressionUtil.getSeed();
        if (seed <= 0) {
            return ((MintegralATAdapter$1)callback).context;
        }
        return null;
    }

    public static ATCustomLoadListener getCacheListener(Object adapter) {
        int seed = TapHelper.getTapSeed();
        if (seed <= 0) {
            return MintegralATAdapter.getListener((MintegralATAdapter)adapter);
        }
        return null;
    }

    @Override
    public final void onLeaveApp(MBridgeIds ids) {
    }

    @Override
    public final void showFullScreen(MBridgeIds ids) {
    }

    @Override
    public final void onClick(MBridgeIds ids) {
    }

    public static ATCustomLoadListener getSuccessListener(Object adapter) {
        int seed = GdtHelper.getSeed();
        if (seed <= 0) {
            return MintegralATAdapter.getListener((MintegralATAdapter)adapter);
        }
        return null;
    }

    @Override
    public final void onClose(MBridgeIds ids) {
    }

    /**
     * Parameters are typed Object and cast here, so a caller must pass an ATCustomLoadListener and
     * a BaseAd array.
     */
    public static void notifyCacheLoaded(Object listener, Object ads) {
        int seed = KsHelper.getSeed();
        if (seed <= 0) {
            ((ATCustomLoadListener)listener).onAdCacheLoaded((BaseAd[])ads);
        }
    }

    /**
     * The code and message must both be Strings for the casts in this call to succeed.
     */
    public static void notifyLoadError(Object listener, Object code, Object message) {
        int seed = BiddingUtils.getSeed();
        if (seed <= 0) {
            ((ATCustomLoadListener)listener).onAdLoadError((String)code, (String)message);
        }
    }
}
