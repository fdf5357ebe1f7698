/* Stand-in for the mediation core's own-ad (offer) module: offer show listener (an ad service; not served by a registry). */
package com.anythink.basead.e;

import com.anythink.basead.c.e;

public interface a {
    void onAdShow(h info);

    void onAdClick(h info);

    void onAdClosed();

    void onShowFailed(e error);

    void onDeeplinkCallback(boolean success);
}
