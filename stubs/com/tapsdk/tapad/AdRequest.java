/*
 * Stand-in for the TapTap (TapAd) ad SDK (an ad service no registry serves): an ad request.
 */
package com.tapsdk.tapad;

public class AdRequest {
    int spaceId;
    String extra1;
    String userId;
    String rewardName;
    int rewardAmount;
    int expressWidth;
    int expressHeight;

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder withSpaceId(int spaceId) { request.spaceId = spaceId; return this; }

        public Builder withExtra1(String extra1) { request.extra1 = extra1; return this; }

        public Builder withUserId(String userId) { request.userId = userId; return this; }

        public Builder withRewordName(String name) { request.rewardName = name; return this; }

        public Builder withRewordAmount(int amount) { request.rewardAmount = amount; return this; }

        public Builder withExpressViewAcceptedSize(int width, int height) {
            request.expressWidth = width;
            request.expressHeight = height;
            return this;
        }

        public AdRequest build() { return request; }
    }
}
