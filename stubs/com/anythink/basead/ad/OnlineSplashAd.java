/* Stand-in for the mediation core's own-ad (offer) module: online-API splash ad (an ad service; not served by a registry). */
package com.anythink.basead.ad;

public class OnlineSplashAd extends BaseOnlineAd {
}
