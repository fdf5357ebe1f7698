package com.anythink.network.ks;

import android.content.Context;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

/** A Kuaishou feed ad (rendered by the SDK) as the core's native ad. */
public class KSATFeedAd extends CustomNativeAd {
    final Context context;
    final KsFeedAd ksFeedAd;
    final boolean videoSoundEnable;

    KSATFeedAd(Context context, KsFeedAd ksFeedAd, boolean videoSoundEnable) {
        this.context = context;
        this.ksFeedAd = ksFeedAd;
        this.videoSoundEnable = videoSoundEnable;
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }
}
