/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): loads native ads; a
 * load answers at once with one ad.
 */
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

public class NativeAdLoader {
    private final Builder b;

    NativeAdLoader(Builder b) { this.b = b; }

    public void loadAd(AdParam adParam) {
        NativeAd ad = new NativeAd();
        if (b.loadedListener != null) b.loadedListener.onNativeAdLoaded(ad);
        if (b.adListener != null) b.adListener.onAdLoaded();
    }

    public static class Builder {
        private AdListener adListener;
        private NativeAd.NativeAdLoadedListener loadedListener;

        /**
         * The context and ad id are ignored; the real SDK requests ads for this ad id.
         */
        public Builder(Context context, String adId) {}

        public Builder setAdListener(AdListener l) { adListener = l; return this; }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener l) { loadedListener = l; return this; }

        public Builder setNativeAdOptions(NativeAdConfiguration options) { return this; }

        public NativeAdLoader build() { return new NativeAdLoader(this); }
    }
}
