package com.anythink.network.ks;

import android.content.Context;

import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.kwad.sdk.api.KsNativeAd;

/** A Kuaishou self-rendered native ad as the core's native ad; downloads report through KSATNativeAd$2. */
public class KSATNativeAd extends CustomNativeAd {
    final Context context;
    final KsNativeAd ksNativeAd;
    final boolean videoSoundEnable;
    /** The app's size in bytes, as the ad reports it (0: unknown). */
    long timestamp;
    /** The bytes downloaded so far. */
    long loadTime;

    KSATNativeAd(Context context, KsNativeAd ksNativeAd, boolean videoSoundEnable) {
        this.context = context;
        this.ksNativeAd = ksNativeAd;
        this.videoSoundEnable = videoSoundEnable;
        ksNativeAd.setDownloadListener(new KSATNativeAd$2(this));
    }

    static ATEventInterface getEventInterface(KSATNativeAd ad) {
        return ad.mDownloadListener;
    }
}
