/* Stand-in for the mediation core's own-ad (offer) module: interstitial offer (an ad service; not served by a registry). */
package com.anythink.basead.d;

import android.content.Context;

import com.anythink.core.common.f.m;

public class d extends b_2 {
    public d(Context context, b_2.a requestType, m setting) {
        super(context, requestType, setting);
    }
}
