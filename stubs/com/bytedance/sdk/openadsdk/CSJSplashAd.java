/*
 * Stand-in for the Pangle/CSJ (bytedance openadsdk) ads SDK (an ad service that no registry
 * serves): a loaded, rendered splash. Its view, once on screen, lets a registered click-eye
 * listener know the small window is ready. A registered splash listener is told the show and, after
 * the click-eye notice, the close once the view is on screen, and a click when the view is tapped.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class CSJSplashAd implements TTClientBidding {
    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final FrameLayout view;
    private SplashClickEyeListener clickEyeListener;
    private SplashAdListener splashAdListener;

    CSJSplashAd(Context context) {
        view = new FrameLayout(context);
        view.setOnClickListener(v -> { if (splashAdListener != null) splashAdListener.onSplashAdClick(this); });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (splashAdListener != null) splashAdListener.onSplashAdShow(CSJSplashAd.this);
                if (clickEyeListener != null) clickEyeListener.onSplashClickEyeReadyToShow(CSJSplashAd.this);
                // The close comes straight after the show here, while the real SDK reports it only
                // when the user skips or the countdown ends.
                if (splashAdListener != null) splashAdListener.onSplashAdClose(CSJSplashAd.this, 1);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {}
        });
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() { return new HashMap<>(); }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) { clickEyeListener = listener; }

    public void setSplashAdListener(SplashAdListener listener) { splashAdListener = listener; }

    public void setDownloadListener(TTAppDownloadListener listener) { if (listener != null) listener.onIdle(); }

    public View getSplashView() { return view; }
}
