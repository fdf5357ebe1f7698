/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): video options of a
 * native ad request.
 */
package com.huawei.hms.ads;

public class VideoConfiguration {
    public static class Builder {
        /**
         * The setting is ignored here, unlike in the SDK.
         */
        public Builder setStartMuted(boolean startMuted) { return this; }

        public VideoConfiguration build() { return new VideoConfiguration(); }
    }
}
