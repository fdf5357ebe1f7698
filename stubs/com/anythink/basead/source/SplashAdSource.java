/* Stand-in for the mediation core's own-ad (offer) module: splash ad source (an ad service; not served by a registry). */
package com.anythink.basead.source;

public class SplashAdSource extends BaseAdSource {
}
