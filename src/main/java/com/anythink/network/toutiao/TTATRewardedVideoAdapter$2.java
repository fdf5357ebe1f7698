/*
 * Relays the playback callbacks of a ByteDance rewarded video ad to the adapter's rewarded-video
 * event listener, mapping close, show, click, completion, error and reward onto the matching
 * listener calls. Each handler looks the listener up through the adapter when the callback arrives
 * and does nothing if none is set. The show handler also registers the shown ad with
 * TTATInitManager, and the reward handler reads and sets the adapter's shared rewarded flag.
 */
package com.anythink.network.toutiao;

import android.os.Bundle;

import com.anythink.network.baidu.impression.ShortDecoder;
import com.anythink.network.directly.LogHelper;
import com.anythink.network.ks.ErrorCodes;
import com.anythink.network.tap.TextDecoder;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.lang.ref.WeakReference;

final class TTATRewardedVideoAdapter$2 implements TTRewardVideoAd.RewardAdInteractionListener {
    // Encoded texts, decoded on use
    private static final short[] ENCODED_STRINGS = {2114, 2115, 2175, 2120, 2138, 2124, 2143, 2121, 2156, 2143, 2143, 2116, 2139, 2120, 2121, 2053, 2052, 2049, 2061, 2143, 2120, 2138, 2124, 2143, 2121, 2171, 2120, 2143, 2116, 2123, 2132, 2071, 2061, 1968, 1938, 1951, 1951, 1937, 1938, 1936, 1944, 2003, 1957, 1946, 1943, 1942, 1948, 1974, 1921, 1921, 1948, 1921};
    /**
     * The owning adapter, which holds the listener, the ad object, the tracking info and the
     * rewarded flag that these callbacks use.
     */
    final TTATRewardedVideoAdapter adapter;

    TTATRewardedVideoAdapter$2(TTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClose() {
        // The listener is fetched on every callback rather than cached here, so a listener the
        // adapter sets or clears later is honoured.
        CustomRewardedVideoEventListener listener = TTATRewardedVideoAdapter.getEventListener(adapter);
        if (listener != null) {
            TTATRewardedVideoAdapter.getEventListener(adapter).onRewardedVideoAdClosed();
        }
    }

    @Override
    public final void onAdShow() {
        try {
            // A weak reference is stored under the tracking key so the manager's registry does not
            // keep the ad alive; a missing tracking info or ad ends up in the catch below.
            TTATInitManager.getInstance().putAdReference(adapter.getTrackingInfo().getTrackingKey(),
                    new WeakReference<>(TTATRewardedVideoAdapter.getRewardVideoAd(adapter)));
        } catch (Exception e) {
            // Registering the shown ad is optional; the show is still reported
        }
        CustomRewardedVideoEventListener listener = TTATRewardedVideoAdapter.getEventListener(adapter);
        if (listener != null) {
            TTATRewardedVideoAdapter.getEventListener(adapter).onRewardedVideoAdPlayStart();
        }
    }

    @Override
    public final void onAdVideoBarClick() {
        CustomRewardedVideoEventListener listener = TTATRewardedVideoAdapter.getEventListener(adapter);
        if (listener != null) {
            TTATRewardedVideoAdapter.getEventListener(adapter).onRewardedVideoAdPlayClicked();
        }
    }

    @Override
    public final void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        TTATRewardedVideoAdapter.getTag(adapter);
        // The reward validity flag is logged before any check, so invalid rewards are logged too.
        LogHelper.log(ShortDecoder.decode(ENCODED_STRINGS, 0, 33, 2093), LogHelper.toText(isRewardValid));
        // The reward is delivered at most once per ad
        if (isRewardValid && !adapter.rewarded) {
            CustomRewardedVideoEventListener listener = TTATRewardedVideoAdapter.getEventListener(adapter);
            if (listener != null) {
                // The flag is set before onReward, so a repeated callback during delivery is
                // ignored; when no listener is present it stays false, so a later valid callback
                // can still deliver the reward.
                adapter.rewarded = true;
                TTATRewardedVideoAdapter.getEventListener(adapter).onReward();
            }
        }
    }

    /**
     * Left empty, so rewards reach the listener only through onRewardArrived.
     */
    @Override
    public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
    }

    @Override
    public final void onSkippedVideo() {
        // Skips are not forwarded to the listener
        TTATRewardedVideoAdapter.access$23700(adapter);
    }

    @Override
    public final void onVideoComplete() {
        CustomRewardedVideoEventListener listener = TTATRewardedVideoAdapter.getEventListener(adapter);
        if (listener != null) {
            TTATRewardedVideoAdapter.getEventListener(adapter).onRewardedVideoAdPlayEnd();
        }
    }

    @Override
    public final void onVideoError() {
        CustomRewardedVideoEventListener listener = TTATRewardedVideoAdapter.getEventListener(adapter);
        if (listener != null) {
            // Reports the play error code from ErrorCodes with the fixed message from the table's
            // last 19 entries, starting at offset 33.
            TTATRewardedVideoAdapter.getEventListener(adapter).onRewardedVideoAdPlayFailed(ErrorCodes.getPlayErrorCode(),
                    TextDecoder.decode(ENCODED_STRINGS, 33, 19, 2035));
        }
    }
}
