/*
 * Stand-in for the Baidu mobile ads SDK (an ad service that no registry serves): a full-screen
 * video of one ad place. A load answers at once (loaded, then video cached); a show reports the
 * display, the completed play and the close.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class FullScreenVideoAd {
    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onAdLoaded();
    }

    private final FullScreenVideoAdListener listener;
    private boolean ready;

    /**
     * Context and ad place id are ignored here; the real SDK uses them to request the ad over the
     * network and calls back later.
     */
    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) { this.listener = listener; }

    public void load() {
        ready = true;
        listener.onAdLoaded();
        listener.onVideoDownloadSuccess();
    }

    public boolean isReady() { return ready; }

    public void show() {
        if (!ready) return;
        ready = false;
        listener.onAdShow();
        listener.playCompletion();
        listener.onAdClose(1f);
    }
}
