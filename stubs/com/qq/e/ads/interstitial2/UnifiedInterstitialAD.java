/*
 * Stand-in for the Tencent GDT (YLH) ad SDK (an ad service no registry serves): interstitial (also full-screen video). A load with a placement id answers received,
 * rendered and cached; a show of a loaded ad reports opened, exposure, video start and
 * completion, reward (when a reward listener is set) and close.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class UnifiedInterstitialAD implements IBidding {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private ADRewardListener rewardListener;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        loaded = false;
        if (posId == null || posId.isEmpty()) {
            listener.onNoAD(new AdError(-1, "posId is empty"));
            return;
        }
        // The stub sets loaded and makes every load callback before loadAD returns, while the GDT
        // SDK fetches the ad over the network and calls back later.
        loaded = true;
        listener.onADReceive();
        listener.onRenderSuccess();
        listener.onVideoCached();
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        // In this stub all show events, including a reward with an empty map, fire before show
        // returns, while the SDK spreads them over playback and closes when the user does.
        listener.onADOpened();
        listener.onADExposure();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoComplete();
        }
        if (rewardListener != null) {
            rewardListener.onReward(new HashMap<>());
        }
        listener.onADClosed();
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public boolean isValid() {
        return loaded;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    public void setRewardListener(ADRewardListener listener) {
        rewardListener = listener;
    }

    // The stand-in starts no app downloads, so there is nothing to confirm.
    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void destroy() {
        loaded = false;
    }
}
