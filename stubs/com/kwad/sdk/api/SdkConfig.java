/*
 * Stand-in for the Kuaishou (kwad) ads SDK (an ad service that no registry serves): the SDK's
 * start settings. They would go to the ad server, which the stand-in has not, so none is kept.
 */
package com.kwad.sdk.api;

import java.util.Map;

public class SdkConfig {
    public static class Builder {
        public Builder appId(String appId) { return this; }

        public Builder customData(String customData) { return this; }

        public Builder userInfo(String userInfo) { return this; }

        public Builder extras(Map<String, String> extras) { return this; }

        public Builder customController(KsCustomController controller) { return this; }

        public SdkConfig build() { return new SdkConfig(); }
    }
}
