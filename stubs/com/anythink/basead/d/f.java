/* Stand-in for the mediation core's own-ad (offer) module: rewarded-video offer (an ad service; not served by a registry). */
package com.anythink.basead.d;

public class f extends b_2 {
}
