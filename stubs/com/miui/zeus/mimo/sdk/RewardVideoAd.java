/*
 * Stand-in for the Xiaomi Mimo ad SDK (an ad service no registry serves): rewarded video.
 * A load with a placement id answers loaded; a show of a loaded ad plays it through:
 * present, start, complete, reward, dismissed.
 */
package com.miui.zeus.mimo.sdk;

import android.app.Activity;

public class RewardVideoAd {
    private String upId;
    private boolean loaded;

    public interface RewardVideoLoadListener {
        void onAdRequestSuccess();

        void onAdLoadSuccess();

        void onAdLoadFailed(int errorCode, String errorMsg);
    }

    public interface RewardVideoInteractionListener {
        void onAdPresent();

        void onAdClick();

        void onAdDismissed();

        void onAdFailed(String msg);

        void onVideoStart();

        void onVideoPause();

        void onVideoSkip();

        void onVideoComplete();

        void onPicAdEnd();

        void onReward();
    }

    public void loadAd(String upId, RewardVideoLoadListener listener) {
        this.upId = upId;
        loaded = false;
        if (upId == null || upId.isEmpty()) {
            listener.onAdLoadFailed(-1, "upId is empty");
            return;
        }
        listener.onAdRequestSuccess();
        loaded = true;
        listener.onAdLoadSuccess();
    }

    public void showAd(Activity activity, RewardVideoInteractionListener listener) {
        if (!loaded) {
            listener.onAdFailed("no loaded ad for " + upId);
            return;
        }
        loaded = false;
        // This stub reports the whole playback before showAd returns, while the Mimo SDK sends
        // these events as the video plays.
        listener.onAdPresent();
        listener.onVideoStart();
        listener.onVideoComplete();
        listener.onReward();
        listener.onAdDismissed();
    }

    public void recycle() {
        loaded = false;
        upId = null;
    }
}
