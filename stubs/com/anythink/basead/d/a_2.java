/* Stand-in for the mediation core's own-ad (offer) module: banner offer (an ad service; not served by a registry). */
package com.anythink.basead.d;

import android.content.Context;
import android.view.View;

import com.anythink.core.common.f.l;
import com.anythink.core.common.f.m;

/**
 * The stand-in has no offer server: a load (a(c_2)) answers on the load listener that no offer
 * was found for the request's placement.
 */
public class a_2 extends b_2 {
    private final m setting;
    private com.anythink.basead.e.c loadListener;
    private com.anythink.basead.e.a eventListener;

    public a_2(Context context, b_2.a requestType, m setting) {
        this.setting = setting;
    }

    /** Sets the load listener. */
    public void a(com.anythink.basead.e.c listener) {
        loadListener = listener;
    }

    /** Sets the show/click listener. */
    public void a(com.anythink.basead.e.a listener) {
        eventListener = listener;
    }

    /** Loads an offer for the request. */
    public void a(c_2 request) {
        if (loadListener != null) {
            loadListener.onAdLoadFailed(new com.anythink.basead.c.e(com.anythink.core.api.ErrorCode.NO_FILL, "no offer for placement " + request.placementId));
        }
    }

    /** The banner view; none, as no offer loads. */
    public View a() {
        return null;
    }

    /** Destroys the banner. */
    public void b() {
        loadListener = null;
        eventListener = null;
    }

    /** Whether an offer is ready to show; never, as no offer loads. */
    public boolean c() {
        return false;
    }

    /** The setting the banner was made with. */
    public l f() {
        return setting;
    }
}
