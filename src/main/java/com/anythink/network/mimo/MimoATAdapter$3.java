/*
 * Continues an ad request once SDK initialization reports back. On success it calls the adapter's
 * static loadAdFor with the context captured when the request started, and loadAdFor picks the
 * template or native load from the adapter's stored setting. On failure it reports the init error
 * to the adapter's listener, if there is one.
 */
package com.anythink.network.mimo;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.ks.KsHelper;

final class MimoATAdapter$3 implements MediationInitCallback {
    final MimoATAdapter adapter;
    final Context context;

    MimoATAdapter$3(MimoATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onSuccess() {
        // Reached only after initSdk was called, which loadCustomNetworkAd does only once
        // placementId and intSetting have passed validation.
        loadAdFor(getAdapter(this), getContext(this));
    }

    @Override
    public final void onFail(String error) {
        if (getLoadListener(getAdapter(this)) != null) {
            // KsHelper.defaultMessage() supplies the error code; the init error string is passed
            // unchanged as the message.
            notifyError(getAdapterListener(getAdapter(this)), KsHelper.defaultMessage(), error);
        }
    }

    public static Context getContext(Object callback) {
        return ((MimoATAdapter$3) callback).context;
    }

    public static MimoATAdapter getAdapter(Object callback) {
        return ((MimoATAdapter$3) callback).adapter;
    }

    public static void loadAdFor(Object adapter, Object context) {
        MimoATAdapter.loadAdFor((MimoATAdapter) adapter, (Context) context);
    }

    public static ATCustomLoadListener getAdapterListener(Object adapter) {
        return MimoATAdapter.getListener((MimoATAdapter) adapter);
    }

    public static void notifyError(Object listener, Object errorCode, Object errorMessage) {
        ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMessage);
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        return MimoATAdapter.getListener((MimoATAdapter) adapter);
    }
}
