/* Stand-in for the mediation core's own-ad (offer) module: offer load listener (an ad service; not served by a registry). */
package com.anythink.basead.e;

import com.anythink.basead.c.e;

public interface c {
    void onAdDataLoaded();

    void onAdCacheLoaded();

    void onAdLoadFailed(e error);
}
