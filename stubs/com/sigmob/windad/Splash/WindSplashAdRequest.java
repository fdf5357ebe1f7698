/*
 * Stand-in for the Sigmob ad SDK (an ad service no registry serves): splash request.
 */
package com.sigmob.windad.Splash;

import java.util.Map;

public class WindSplashAdRequest {
    final String placementId;
    final String userId;
    final Map<String, Object> options;
    int timeout;
    boolean allowCache;

    public WindSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    // In seconds.
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAllowCache(boolean allowCache) {
        this.allowCache = allowCache;
    }
}
