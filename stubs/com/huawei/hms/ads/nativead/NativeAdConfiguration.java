/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): the options of a
 * native ad request.
 */
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.VideoConfiguration;

/** Options go to an ad server, which the stand-in has not, so they are not kept. */
public class NativeAdConfiguration {
    public static class Builder {
        public Builder setChoicesPosition(int position) { return this; }

        public Builder setMediaAspect(int aspect) { return this; }

        public Builder setMediaDirection(int direction) { return this; }

        public Builder setRequestCustomDislikeThisAd(boolean custom) { return this; }

        public Builder setVideoConfiguration(VideoConfiguration configuration) { return this; }

        public NativeAdConfiguration build() { return new NativeAdConfiguration(); }
    }
}
