/* Stand-in for the mediation core's own-ad (offer) module: info map of an ad source (an ad service; not served by a registry). */
package com.anythink.basead;

import com.anythink.basead.source.BaseAdSource;

import java.util.HashMap;
import java.util.Map;

public class AdSourceUtil {
    /** The source's info for the app; the stand-in's sources carry none. */
    public static Map<String, Object> getInfoMap(BaseAdSource source) {
        return new HashMap<>();
    }
}
