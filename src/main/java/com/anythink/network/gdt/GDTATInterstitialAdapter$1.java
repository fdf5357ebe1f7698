/*
 * Serves as both the ad listener and the media listener of one GDT interstitial. It turns that
 * ad's events into the adapter's load result and into the core's show, click, close and video
 * events. The load is reported only when rendering succeeds, not when the ad is received;
 * receiving the ad only attaches the download confirm handler.
 */
package com.anythink.network.gdt;

import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * Passes a GDT interstitial's load, show and video callbacks to its adapter's listeners; a
 * received ad gets a DownloadConfirmHandler for its download confirmations.
 */
final class GDTATInterstitialAdapter$1 implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {
    final GDTATInterstitialAdapter adapter;

    GDTATInterstitialAdapter$1(GDTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Read at each event, so a listener assigned after the load is still reached; events are
     * dropped while it is null.
     */
    private CustomInterstitialEventListener listener() {
        return GDTATInterstitialAdapter.getEventListener(adapter);
    }

    @Override
    public void onADReceive() {
        // The check skips the hand-off once destory has cleared the field.
        if (adapter.interstitialAD != null) {
            adapter.interstitialAD.setDownloadConfirmListener(new DownloadConfirmHandler(this));
        }
    }

    @Override
    public void onRenderSuccess() {
        if (adapter.mLoadListener != null) {
            adapter.mLoadListener.onAdCacheLoaded();
        }
    }

    @Override
    public void onRenderFail() {
        // A render failure carries no GDT error, so the code is empty.
        adapter.notifyATLoadFail("", "GDT interstitial render failed.");
    }

    @Override
    public void onNoAD(AdError error) {
        // GDT's numeric error code is passed on as its decimal text.
        adapter.notifyATLoadFail(String.valueOf(error.getErrorCode()), error.getErrorMsg());
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADExposure() {
        // Exposure, click and close each re-read the listener and do nothing while it is null.
        if (listener() != null) {
            listener().onInterstitialAdShow();
        }
    }

    @Override
    public void onADClicked() {
        if (listener() != null) {
            listener().onInterstitialAdClicked();
        }
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADClosed() {
        if (listener() != null) {
            listener().onInterstitialAdClose();
        }
    }

    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoReady(long duration) {
    }

    @Override
    public void onVideoStart() {
        if (listener() != null) {
            listener().onInterstitialAdVideoStart();
        }
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoComplete() {
        if (listener() != null) {
            listener().onInterstitialAdVideoEnd();
        }
    }

    @Override
    public void onVideoError(AdError error) {
        // Video errors go to the show listener with the code as text, not to the load result.
        if (listener() != null) {
            listener().onInterstitialAdVideoError(String.valueOf(error.getErrorCode()), error.getErrorMsg());
        }
    }

    @Override
    public void onVideoPageOpen() {
    }

    @Override
    public void onVideoPageClose() {
    }
}
