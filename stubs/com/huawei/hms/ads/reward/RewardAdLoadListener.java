/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): the answer to a
 * reward ad load; does nothing unless overridden.
 */
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
    public void onRewardedLoaded() {}

    public void onRewardAdFailedToLoad(int errorCode) {}
}
