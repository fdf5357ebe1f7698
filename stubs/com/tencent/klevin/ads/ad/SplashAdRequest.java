/*
 * Stand-in for the Tencent Klevin (YouKeLiang) ad SDK (an ad service no registry serves): splash ad request.
 */
package com.tencent.klevin.ads.ad;

public class SplashAdRequest extends AdRequest {
    final long timeOut;
    final int width;
    final int height;

    SplashAdRequest(Builder builder) {
        super(builder);
        timeOut = builder.timeOut;
        width = builder.width;
        height = builder.height;
    }

    public static class Builder extends AdRequest.Builder {
        long timeOut;
        int width;
        int height;

        public Builder setTimeOut(long timeOut) { this.timeOut = timeOut; return this; }

        public Builder setViewSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public SplashAdRequest build() { return new SplashAdRequest(this); }
    }
}
