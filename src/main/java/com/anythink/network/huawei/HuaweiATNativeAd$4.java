/*
 * Passes Huawei's ad-disliked event to the owning HuaweiATNativeAd as notifyAdDislikeClick. The ad
 * is stored at construction, and each dislike reaches the ad once.
 */
package com.anythink.network.huawei;

import com.huawei.hms.ads.nativead.DislikeAdListener;

final class HuaweiATNativeAd$4 implements DislikeAdListener {
    final HuaweiATNativeAd ad;

    HuaweiATNativeAd$4(HuaweiATNativeAd ad) {
        this.ad = ad;
    }

    public static com.anythink.network.huawei.HuaweiATNativeAd getOuter(Object instance) {
        return ((com.anythink.network.huawei.HuaweiATNativeAd$4) instance).ad;
    }

    public static void dispatchDislikeClick(Object instance) {
        com.anythink.network.huawei.HuaweiATNativeAd target = (com.anythink.network.huawei.HuaweiATNativeAd) instance;
        target.notifyAdDislikeClick();
    }

    @Override
    public final void onAdDisliked() {
        dispatchDislikeClick(getOuter(this));
    }
}
