/*
 * Stand-in for the Pangle/CSJ (bytedance openadsdk) ads SDK (an ad service that no registry
 * serves): SDK entry point; init needs no server and reports success.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager manager = new TTAdManager();

    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        // The config is ignored here; the real init is asynchronous and may fail.
        if (callback != null) callback.success();
    }

    public static TTAdManager getAdManager() { return manager; }
}
