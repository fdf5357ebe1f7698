/*
 * Stand-in for the Tencent Klevin (YouKeLiang) ad SDK (an ad service no registry serves): SDK start-up. A start with an app id reports success; the app context is kept for the
 * views the ads draw into.
 */
package com.tencent.klevin;

import android.content.Context;

public class KlevinManager {
    private static Context appContext;

    public interface InitializationListener {
        void onSuccess();

        void onError(int code, String message);
    }

    public static void init(Context context, String appId, InitializationListener listener) {
        if (appId == null || appId.isEmpty()) {
            listener.onError(-1, "appId is empty");
            return;
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        listener.onSuccess();
    }

    public static Context getContext() {
        return appContext;
    }
}
