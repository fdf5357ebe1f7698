/* Stand-in for the mediation core's own-ad (offer) module: banner offer ad, the readable name under which callers take the banner offer (d.a_2) (an ad service; not served by a registry). */
package com.anythink.basead.banner;

import android.view.View;

public interface BannerAd {
    /** The banner's view. */
    View getAdView();
}
