/*
 * Stand-in for the Mintegral (mbridge) ads SDK (an ad service that no registry serves): the reward
 * state of a closed rewarded video.
 */
package com.mbridge.msdk.out;

public class RewardInfo {
    private final boolean completeView;

    public RewardInfo(boolean completeView) { this.completeView = completeView; }

    public boolean isCompleteView() { return completeView; }
}
