/*
 * Stand-in for the Tencent Klevin (YouKeLiang) ad SDK (an ad service no registry serves): self-rendered native ad request.
 */
package com.tencent.klevin.ads.ad;

public class NativeAdRequest extends AdRequest {
    final int autoDownloadPolicy;

    NativeAdRequest(Builder builder) {
        super(builder);
        autoDownloadPolicy = builder.autoDownloadPolicy;
    }

    public static class Builder extends AdRequest.Builder {
        int autoDownloadPolicy;

        public Builder setAutoDownloadPolicy(int policy) { autoDownloadPolicy = policy; return this; }

        public NativeAdRequest build() { return new NativeAdRequest(this); }
    }
}
