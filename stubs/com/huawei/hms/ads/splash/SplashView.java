/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): the view of a
 * splash ad. A load answers at once; once the loaded view is on screen it reports the display and
 * then the dismissal, as a splash ends by itself. A tap reports a click.
 */
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;

public class SplashView extends FrameLayout {
    public static class SplashAdLoadListener {
        public void onAdLoaded() {}

        public void onAdFailedToLoad(int errorCode) {}

        public void onAdDismissed() {}
    }

    private SplashAdLoadListener loadListener;
    private SplashAdDisplayListener displayListener;
    private boolean loaded, shown;

    public SplashView(Context context) {
        super(context);
        setOnClickListener(v -> { if (shown && displayListener != null) displayListener.onAdClick(); });
    }

    public void setAdDisplayListener(SplashAdDisplayListener listener) { displayListener = listener; }

    public void setAudioFocusType(int type) {}

    public void load(String adId, int orientation, AdParam adParam, SplashAdLoadListener listener) {
        loadListener = listener;
        loaded = true;
        if (listener != null) listener.onAdLoaded();
    }

    public boolean isLoaded() { return loaded; }

    public void pauseView() {}

    public void destroyView() { loaded = false; loadListener = null; displayListener = null; }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!loaded || shown) return;
        shown = true;
        if (displayListener != null) displayListener.onAdShowed();
        if (loadListener != null) loadListener.onAdDismissed();
    }
}
