/* Stand-in for the mediation core's own-ad (offer) module: offer (an ad service; not served by a registry). */
package com.anythink.basead.f;

public class c {
}
