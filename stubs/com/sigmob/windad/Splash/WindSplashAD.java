/*
 * Stand-in for the Sigmob ad SDK (an ad service no registry serves): splash ad. A load with a placement id answers loaded; a show puts it in the container,
 * reports the show once that is on screen, and closes when its countdown ends.
 */
package com.sigmob.windad.Splash;

import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;

public class WindSplashAD {
    static final long COUNTDOWN_MS = 5000;
    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;
    private boolean ready;
    private ViewGroup container;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        ready = false;
        String id = request.placementId;
        if (id == null || id.isEmpty()) {
            listener.onSplashAdLoadFail(new WindAdError(-1, "placementId is empty"), id);
            return;
        }
        ready = true;
        // Answers synchronously here; the Sigmob SDK loads over the network and answers later.
        listener.onSplashAdLoadSuccess(id);
    }

    public void loadAd(String bidToken) {
        loadAd();
    }

    public boolean isReady() {
        return ready;
    }

    public void show(ViewGroup container) {
        String id = request.placementId;
        if (!ready || container == null) {
            listener.onSplashAdShowError(new WindAdError(-1, "ad not ready or no container"), id);
            return;
        }
        ready = false;
        this.container = container;
        container.setOnClickListener(v -> listener.onSplashAdClick(id));
        container.post(() -> listener.onSplashAdShow(id));
        // This stub never sends onSplashAdSkip, which the Sigmob SDK reports when the user taps
        // skip.
        container.postDelayed(() -> {
            if (this.container == container) listener.onSplashAdClose(id);
        }, COUNTDOWN_MS);
    }

    // The stand-in runs no auction, so the price is 0.
    public String getEcpm() {
        return "0";
    }

    public void destroy() {
        ready = false;
        if (container != null) container.setOnClickListener(null);
        container = null;
    }
}
