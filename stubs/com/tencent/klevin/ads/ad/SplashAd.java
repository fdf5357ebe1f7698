/*
 * Stand-in for the Tencent Klevin (YouKeLiang) ad SDK (an ad service no registry serves): splash ad. Its view reports the show once it is on screen, a click on it as a click, and
 * closes when its countdown ends.
 */
package com.tencent.klevin.ads.ad;

import android.view.View;
import android.widget.FrameLayout;

import com.tencent.klevin.KlevinManager;

public class SplashAd {
    static final long COUNTDOWN_MS = 5000;
    private SplashAdListener listener;
    private FrameLayout splashView;
    private boolean shown;

    public interface SplashAdLoadListener {
        void onAdLoadError(int code, String message);

        void onAdLoaded(SplashAd ad);

        void onTimeOut();
    }

    public interface SplashAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClosed();

        void onAdSkip();

        void onAdError(int code, String message);

        void onAdDetailClosed(int type);
    }

    public static void load(SplashAdRequest request, SplashAdLoadListener listener) {
        String error = request == null ? "no request" : request.check();
        if (error == null && KlevinManager.getContext() == null) error = "SDK not initialised";
        if (error != null) listener.onAdLoadError(-1, error);
        else listener.onAdLoaded(new SplashAd());
    }

    public boolean isValid() {
        return !shown;
    }

    public void registerAdInteractionListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (splashView == null) {
            FrameLayout view = new FrameLayout(KlevinManager.getContext());
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClick();
            });
            view.post(() -> {
                shown = true;
                if (listener != null) listener.onAdShow();
            });
            view.postDelayed(() -> {
                if (splashView == view && listener != null) listener.onAdClosed();
            }, COUNTDOWN_MS);
            splashView = view;
        }
        return splashView;
    }

    public void destroy() {
        if (splashView != null) splashView.setOnClickListener(null);
        splashView = null;
        listener = null;
    }
}
