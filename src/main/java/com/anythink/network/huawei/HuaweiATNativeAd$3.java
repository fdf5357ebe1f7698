/*
 * Forwards Huawei video lifecycle events to a HuaweiATNativeAd. Only start and end reach the ad,
 * through notifyAdVideoStart and notifyAdVideoEnd. Mute, pause and play events are received but
 * have no effect.
 */
package com.anythink.network.huawei;

import com.huawei.hms.ads.VideoOperator;

final class HuaweiATNativeAd$3 extends VideoOperator.VideoLifecycleListener {
    final HuaweiATNativeAd ad;

    HuaweiATNativeAd$3(HuaweiATNativeAd ad) {
        this.ad = ad;
    }

    public static HuaweiATNativeAd getOuter(Object instance) {
        return ((HuaweiATNativeAd$3) instance).ad;
    }

    /**
     * The argument must be the HuaweiATNativeAd from getOuter, or the cast throws
     * ClassCastException.
     */
    public static void dispatchVideoStart(Object instance) {
        com.anythink.network.huawei.HuaweiATNativeAd target = (com.anythink.network.huawei.HuaweiATNativeAd) instance;
        target.notifyAdVideoStart();
    }

    public static void dispatchVideoEnd(Object instance) {
        com.anythink.network.huawei.HuaweiATNativeAd target = (com.anythink.network.huawei.HuaweiATNativeAd) instance;
        target.notifyAdVideoEnd();
    }

    @Override
    public final void onVideoEnd() {
        dispatchVideoEnd(getOuter(this));
    }

    /**
     * This handler, along with pause and play, leaves the ad unchanged and notifies nothing.
     */
    @Override
    public final void onVideoMute(boolean isMute) {
    }

    @Override
    public final void onVideoPause() {
    }

    @Override
    public final void onVideoPlay() {
    }

    @Override
    public final void onVideoStart() {
        dispatchVideoStart(getOuter(this));
    }
}
