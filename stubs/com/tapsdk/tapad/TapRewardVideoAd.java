/*
 * Stand-in for the TapTap (TapAd) ad SDK (an ad service no registry serves): rewarded video. A show reports show, completion, the reward the request named, then close.
 */
package com.tapsdk.tapad;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class TapRewardVideoAd {
    private final AdRequest request;
    private RewardAdInteractionListener listener;
    private boolean shown;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);
    }

    TapRewardVideoAd(AdRequest request) {
        this.request = request;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (listener == null) return;
        if (shown) {
            listener.onVideoError();
            return;
        }
        shown = true;
        // These fire at once here; the TapAd SDK reports them as the video plays and the user
        // closes it.
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true, request.rewardAmount, request.rewardName, 0, null);
        listener.onAdClose();
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void dispose() {
        listener = null;
    }
}
