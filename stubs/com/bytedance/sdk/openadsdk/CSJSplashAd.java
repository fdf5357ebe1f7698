/*
 * Stand-in for the Pangle/CSJ (bytedance openadsdk) ads SDK (an ad service that no registry
 * serves): a loaded, rendered splash. Its view, once on screen, lets a registered click-eye
 * listener know the small window is ready.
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

    private final FrameLayout view;
    private SplashClickEyeListener clickEyeListener;

    CSJSplashAd(Context context) { view = new FrameLayout(context); }

    @Override
    public Map<String, Object> getMediaExtraInfo() { return new HashMap<>(); }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) { clickEyeListener = listener; }

    public void setDownloadListener(TTAppDownloadListener listener) { if (listener != null) listener.onIdle(); }

    public View getSplashView() { return view; }
}
