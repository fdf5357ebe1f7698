/* Stand-in for the mediation core's client-side bidding listener (an ad service; not served by a registry). */
package com.anythink.core.api;

public interface ATBiddingListener {
    void onC2SBiddingResultWithCache(ATBiddingResult result, BaseAd ad);
}
