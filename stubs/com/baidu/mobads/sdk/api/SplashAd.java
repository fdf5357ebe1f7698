/*
 * Stand-in for the Baidu mobile ads SDK (an ad service that no registry serves): a splash ad of
 * one ad place. A load answers at once (loaded, cached); a show puts the ad's view into the
 * container and reports its presentation and then its end.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    private final Context context;
    private final SplashInteractionListener listener;
    private boolean ready;

    /**
     * The ad place id is ignored here; the real SDK uses it to request that place's splash over
     * the network.
     */
    public SplashAd(Context context, String adPlaceId, SplashInteractionListener listener) { this.context = context; this.listener = listener; }

    public void load() {
        ready = true;
        listener.onADLoaded();
        listener.onAdCacheSuccess();
    }

    public boolean isReady() { return ready; }

    public void show(ViewGroup container) {
        if (!ready || container == null) return;
        ready = false;
        View view = new View(context);
        view.setOnClickListener(v -> listener.onAdClick());
        container.addView(view);
        listener.onAdPresent();
        listener.onAdDismissed();
    }
}
