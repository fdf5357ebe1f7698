/* Stand-in for the mediation core's own-ad (offer) module: interstitial offer (an ad service; not served by a registry). */
package com.anythink.basead.d;

public class d extends b_2 {
}
