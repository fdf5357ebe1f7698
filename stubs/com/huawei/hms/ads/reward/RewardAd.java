/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): a reward ad of one
 * unit id; a load answers at once and leaves the ad loaded until shown or destroyed. A show of a
 * loaded ad plays it through: opened, rewarded, closed.
 */
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    private final String adId;
    private RewardAdListener rewardAdListener;
    private RewardVerifyConfig verifyConfig;
    private boolean loaded;

    public RewardAd(Context context, String adId) { this.adId = adId; }

    public void setRewardAdListener(RewardAdListener listener) { rewardAdListener = listener; }

    public void setRewardVerifyConfig(RewardVerifyConfig config) { verifyConfig = config; }

    public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
        loaded = true;
        if (listener != null) listener.onRewardedLoaded();
    }

    public boolean isLoaded() { return loaded; }

    public void show(Activity activity, RewardAdStatusListener listener) {
        if (!loaded) { listener.onRewardAdFailedToShow(1); return; }
        loaded = false;
        listener.onRewardAdOpened();
        listener.onRewarded(new Reward());
        listener.onRewardAdClosed();
    }

    public void destroy(Context context) { loaded = false; rewardAdListener = null; }
}
