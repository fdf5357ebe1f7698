/*
 * Stand-in for the Xiaomi Mimo ad SDK (an ad service no registry serves): interstitial.
 * A load with a placement id answers loaded; a show of a loaded ad reports show, then dismissed.
 */
package com.miui.zeus.mimo.sdk;

import android.app.Activity;

public class InterstitialAd {
    private String upId;
    private boolean loaded;

    // The adapters implement either onAdLoaded/onAdLoadError or onAdLoadSuccess/onAdLoadFailed.
    public interface InterstitialAdLoadListener {
        default void onAdRequestSuccess() {}

        default void onAdLoaded() { onAdLoadSuccess(); }

        default void onAdLoadSuccess() {}

        default void onAdLoadError(int errorCode, String errorMsg) { onAdLoadFailed(errorCode, errorMsg); }

        default void onAdLoadFailed(int errorCode, String errorMsg) {}
    }

    public interface InterstitialAdInteractionListener {
        default void onAdShow() {}

        default void onAdClick() {}

        default void onAdDismissed() {}
    }

    public void loadAd(String upId, InterstitialAdLoadListener listener) {
        this.upId = upId;
        loaded = false;
        if (upId == null || upId.isEmpty()) {
            listener.onAdLoadError(-1, "upId is empty");
            return;
        }
        // In this stub the listener hears request success and loaded before loadAd returns, while
        // the Mimo SDK fetches the ad over the network and answers later.
        listener.onAdRequestSuccess();
        loaded = true;
        listener.onAdLoaded();
    }

    public void show(Activity activity, InterstitialAdInteractionListener listener) {
        if (!loaded) {
            return;
        }
        loaded = false;
        // Here show and dismissed come back to back before show returns, while the SDK dismisses
        // only when the user closes the ad.
        listener.onAdShow();
        listener.onAdDismissed();
    }

    public void destroy() {
        loaded = false;
        upId = null;
    }
}
