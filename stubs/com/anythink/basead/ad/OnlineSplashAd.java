/* Stand-in for the mediation core's own-ad (offer) module: online-API splash ad (an ad service; not served by a registry). */
package com.anythink.basead.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.basead.error.LoadError;
import com.anythink.basead.listener.AdLoadListener;
import com.anythink.core.api.ErrorCode;

/**
 * The stand-in has no offer server: a load answers on its listener, later on the main thread as a
 * server's answer would come, that no splash was found for the placement.
 */
public class OnlineSplashAd extends BaseOnlineAd {
    private final String placementId;

    public OnlineSplashAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Loads a splash for the placement. */
    public void load(AdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(new LoadError(ErrorCode.NO_FILL, "no offer for placement " + placementId)));
    }

    /** Whether a splash is ready to show; never, as none loads. */
    public boolean isReady() {
        return false;
    }

    /** Shows the splash in container; with none loaded, the show fails. */
    public void show(ViewGroup container, com.anythink.basead.e.a listener) {
        listener.onShowFailed(new com.anythink.basead.c.e(ErrorCode.NO_FILL, "no offer loaded"));
    }
}
