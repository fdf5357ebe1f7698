/*
 * Stand-in for the Kuaishou (kwad) ads SDK (an ad service that no registry serves): a loaded
 * interstitial. A show reports the display, the play's start and end, the close and the page's
 * close. It has no bid price (0).
 */
package com.kwad.sdk.api;

import android.app.Activity;

public class KsInterstitialAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    private AdInteractionListener listener;
    private boolean shown;

    KsInterstitialAd() {}

    public int getECPM() { return 0; }

    public void setAdInteractionListener(AdInteractionListener listener) { this.listener = listener; }

    public void showInterstitialAd(Activity activity) {
        if (shown) return;
        shown = true;
        if (listener == null) return;
        listener.onAdShow();
        listener.onVideoPlayStart();
        listener.onVideoPlayEnd();
        listener.onAdClosed();
        listener.onPageDismiss();
    }
}
