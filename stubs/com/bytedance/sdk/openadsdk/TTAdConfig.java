/*
 * Stand-in for the Pangle/CSJ (bytedance openadsdk) ads SDK (an ad service that no registry
 * serves): the SDK's start settings. They would go to the ad server, which the stand-in has not,
 * so none is kept.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) { return this; }

        public Builder appName(String appName) { return this; }

        public Builder useMediation(boolean useMediation) { return this; }

        public Builder titleBarTheme(int theme) { return this; }

        public Builder directDownloadNetworkType(int... networkTypes) { return this; }

        public Builder supportMultiProcess(boolean support) { return this; }

        public Builder data(String data) { return this; }

        public Builder customController(TTCustomController controller) { return this; }

        public TTAdConfig build() { return new TTAdConfig(); }
    }
}
