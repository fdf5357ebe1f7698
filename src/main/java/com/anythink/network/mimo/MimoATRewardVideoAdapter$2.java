/*
 * Relays the Mimo SDK's reward-video interaction callbacks to the owning adapter's listener,
 * turning click, dismiss, failure, reward, completion and start events into the matching listener
 * calls. Each forwarding callback reads the listener afresh and does nothing when it is null.
 */
package com.anythink.network.mimo;

import com.anythink.network.ks.KsHelper;
import com.miui.zeus.mimo.sdk.RewardVideoAd;

final class MimoATRewardVideoAdapter$2 implements RewardVideoAd.RewardVideoInteractionListener {
    /**
     * Owning adapter; its listener is fetched on every callback rather than cached here, so a
     * listener set or cleared after construction is honoured.
     */
    final MimoATRewardVideoAdapter adapter;

    MimoATRewardVideoAdapter$2(MimoATRewardVideoAdapter mimoATRewardVideoAdapter) {
        this.adapter = mimoATRewardVideoAdapter;
    }

    public final void onAdClick() {
        if (MimoATRewardVideoAdapter.getListener(this.adapter) != null) {
            MimoATRewardVideoAdapter.getListener(this.adapter).onRewardedVideoAdPlayClicked();
        }
    }

    public final void onAdDismissed() {
        if (MimoATRewardVideoAdapter.getListener(this.adapter) != null) {
            MimoATRewardVideoAdapter.getListener(this.adapter).onRewardedVideoAdClosed();
        }
    }

    public final void onAdFailed(String str) {
        if (MimoATRewardVideoAdapter.getListener(this.adapter) != null) {
            // The SDK callback supplies only a message, so the numeric code comes from KsHelper
            // and the message is passed through unchanged.
            MimoATRewardVideoAdapter.getListener(this.adapter).onRewardedVideoAdPlayFailed(KsHelper.getErrorCode(), str);
        }
    }

    public final void onAdPresent() {
    }

    public final void onPicAdEnd() {
    }

    public final void onReward() {
        if (MimoATRewardVideoAdapter.getListener(this.adapter) != null) {
            MimoATRewardVideoAdapter.getListener(this.adapter).onReward();
        }
    }

    public final void onVideoComplete() {
        if (MimoATRewardVideoAdapter.getListener(this.adapter) != null) {
            MimoATRewardVideoAdapter.getListener(this.adapter).onRewardedVideoAdPlayEnd();
        }
    }

    public final void onVideoPause() {
    }

    public final void onVideoSkip() {
        MimoATRewardVideoAdapter.getPlayedTime(this.adapter);
    }

    public final void onVideoStart() {
        // Clears the adapter's loaded flag before reporting that playback has started.
        this.adapter.loaded = false;
        if (MimoATRewardVideoAdapter.getListener(this.adapter) != null) {
            MimoATRewardVideoAdapter.getListener(this.adapter).onRewardedVideoAdPlayStart();
        }
    }
}
