/*
 * Stand-in for the Tencent Klevin (YouKeLiang) ad SDK (an ad service no registry serves): rewarded video. A load with a position answers loaded and prepared; a show of a valid ad
 * reports show, completion, reward, then close.
 */
package com.tencent.klevin.ads.ad;

public class RewardAd {
    private RewardAdListener listener;
    private boolean shown;

    public interface RewardAdLoadListener {
        void onAdLoadError(int code, String message);

        void onAdLoaded(RewardAd ad);

        void onVideoPrepared(RewardAd ad);
    }

    public interface RewardAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClosed();

        void onAdDetailClosed(int type);

        void onAdError(int code, String message);

        void onAdSkip();

        void onVideoComplete();

        void onReward();
    }

    public static void load(RewardAdRequest request, RewardAdLoadListener listener) {
        String error = request == null ? "no request" : request.check();
        if (error != null) {
            listener.onAdLoadError(-1, error);
            return;
        }
        RewardAd ad = new RewardAd();
        listener.onAdLoaded(ad);
        listener.onVideoPrepared(ad);
    }

    public boolean isValid() {
        return !shown;
    }

    public void setListener(RewardAdListener listener) {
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
        listener.onVideoComplete();
        listener.onReward();
        listener.onAdClosed();
    }
}
