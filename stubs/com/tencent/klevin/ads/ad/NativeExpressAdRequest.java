/*
 * Stand-in for the Tencent Klevin (YouKeLiang) ad SDK (an ad service no registry serves): template (express) native ad request.
 */
package com.tencent.klevin.ads.ad;

public class NativeExpressAdRequest extends AdRequest {
    final int autoDownloadPolicy;
    final boolean mute;

    NativeExpressAdRequest(Builder builder) {
        super(builder);
        autoDownloadPolicy = builder.autoDownloadPolicy;
        mute = builder.mute;
    }

    public static class Builder extends AdRequest.Builder {
        int autoDownloadPolicy;
        boolean mute;

        public Builder setAutoDownloadPolicy(int policy) { autoDownloadPolicy = policy; return this; }

        public Builder setMute(boolean mute) { this.mute = mute; return this; }

        public NativeExpressAdRequest build() { return new NativeExpressAdRequest(this); }
    }
}
