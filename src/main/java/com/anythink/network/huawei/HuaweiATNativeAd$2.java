/*
 * Handles Huawei's native-ad-loaded event. It first binds the delivered NativeAd to the owning
 * HuaweiATNativeAd through bindNativeAd. It then passes that same wrapper ad, as a CustomNativeAd,
 * to the callback listener's onSuccess, so the listener always receives an ad that is already
 * bound.
 */
package com.anythink.network.huawei;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.huawei.hms.ads.nativead.NativeAd;

final class HuaweiATNativeAd$2 implements NativeAd.NativeAdLoadedListener {
    final HuaweiATNativeAd ad;
    /**
     * May be null, and then the ad is still bound but success is not reported.
     */
    final HuaweiATNativeAd.LoadCallbackListener listener;

    HuaweiATNativeAd$2(HuaweiATNativeAd ad, HuaweiATNativeAd.LoadCallbackListener listener) {
        this.ad = ad;
        this.listener = listener;
    }

    public static HuaweiATNativeAd getOuter(Object instance) {
        return ((HuaweiATNativeAd$2) instance).ad;
    }

    public static HuaweiATNativeAd.LoadCallbackListener getListener(Object instance) {
        return ((HuaweiATNativeAd$2) instance).listener;
    }

    public static void bindAd(Object instance, Object ad) {
        HuaweiATNativeAd target = (HuaweiATNativeAd) instance;
        target.bindNativeAd((NativeAd) ad);
    }

    /**
     * The first argument is the listener and the second is cast to CustomNativeAd, so the wrapper
     * ad passed here must be a CustomNativeAd.
     */
    public static void invokeLoaded(Object instance, Object customNativeAd) {
        HuaweiATNativeAd.LoadCallbackListener target = (HuaweiATNativeAd.LoadCallbackListener) instance;
        target.onSuccess((CustomNativeAd) customNativeAd);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // Binding comes before the success call so the listener never sees an unbound wrapper.
        bindAd(getOuter(this), ad);
        HuaweiATNativeAd.LoadCallbackListener callbackListener = getListener(this);
        if (callbackListener != null) {
            invokeLoaded(callbackListener, getOuter(this));
        }
    }
}
