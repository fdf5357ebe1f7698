/*
 * Stand-in for the Tencent GDT (YLH) ad SDK (an ad service no registry serves): reward callback of a rewarded full-screen interstitial.
 */
package com.qq.e.ads.interstitial2;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> rewardInfo);
}
