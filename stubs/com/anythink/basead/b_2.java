/* Stand-in for the mediation core's own-ad (offer) module: info maps of offers (an ad service; not served by a registry). */
package com.anythink.basead;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    /** The offer's info for the app; the stand-in's offers carry none. */
    public static Map<String, Object> a(com.anythink.basead.d.b_2 offer) {
        return new HashMap<>();
    }

    public static Map<String, Object> a(com.anythink.basead.f.c offer) {
        return new HashMap<>();
    }
}
