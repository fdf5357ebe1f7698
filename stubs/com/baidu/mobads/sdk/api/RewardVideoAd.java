/*
 * Stand-in for the Baidu mobile ads SDK (an ad service that no registry serves): a rewarded video
 * of one ad place. A load answers at once (loaded, then video cached); a show reports the display,
 * the completed play, the reward and the close.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class RewardVideoAd {
    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onRewardVerify(boolean rewardVerify);

        void onAdLoaded();
    }

    private final RewardVideoAdListener listener;
    private boolean ready;

    /**
     * Context and ad place id are ignored here; the real SDK uses them to request the ad over the
     * network and calls back later.
     */
    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) { this.listener = listener; }

    public void load() {
        ready = true;
        listener.onAdLoaded();
        listener.onVideoDownloadSuccess();
    }

    public boolean isReady() { return ready; }

    public void show() {
        if (!ready) return;
        ready = false;
        listener.onAdShow();
        listener.playCompletion();
        listener.onRewardVerify(true);
        listener.onAdClose(1f);
    }
}
