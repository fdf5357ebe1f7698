/*
 * Bridges the Huawei ad listener to a HuaweiATNativeAd and its load callback. Clicks and
 * impressions go to the ad's notifyAdClicked and notifyAdImpression. A failure code is mapped by
 * CodeTransformer.transform and sent, with DescProvider's description, through
 * LoadFailDispatcher.callLoadFail to the listener. The static helpers take Object and cast it, so
 * passing the wrong type throws ClassCastException.
 */
package com.anythink.network.huawei;

import com.anythink.network.csj.CodeTransformer;
import com.anythink.network.directly.LoadFailDispatcher;
import com.anythink.network.ks.DescProvider;
import com.huawei.hms.ads.AdListener;

final class HuaweiATNativeAd$1 extends AdListener {
    /**
     * Ad that receives click and impression events; it is set once in the constructor.
     */
    final com.anythink.network.huawei.HuaweiATNativeAd ad;
    /**
     * May be null, and then load failures are not reported anywhere.
     */
    final com.anythink.network.huawei.HuaweiATNativeAd.LoadCallbackListener listener;

    HuaweiATNativeAd$1(com.anythink.network.huawei.HuaweiATNativeAd ad, com.anythink.network.huawei.HuaweiATNativeAd.LoadCallbackListener listener) {
        this.ad = ad;
        this.listener = listener;
    }

    public static com.anythink.network.huawei.HuaweiATNativeAd getOuter(Object instance) {
        return ((com.anythink.network.huawei.HuaweiATNativeAd$1) instance).ad;
    }

    public static com.anythink.network.huawei.HuaweiATNativeAd.LoadCallbackListener getListener(Object instance) {
        return ((com.anythink.network.huawei.HuaweiATNativeAd$1) instance).listener;
    }

    /**
     * Expects the HuaweiATNativeAd returned by getOuter, not this listener.
     */
    public static void dispatchClick(Object instance) {
        com.anythink.network.huawei.HuaweiATNativeAd target = (com.anythink.network.huawei.HuaweiATNativeAd) instance;
        target.notifyAdClicked();
    }

    public static void dispatchImpression(Object instance) {
        com.anythink.network.huawei.HuaweiATNativeAd target = (com.anythink.network.huawei.HuaweiATNativeAd) instance;
        target.notifyAdImpression();
    }

    @Override
    public final void onAdClicked() {
        dispatchClick(getOuter(this));
    }

    @Override
    public final void onAdImpression() {
        dispatchImpression(getOuter(this));
    }

    @Override
    public final void onAdFailed(int errorCode) {
        com.anythink.network.huawei.HuaweiATNativeAd.LoadCallbackListener callbackListener = getListener(this);
        // Without a callback listener a failure is dropped; clicks and impressions do not depend
        // on it.
        if (callbackListener != null) {
            // The description comes from getDesc() with no arguments, so it does not vary with
            // errorCode.
            LoadFailDispatcher.callLoadFail(callbackListener, CodeTransformer.transform(errorCode), DescProvider.getDesc());
        }
    }
}
