/* Stand-in for the mediation core's own-ad (offer) module: info map of an online-API ad (an ad service; not served by a registry). */
package com.anythink.basead;

import com.anythink.basead.ad.BaseOnlineAd;

import java.util.HashMap;
import java.util.Map;

public class OnlineAdHelper {
    /** The ad's info for the app; the stand-in's ads carry none. */
    public static Map<String, Object> getInfoMap(BaseOnlineAd ad) {
        return new HashMap<>();
    }
}
