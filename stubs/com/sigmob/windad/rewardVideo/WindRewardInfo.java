/*
 * Stand-in for the Sigmob ad SDK (an ad service no registry serves): the reward outcome of a played video.
 */
package com.sigmob.windad.rewardVideo;

public class WindRewardInfo {
    private final boolean reward;

    WindRewardInfo(boolean reward) {
        this.reward = reward;
    }

    public boolean isReward() {
        return reward;
    }
}
