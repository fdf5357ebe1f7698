/*
 * Stand-in for the Tencent GDT (YLH) ad SDK (an ad service no registry serves): SDK start-up. A start with an app id reports success.
 */
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void init(Context context, String appId, OnStartListener listener) {
        if (appId == null || appId.isEmpty()) {
            listener.onStartFailed(new IllegalArgumentException("appId is empty"));
        } else {
            listener.onStartSuccess();
        }
    }
}
