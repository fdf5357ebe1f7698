/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): events of a shown
 * splash ad.
 */
package com.huawei.hms.ads.splash;

public class SplashAdDisplayListener {
    public void onAdShowed() {}

    public void onAdClick() {}
}
