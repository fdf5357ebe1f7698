/* Stand-in for the mediation core's own-ad (offer) module: banner offer (an ad service; not served by a registry). */
package com.anythink.basead.d;

import android.content.Context;
import android.view.View;

import com.anythink.basead.banner.BannerAd;
import com.anythink.core.common.f.m;

/** Loads as every offer does (b_2); the banner is its view. */
public class a_2 extends b_2 implements BannerAd {
    public a_2(Context context, b_2.a requestType, m setting) {
        super(context, requestType, setting);
    }

    /** The banner view; none, as no offer loads. */
    public View a() {
        return null;
    }

    @Override
    public View getAdView() {
        return a();
    }
}
