/* Stand-in for the mediation core's own-ad (offer) module: offer of the app's own (an ad service; not served by a registry). */
package com.anythink.basead.f;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ErrorCode;

/**
 * The app's own offers are set on the core's server, which the stand-in has not: a load (a())
 * answers on the load listener, later on the main thread as a server's answer would come, that
 * the offer was not found.
 */
public class c {
    private final String offerId;
    private com.anythink.basead.e.c loadListener;
    private com.anythink.basead.e.a eventListener;

    public c(Context context, String offerId) {
        this.offerId = offerId;
    }

    /** Sets the load listener. */
    public void a(com.anythink.basead.e.c listener) {
        loadListener = listener;
    }

    /** Sets the show/click listener. */
    public void a(com.anythink.basead.e.a listener) {
        eventListener = listener;
    }

    /** Loads the offer. */
    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadListener != null) {
                loadListener.onAdLoadFailed(new com.anythink.basead.c.e(ErrorCode.NO_FILL, "no offer " + offerId));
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

    /** Whether the offer is ready to show; never, as none loads. */
    public boolean c() {
        return false;
    }
}
