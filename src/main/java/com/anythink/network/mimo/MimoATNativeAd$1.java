/*
 * Forwards the Mimo SDK's interaction callbacks to the MimoATNativeAd it was built with. A show
 * becomes an impression notice and a click becomes a click notice.
 */
package com.anythink.network.mimo;

import com.miui.zeus.mimo.sdk.NativeAd;

final class MimoATNativeAd$1 implements NativeAd.NativeAdInteractionListener {
    final MimoATNativeAd ad;

    MimoATNativeAd$1(MimoATNativeAd mimoATNativeAd) {
        this.ad = mimoATNativeAd;
    }

    public static void clickAd(Object listener) {
        ((MimoATNativeAd) listener).notifyAdClicked();
    }

    /**
     * The static helpers take Object and cast it, so passing the wrong type throws
     * ClassCastException.
     */
    public static MimoATNativeAd getAd(Object listener) {
        return ((MimoATNativeAd$1) listener).ad;
    }

    public static void notifyImpression(Object listener) {
        ((MimoATNativeAd) listener).notifyAdImpression();
    }

    @Override // com.miui.zeus.mimo.sdk.NativeAd.NativeAdInteractionListener
    public final void onAdShow() {
        notifyImpression(getAd(this));
    }

    @Override // com.miui.zeus.mimo.sdk.NativeAd.NativeAdInteractionListener
    public final void onAdClick() {
        clickAd(getAd(this));
    }
}
