/*
 * Stand-in for the Xiaomi Mimo ad SDK (an ad service no registry serves): splash ad. It loads,
 * then shows in the container once that is on screen, and dismisses when its countdown ends.
 */
package com.miui.zeus.mimo.sdk;

import android.view.ViewGroup;

public class SplashAd {
    static final long COUNTDOWN_MS = 5000;
    private ViewGroup container;

    public interface SplashAdListener {
        void onAdLoaded();

        void onAdLoadFailed(int errorCode, String errorMsg);

        void onAdShow();

        void onAdClick();

        void onAdDismissed();

        void onAdRenderFailed();
    }

    public void loadAndShow(ViewGroup container, String upId, SplashAdListener listener) {
        if (upId == null || upId.isEmpty()) {
            listener.onAdLoadFailed(-1, "upId is empty");
            return;
        }
        if (container == null) {
            listener.onAdRenderFailed();
            return;
        }
        this.container = container;
        listener.onAdLoaded();
        container.setOnClickListener(v -> listener.onAdClick());
        // View.post runs once the container is attached to a window, i.e. when it is shown.
        container.post(listener::onAdShow);
        container.postDelayed(() -> {
            if (this.container != null) listener.onAdDismissed();
        }, COUNTDOWN_MS);
    }

    public void destroy() {
        if (container != null) {
            container.setOnClickListener(null);
            container = null;
        }
    }
}
