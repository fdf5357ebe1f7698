/*
 * Stand-in for the Kuaishou (kwad) ads SDK (an ad service that no registry serves): a loaded
 * splash. Its view, once on screen, reports the start and then the end of the display; a tap on it
 * reports a click. It has no bid price (0).
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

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
        FrameLayout view = new FrameLayout(context);
        view.setOnClickListener(v -> listener.onAdClicked());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onAdShowStart();
                listener.onAdShowEnd();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {}
        });
        return view;
    }
}
