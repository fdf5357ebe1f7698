/* Stand-in for the mediation core's own-ad (offer) module: rewarded-video offer (an ad service; not served by a registry). */
package com.anythink.basead.d;

import android.content.Context;

import com.anythink.core.common.f.m;

public class f extends b_2 {
    public f(Context context, b_2.a requestType, m setting) {
        super(context, requestType, setting);
    }
}
