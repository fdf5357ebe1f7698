/* Stand-in for the mediation core's own-ad (offer) module: load listener (an ad service; not served by a registry). */
package com.anythink.basead.listener;

import com.anythink.basead.error.AdLoadError;
import com.anythink.basead.error.LoadError;

public interface AdLoadListener {
    void onAdDataLoaded();

    void onAdCacheLoaded();

    /** Listeners take the failure in one of the two forms; a LoadError reaches both. */
    default void onAdLoadFailed(AdLoadError error) {
    }

    default void onAdLoadFailed(LoadError error) {
        onAdLoadFailed((AdLoadError) error);
    }
}
