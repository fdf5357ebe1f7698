/* Stand-in for the mediation core's own-ad (offer) module: loaded offer base, and its request types (an ad service; not served by a registry). */
package com.anythink.basead.d;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ErrorCode;
import com.anythink.core.common.f.l;
import com.anythink.core.common.f.m;

/**
 * The stand-in has no offer server: a load (a(c_2)) answers on the load listener, later on the
 * main thread as a server's answer would come, that no offer was found for the request's
 * placement. Banner (a_2), interstitial (d) and rewarded-video (f) offers load alike.
 */
public class b_2 {
    /** Where an offer is requested from. */
    public enum a {
        ONLINE_API_OFFER_REQUEST_TYPE,
        ADX_OFFER_REQUEST_TYPE
    }

    private final m setting;
    private com.anythink.basead.e.c loadListener;
    private com.anythink.basead.e.a eventListener;

    public b_2(Context context, a requestType, m setting) {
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
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadListener != null) {
                loadListener.onAdLoadFailed(new com.anythink.basead.c.e(ErrorCode.NO_FILL, "no offer for placement " + request.placementId));
            }
        });
    }

    /** Shows the offer full screen; with none loaded, the show fails. */
    public void a(Activity activity) {
        if (eventListener != null) {
            eventListener.onShowFailed(new com.anythink.basead.c.e(ErrorCode.NO_FILL, "no offer loaded"));
        }
    }

    /** Destroys the offer. */
    public void b() {
        loadListener = null;
        eventListener = null;
    }

    /** Whether an offer is ready to show; never, as no offer loads. */
    public boolean c() {
        return false;
    }

    /** The setting the offer was made with. */
    public l f() {
        return setting;
    }
}
