/*
 * Receives the outcome of a native ad load and reports it to the owning adapter's load listener.
 * On success, it combines the returned ad data, the context captured at construction and the
 * adapter's current NativeAd into one MimoATNativeAd. It passes that ad to onAdCacheLoaded as a
 * one-element array. On failure it calls onAdLoadError instead. Both paths do nothing when the
 * adapter's listener is null, and the static helpers only cast their Object argument and read a
 * field or forward a call.
 */
package com.anythink.network.mimo;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.csj.CsjUtil;
import com.miui.zeus.mimo.sdk.NativeAd;
import com.miui.zeus.mimo.sdk.NativeAdData;

final class MimoATAdapter$1 implements NativeAd.NativeAdLoadListener {
    final MimoATAdapter adapter;
    final Context context;

    MimoATAdapter$1(MimoATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onAdLoadSuccess(NativeAdData nativeAdData) {
        if (getListener(getAdapter(this)) != null) {
            // The NativeAd is read from the adapter when this callback fires, not when the load
            // started, so if destory has already run the wrapper receives null.
            notifyCacheLoaded(getLoadListener(getAdapter(this)), new BaseAd[]{new MimoATNativeAd(getContext(this), nativeAdData, getNativeAd(getAdapter(this)))});
        }
    }

    @Override
    public final void onAdLoadFailed(int i, String s) {
        if (getAdapterListener(getAdapter(this)) != null) {
            // The SDK's integer code goes through CsjUtil.errorMessage to form the error code
            // string, while the SDK's own text becomes the error message.
            notifyError(getFailListener(getAdapter(this)), CsjUtil.errorMessage(i), s);
        }
    }

    public static void notifyError(Object listener, Object errorCode, Object errorMessage) {
        ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMessage);
    }

    public static ATCustomLoadListener getAdapterListener(Object adapter) {
        return MimoATAdapter.getListener((MimoATAdapter) adapter);
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        return MimoATAdapter.getListener((MimoATAdapter) adapter);
    }

    public static Context getContext(Object callback) {
        return ((MimoATAdapter$1) callback).context;
    }

    public static ATCustomLoadListener getListener(Object adapter) {
        return MimoATAdapter.getListener((MimoATAdapter) adapter);
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        ((ATCustomLoadListener) listener).onAdCacheLoaded(((BaseAd[]) ads));
    }

    public static ATCustomLoadListener getFailListener(Object adapter) {
        return MimoATAdapter.getListener((MimoATAdapter) adapter);
    }

    public static MimoATAdapter getAdapter(Object callback) {
        return ((MimoATAdapter$1) callback).adapter;
    }

    public static NativeAd getNativeAd(Object adapter) {
        return MimoATAdapter.getNativeAd((MimoATAdapter) adapter);
    }
}
