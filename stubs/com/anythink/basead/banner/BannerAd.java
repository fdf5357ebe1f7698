/* Stand-in for the mediation core's own-ad (offer) module: banner offer ad (an ad service; not served by a registry). */
package com.anythink.basead.banner;

import android.view.View;

public class BannerAd {
    /** The banner's view; none, as the stand-in has no offer server. */
    public View getAdView() {
        return null;
    }
}
