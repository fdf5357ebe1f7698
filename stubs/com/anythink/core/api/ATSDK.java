/* Stand-in for the mediation core's SDK settings (an ad service; not served by a registry). */
package com.anythink.core.api;

public class ATSDK {
    /** The stand-in has no network debug log switch; it is off. */
    public static boolean isNetworkLogDebug() {
        // The real ATSDK instead returns the flag the app set with setNetworkLogDebug.
        return false;
    }

    /** 0: the app has made no personalised-ad choice (the stand-in offers none). */
    public static int getPersionalizedAdStatus() {
        return 0;
    }
}
