/*
 * Stand-in for the TapTap (TapAd) ad SDK (an ad service no registry serves): interstitial ad. A show reports show, then close.
 */
package com.tapsdk.tapad;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class TapInterstitialAd {
    private InterstitialAdInteractionListener listener;
    private boolean shown;

    public interface InterstitialAdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onAdError();
    }

    public void setInteractionListener(InterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (listener == null) return;
        if (shown) {
            listener.onAdError();
            return;
        }
        shown = true;
        // Both fire at once here; the TapAd SDK closes only when the user dismisses the ad.
        listener.onAdShow();
        listener.onAdClose();
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void dispose() {
        listener = null;
    }
}
