/*
 * Stand-in for the Tencent GDT (YLH) ad SDK (an ad service no registry serves): rewarded video. A load with a placement id answers loaded and cached; a show of a loaded
 * ad reports show, exposure, completion, reward and close.
 */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD implements IBidding {
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        loaded = false;
        if (posId == null || posId.isEmpty()) {
            listener.onError(new AdError(-1, "posId is empty"));
            return;
        }
        loaded = true;
        // Fires at once here; the GDT SDK answers only after fetching the ad over the network.
        listener.onADLoad();
        listener.onVideoCached();
    }

    public void showAD(Activity activity) {
        if (!loaded) {
            listener.onError(new AdError(-1, "no loaded ad for " + posId));
            return;
        }
        loaded = false;
        // The real SDK spreads these over playback and the user's close.
        listener.onADShow();
        listener.onADExpose();
        listener.onVideoComplete();
        listener.onReward(new HashMap<>());
        listener.onADClose();
    }

    public boolean isValid() {
        return loaded;
    }

    // The stand-in starts no app downloads, so there is nothing to confirm.
    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }
}
