/* Stand-in for the mediation core's app info of a download ad (an ad service; not served by a registry). */
package com.anythink.core.api;

public abstract class ATAdAppInfo {
    public abstract String getPublisher();

    public abstract String getAppVersion();

    public abstract String getAppName();

    public abstract String getAppPackageName();

    public abstract long getAppSize();

    public abstract String getAppPermissonUrl();

    public abstract String getAppPrivacyUrl();

    public abstract String getAppDownloadCount();
}
