/*
 * Stand-in for the Sigmob ad SDK (an ad service no registry serves): rewarded video (also used for interstitials). A load with a placement id answers loaded;
 * a show of a ready ad reports start, end, the reward and close.
 */
package com.sigmob.windad.rewardVideo;

import android.app.Activity;

import com.sigmob.windad.WindAdError;

public class WindRewardVideoAd {
    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;
    private boolean ready;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = false;
        String id = request.placementId;
        if (id == null || id.isEmpty()) {
            listener.onRewardAdLoadError(new WindAdError(-1, "placementId is empty"), id);
            return;
        }
        // Load callbacks fire synchronously here; the Sigmob SDK answers only after a network
        // request.
        listener.onRewardAdPreLoadSuccess(id);
        ready = true;
        listener.onRewardAdLoadSuccess(id);
    }

    public void loadAd(String bidToken) {
        loadAd();
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        String id = request.placementId;
        if (!ready) {
            listener.onRewardAdPlayError(new WindAdError(-1, "ad not ready"), id);
            return;
        }
        ready = false;
        // The Sigmob SDK spreads these over playback and closing; here they fire at once.
        listener.onRewardAdPlayStart(id);
        listener.onRewardAdPlayEnd(id);
        listener.onRewardAdRewarded(new WindRewardInfo(true), id);
        listener.onRewardAdClosed(id);
    }

    // The stand-in runs no auction, so the price is 0.
    public String getEcpm() {
        return "0";
    }

    public void destroy() {
        ready = false;
    }
}
