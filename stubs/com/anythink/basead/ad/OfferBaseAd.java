/* Stand-in for the mediation core's own-ad (offer) module: offer ad (an ad service; not served by a registry). */
package com.anythink.basead.ad;

public class OfferBaseAd {
}
