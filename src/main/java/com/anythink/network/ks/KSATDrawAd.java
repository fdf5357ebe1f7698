/*
 * Wraps a loaded KsDrawAd so the mediation core can treat it as a native ad that the SDK draws
 * itself. The constructor links the SDK's show and click callbacks to the core's impression and
 * click notifications, and the view is requested from the SDK whenever the core asks for media.
 */
package com.anythink.network.ks;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.kwad.sdk.api.KsDrawAd;

/**
 * A Kuaishou draw ad (full-screen vertical video, rendered by the SDK) as the core's native ad: the
 * SDK's view is its media view and reports its show and clicks.
 */
public class KSATDrawAd extends CustomNativeAd {
    final Context context;
    final KsDrawAd ksDrawAd;

    KSATDrawAd(Context context, KsDrawAd ksDrawAd) {
        this.context = context;
        this.ksDrawAd = ksDrawAd;
        // The listener is attached at construction, so events are forwarded no matter when the
        // view is fetched; each SDK click or show maps one to one onto a core notification.
        ksDrawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                notifyAdClicked();
            }

            @Override
            public void onAdShow() {
                notifyAdImpression();
            }
        });
    }

    @Override
    public boolean isNativeExpress() {
        // Always true: this object fills no title, image or text fields and only offers the SDK's
        // finished view.
        return true;
    }

    @Override
    public View getAdMediaView(Object... objects) {
        // Asks the SDK for a view on every call, using the context kept at construction; the
        // varargs are not read.
        return ksDrawAd.getDrawView(context);
    }
}
