/*
 * Stand-in for the Mintegral (mbridge) ads SDK (an ad service that no registry serves): the splash
 * of one unit. A load answers at once; a show puts its view in the container, reports the show
 * once that is on screen, a tap on it as a click, and dismisses it when its countdown ends.
 */
package com.mbridge.msdk.out;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MBSplashHandler {
    static final long COUNTDOWN_MS = 5000;
    /** requestType of a plain load. */
    static final int REQUEST_TYPE_PRELOAD = 1;
    /** type of onDismiss when the countdown ends. */
    static final int DISMISS_TYPE_COUNTDOWN = 2;
    private final String placementId, unitId;
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;
    private boolean ready;
    private FrameLayout view;

    public MBSplashHandler(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    private MBridgeIds ids() { return new MBridgeIds(placementId, unitId, null); }

    public void setSplashLoadListener(MBSplashLoadListener listener) { loadListener = listener; }

    public void setSplashShowListener(MBSplashShowListener listener) { showListener = listener; }

    public void preLoad() {
        ready = true;
        if (loadListener != null) loadListener.onLoadSuccessed(ids(), REQUEST_TYPE_PRELOAD);
    }

    public boolean isReady() { return ready; }

    public void show(ViewGroup container) {
        if (!ready || container == null) {
            if (showListener != null) showListener.onShowFailed(ids(), "not ready or no container");
            return;
        }
        ready = false;
        FrameLayout splash = new FrameLayout(container.getContext());
        splash.setOnClickListener(v -> { if (showListener != null) showListener.onAdClicked(ids()); });
        container.addView(splash);
        view = splash;
        splash.post(() -> { if (showListener != null) showListener.onShowSuccessed(ids()); });
        splash.postDelayed(() -> {
            if (view == splash && showListener != null) showListener.onDismiss(ids(), DISMISS_TYPE_COUNTDOWN);
        }, COUNTDOWN_MS);
    }

    public void onDestroy() {
        ready = false;
        if (view != null) view.setOnClickListener(null);
        view = null;
        loadListener = null;
        showListener = null;
    }
}
