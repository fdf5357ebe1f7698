/*
 * Receives the outcome of the Klevin SDK initialisation that the adapter's load call starts, and
 * either starts the ad request or reports a load error. onSuccess passes the owning adapter to
 * startLoad. onFail looks up the adapter's load listener and, when one is present, forwards an
 * error code from KsHelper together with the SDK's message. Every step goes through a static
 * helper that checks a guard value from another class's state() before it acts, and returns null
 * or does nothing when that check fails.
 */
package com.anythink.network.klevin;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.ks.KsHelper;

final class KlevinATInterstitialAdapter$1 implements MediationInitCallback {
    /**
     * Adapter that created this callback; the helpers reach its load listener and its load routine
     * through this field.
     */
    final KlevinATInterstitialAdapter adapter;

    KlevinATInterstitialAdapter$1(KlevinATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onSuccess() {
        startRequest(getAdapter(this));
    }

    @Override
    public final void onFail(String errorMessage) {
        // The null test uses findFailListener, while the listener that is notified is fetched
        // again through findLoadListener; each lookup runs under its own guard.
        ATCustomLoadListener listener = findFailListener(getAdapter(this));
        if (listener != null) {
            reportLoadError(findLoadListener(getAdapter(this)), KsHelper.errorCode(), errorMessage);
        }

    }

    // Each helper below acts only when its guard value passes; otherwise it returns the default value.
    public static ATCustomLoadListener findFailListener(Object adapter) {
        int guard = AdErrorCodes.state();
        if (guard < 0) {
            return KlevinATInterstitialAdapter.getLoadListener((KlevinATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Casts its arguments to the listener type and to two Strings before calling onAdLoadError.
     */
    public static void reportLoadError(Object out, Object in2, Object in3) {
        int guard = CsjUtil.state();
        if (guard < 0) {
            ((ATCustomLoadListener) out).onAdLoadError((String) in2, (String) in3);
        }
    }

    public static ATCustomLoadListener findLoadListener(Object adapter) {
        int guard = CsjHelper.state();
        if (guard > 0) {
            return KlevinATInterstitialAdapter.getLoadListener((KlevinATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Returns the adapter captured at construction, so every instance reports only to the adapter
     * that made it.
     */
    public static KlevinATInterstitialAdapter getAdapter(Object callback) {
        int guard = AdxHelper.state();
        if (guard <= 0) {
            return ((KlevinATInterstitialAdapter$1) callback).adapter;
        }
        return null;
    }

    public static void startRequest(Object adapter) {
        int guard = AdxHelper.state();
        if (guard < 0) {
            KlevinATInterstitialAdapter.startLoad((KlevinATInterstitialAdapter) adapter);
        }
    }
}
