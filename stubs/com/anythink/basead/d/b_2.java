/* Stand-in for the mediation core's own-ad (offer) module: loaded offer base, and its request types (an ad service; not served by a registry). */
package com.anythink.basead.d;

public class b_2 {
    /** Where an offer is requested from. */
    public enum a {
        ONLINE_API_OFFER_REQUEST_TYPE
    }
}
