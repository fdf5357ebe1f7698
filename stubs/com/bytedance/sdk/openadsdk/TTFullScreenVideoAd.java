/*
 * Stand-in for the Pangle/CSJ (bytedance openadsdk) ads SDK (an ad service that no registry
 * serves): a loaded full-screen video. A show reports the display, the completed video and the
 * close.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class TTFullScreenVideoAd implements TTClientBidding {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    TTFullScreenVideoAd() {}

    @Override
    public Map<String, Object> getMediaExtraInfo() { return new HashMap<>(); }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) { this.listener = listener; }

    public void setDownloadListener(TTAppDownloadListener listener) { if (listener != null) listener.onIdle(); }

    public void showFullScreenVideoAd(Activity activity) {
        // With no listener set nothing is shown, unlike the real SDK, which plays the video
        // regardless.
        if (shown || listener == null) return;
        shown = true;
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onAdClose();
    }
}
