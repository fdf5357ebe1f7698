/*
 * Stand-in for the Tencent Klevin (YouKeLiang) ad SDK (an ad service no registry serves): an ad request: the ad position and how many ads it asks for.
 */
package com.tencent.klevin.ads.ad;

public class AdRequest {
    final long posId;
    final int adCount;

    AdRequest(Builder builder) {
        posId = builder.posId;
        adCount = builder.adCount;
    }

    String check() {
        return posId <= 0 ? "posId is not set" : null;
    }

    public static class Builder {
        long posId;
        int adCount = 1;

        public Builder setPosId(long posId) { this.posId = posId; return this; }

        public Builder setAdCount(int adCount) { this.adCount = adCount; return this; }
    }
}
