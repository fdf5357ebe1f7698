/*
 * Stand-in for the TapTap (TapAd) ad SDK (an ad service no registry serves): the app details of an app-download ad. The stand-in serves no download ads.
 */
package com.tapsdk.tapad;

public interface ComplianceInfo {
    String getAppName();

    String getAppVersion();

    String getDeveloperName();
}
