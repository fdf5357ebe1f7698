/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): the events of a
 * reward ad being shown; does nothing unless overridden.
 */
package com.huawei.hms.ads.reward;

public class RewardAdStatusListener {
    public void onRewardAdOpened() {}

    public void onRewardAdFailedToShow(int errorCode) {}

    public void onRewarded(Reward reward) {}

    public void onRewardAdClosed() {}
}
