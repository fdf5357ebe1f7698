/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): personalisation
 * flags kept as the caller set them.
 */
package com.huawei.hms.ads;

public class RequestOptions {
    private final Integer nonPersonalizedAd, hwNonPersonalizedAd, thirdNonPersonalizedAd;

    RequestOptions(Builder b) {
        nonPersonalizedAd = b.nonPersonalizedAd;
        hwNonPersonalizedAd = b.hwNonPersonalizedAd;
        thirdNonPersonalizedAd = b.thirdNonPersonalizedAd;
    }

    public Integer getNonPersonalizedAd() { return nonPersonalizedAd; }

    public Builder toBuilder() {
        return new Builder().setNonPersonalizedAd(nonPersonalizedAd).setHwNonPersonalizedAd(hwNonPersonalizedAd).setThirdNonPersonalizedAd(thirdNonPersonalizedAd);
    }

    public static class Builder {
        private Integer nonPersonalizedAd, hwNonPersonalizedAd, thirdNonPersonalizedAd;

        public Builder setNonPersonalizedAd(Integer v) { nonPersonalizedAd = v; return this; }

        public Builder setHwNonPersonalizedAd(Integer v) { hwNonPersonalizedAd = v; return this; }

        public Builder setThirdNonPersonalizedAd(Integer v) { thirdNonPersonalizedAd = v; return this; }

        public RequestOptions build() { return new RequestOptions(this); }
    }
}
