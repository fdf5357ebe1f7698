/* Stand-in for the mediation core's own-ad (offer) module: rewarded offer show listener (an ad service; not served by a registry). */
package com.anythink.basead.e;

public interface i extends a {
    void onVideoAdPlayStart();

    void onVideoAdPlayEnd();

    void onRewarded();
}
