/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): events of a loaded
 * ad; every method does nothing unless overridden.
 */
package com.huawei.hms.ads;

public class AdListener {
    public void onAdLoaded() {}

    public void onAdFailed(int errorCode) {}

    public void onAdOpened() {}

    public void onAdClicked() {}

    public void onAdLeave() {}

    public void onAdClosed() {}

    public void onAdImpression() {}
}
