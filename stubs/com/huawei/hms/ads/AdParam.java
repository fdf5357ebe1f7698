/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): the parameters of
 * one ad request.
 */
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() { return new AdParam(); }
    }
}
