/*
 * Holds a CSJ splash ad together with the adapter that made it. The adapter and ad are fixed at
 * construction, while the view and the close listener stay null until something assigns them;
 * getSplashEyeAdListener returns the listener as it is.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * The small window a CSJ splash leaves after its show (click eye): the splash's view, and the
 * listener the app gave for the window's close.
 */
public class TTATSplashEyeAd {
    final TTATSplashAdapter adapter;
    final CSJSplashAd splashAd;
    View splashView;
    ATSplashEyeAdListener splashEyeAdListener;

    TTATSplashEyeAd(TTATSplashAdapter adapter, CSJSplashAd splashAd) {
        this.adapter = adapter;
        this.splashAd = splashAd;
    }

    void setSplashView(View view) {
        splashView = view;
    }

    ATSplashEyeAdListener getSplashEyeAdListener() {
        return splashEyeAdListener;
    }
}
