/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): the user id and
 * data a reward is verified with.
 */
package com.huawei.hms.ads.reward;

public class RewardVerifyConfig {
    private final String userId, data;

    RewardVerifyConfig(String userId, String data) { this.userId = userId; this.data = data; }

    public String getUserId() { return userId; }

    public String getData() { return data; }

    public static class Builder {
        private String userId, data;

        public Builder setUserId(String userId) { this.userId = userId; return this; }

        public Builder setData(String data) { this.data = data; return this; }

        public RewardVerifyConfig build() { return new RewardVerifyConfig(userId, data); }
    }
}
