/*
 * Stand-in for the mediation core's rewarded-video ad (an ad service; not served by a registry).
 * With no ad source in the build, a load reports no fill through the listener.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) { this.placementId = placementId; }

    public void setAdListener(ATRewardVideoListener l) { listener = l; }

    public void load() {
        if (listener != null) listener.onRewardedVideoAdFailed(new AdError("4001", "no fill: " + placementId));
    }

    public boolean isAdReady() { return false; }

    public void show(Activity activity) {}
}
