/*
 * A single shared instance starts the Klevin SDK and turns its start-up result into the mediation
 * callback: success passes straight through, and on an error only the message is passed. The app
 * id comes from the "app_id" server setting. The name, version and SDK class getters return fixed
 * values that the core reads about this network.
 */
package com.anythink.network.klevin;

import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.tencent.klevin.KlevinManager;

import java.util.Map;

/**
 * Starts the Klevin SDK with the app id of the ad source's settings; the SDK's ads need it
 * started before they load or render.
 */
public class KlevinATInitManager extends ATInitMediation {
    /**
     * Created eagerly at class load, so getInstance always returns this one instance, with no
     * locking needed.
     */
    private static final KlevinATInitManager INSTANCE = new KlevinATInitManager();

    public static KlevinATInitManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback) {
        // The callback is answered only from the SDK's listener, so callers must wait for
        // onSuccess or onFail before loading ads.
        KlevinManager.init(context, getStringFromMap(serviceExtras, "app_id"), new KlevinManager.InitializationListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String message) {
                // Only the message reaches the mediation callback; the SDK's int code is not
                // passed on.
                callback.onFail(message);
            }
        });
    }

    @Override
    public String getNetworkName() {
        return "Klevin";
    }

    @Override
    public String getNetworkVersion() {
        // Reports an empty version string for this network.
        return "";
    }

    @Override
    public String getNetworkSDKClass() {
        return KlevinManager.class.getName();
    }
}
