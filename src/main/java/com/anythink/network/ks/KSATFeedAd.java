/*
 * Wraps a loaded KsFeedAd so the mediation core can treat it as a native ad that the SDK draws
 * itself. The constructor keeps the context and sound setting and links the SDK's show and click
 * callbacks to the core's impression and click notifications; the view comes from the SDK on
 * request.
 */
package com.anythink.network.ks;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

/**
 * A Kuaishou feed ad (rendered by the SDK) as the core's native ad: the SDK's view is its media
 * view and reports its show and clicks.
 */
public class KSATFeedAd extends CustomNativeAd {
    final Context context;
    final KsFeedAd ksFeedAd;
    final boolean videoSoundEnable;

    KSATFeedAd(Context context, KsFeedAd ksFeedAd, boolean videoSoundEnable) {
        this.context = context;
        this.ksFeedAd = ksFeedAd;
        this.videoSoundEnable = videoSoundEnable;
        // Attached once, at construction, so shows and clicks reach the core however late the view
        // is fetched.
        ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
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
        // Always true: only the SDK's finished view is offered, and no material fields are filled.
        return true;
    }

    @Override
    public View getAdMediaView(Object... objects) {
        // A fresh request to the SDK on every call, with the stored context; the arguments are
        // ignored.
        return ksFeedAd.getFeedView(context);
    }
}
