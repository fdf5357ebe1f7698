/* Stand-in for the mediation core's own-ad (offer) module: offer load listener (an ad service; not served by a registry). */
package com.anythink.basead.listener;

import com.anythink.basead.error.OfferError;

public interface OfferLoadListener {
    void onAdDataLoaded();

    void onAdCacheLoaded();

    void onAdLoadFailed(OfferError error);
}
