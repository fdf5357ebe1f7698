/* Stand-in for the mediation core's own-ad (offer) module: load listener, the readable form of the offer load listener (e.c) (an ad service; not served by a registry). */
package com.anythink.basead.listener;

import com.anythink.basead.error.AdLoadError;
import com.anythink.basead.error.LoadError;

public interface AdLoadListener extends com.anythink.basead.e.c {
    void onAdDataLoaded();

    void onAdCacheLoaded();

    /** Listeners take the failure in one of the two forms; a LoadError reaches both. */
    default void onAdLoadFailed(AdLoadError error) {
    }

    default void onAdLoadFailed(LoadError error) {
        onAdLoadFailed((AdLoadError) error);
    }

    /** An offer's failure (e.c's form) reaches the listener as a LoadError. */
    @Override
    default void onAdLoadFailed(com.anythink.basead.c.e error) {
        onAdLoadFailed(new LoadError(error.a(), error.b()));
    }
}
