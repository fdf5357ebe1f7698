/*
 * Stand-in for the Tencent Klevin (YouKeLiang) ad SDK (an ad service no registry serves): rewarded-video request.
 */
package com.tencent.klevin.ads.ad;

public class RewardAdRequest extends AdRequest {
    RewardAdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdRequest.Builder {
        public RewardAdRequest build() { return new RewardAdRequest(this); }
    }
}
