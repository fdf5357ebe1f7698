/* Stand-in for the mediation core's splash-eye listener (an ad service; not served by a registry). */
package com.anythink.splashad.api;

public interface ATSplashEyeAdListener {
    void onAdDismiss(boolean isSupportEyeSplash, String errorMsg);
}
