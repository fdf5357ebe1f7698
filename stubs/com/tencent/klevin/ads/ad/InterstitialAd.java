/*
 * Stand-in for the Tencent Klevin (YouKeLiang) ad SDK (an ad service no registry serves): interstitial ad. A load with a position answers with an ad; a show of a valid ad
 * reports show, then close.
 */
package com.tencent.klevin.ads.ad;

public class InterstitialAd {
    private InterstitialAdListener listener;
    private boolean shown;

    public interface InterstitialAdLoadListener {
        void onAdLoadError(int code, String message);

        // Receives the loaded InterstitialAd.
        void onAdLoaded(Object ad);
    }

    public interface InterstitialAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClosed();

        void onAdDetailClosed(int type);

        void onAdError(int code, String message);
    }

    public static void load(InterstitialAdRequest request, InterstitialAdLoadListener listener) {
        String error = request == null ? "no request" : request.check();
        if (error != null) listener.onAdLoadError(-1, error);
        else listener.onAdLoaded(new InterstitialAd());
    }

    public boolean isValid() {
        return !shown;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (listener == null) return;
        if (shown) {
            listener.onAdError(-1, "ad already shown");
            return;
        }
        shown = true;
        listener.onAdShow();
        listener.onAdClosed();
    }
}
