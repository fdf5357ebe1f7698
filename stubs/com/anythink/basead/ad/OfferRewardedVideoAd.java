/* Stand-in for the mediation core's own-ad (offer) module: rewarded-video offer ad (an ad service; not served by a registry). */
package com.anythink.basead.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.basead.error.OfferError;
import com.anythink.basead.listener.OfferLoadListener;
import com.anythink.core.api.ErrorCode;

/**
 * The app's own offers are set on the core's server, which the stand-in has not: a load answers on
 * its listener, later on the main thread as a server's answer would come, that the offer was not
 * found.
 */
public class OfferRewardedVideoAd extends OfferBaseAd {
    private final String offerId;

    public OfferRewardedVideoAd(Context context, String offerId) {
        this.offerId = offerId;
    }

    /** Loads the offer. */
    public void load(OfferLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(new OfferError(ErrorCode.NO_FILL, "no offer " + offerId)));
    }

    /** Whether the offer is ready to show; never, as none loads. */
    public boolean isReady() {
        return false;
    }

    /** Plays the offer; with none loaded, the show fails. */
    public void show(Activity activity, com.anythink.basead.e.i listener) {
        listener.onShowFailed(new com.anythink.basead.c.e(ErrorCode.NO_FILL, "no offer loaded"));
    }
}
