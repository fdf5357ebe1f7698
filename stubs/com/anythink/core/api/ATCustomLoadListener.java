/* Stand-in for the mediation core's adapter load listener (an ad service; not served by a registry). */
package com.anythink.core.api;

public interface ATCustomLoadListener {
    void onAdDataLoaded();

    void onAdCacheLoaded(BaseAd... ads);

    void onAdLoadError(String code, String message);
}
