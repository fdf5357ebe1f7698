/* Stand-in for the mediation core's own-ad (offer) module: params of an offer (an ad service; not served by a registry). */
package com.anythink.basead;

import com.anythink.basead.ad.OfferBaseAd;

import java.util.HashMap;
import java.util.Map;

public class OfferParamsHelper {
    /** The offer's params for the app; the stand-in's offers carry none. */
    public static Map<String, Object> buildParams(OfferBaseAd offer) {
        return new HashMap<>();
    }
}
