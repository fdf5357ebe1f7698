/*
 * Stand-in for the Tencent Klevin (YouKeLiang) ad SDK (an ad service no registry serves): the app details of an app-download ad. The stand-in serves no download ads.
 */
package com.tencent.klevin;

public interface ComplianceInfo {
    String getAppVersion();

    String getDeveloperName();

    String getPrivacyUrl();

    String getPermissionUrl();
}
