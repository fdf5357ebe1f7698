package com.anythink.network.ks;

import android.content.Context;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.kwad.sdk.api.KsDrawAd;

/** A Kuaishou draw ad (full-screen vertical video, rendered by the SDK) as the core's native ad. */
public class KSATDrawAd extends CustomNativeAd {
    final Context context;
    final KsDrawAd ksDrawAd;

    KSATDrawAd(Context context, KsDrawAd ksDrawAd) {
        this.context = context;
        this.ksDrawAd = ksDrawAd;
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }
}
