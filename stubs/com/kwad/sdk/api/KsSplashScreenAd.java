/*
 * Stand-in for the Kuaishou (kwad) ads SDK (an ad service that no registry serves): a loaded
 * splash. Its view, once on screen, reports the start and then the end of the display; a tap on it
 * reports a click. It has no bid price (0).
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd {
    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    KsSplashScreenAd() {}

    public int getECPM() { return 0; }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        return KsNativeAd.sdkView(context, () -> listener.onAdClicked(), () -> {
            listener.onAdShowStart();
            listener.onAdShowEnd();
        });
    }
}
