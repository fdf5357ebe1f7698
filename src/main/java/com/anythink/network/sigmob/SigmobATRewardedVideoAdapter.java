/*
 * Adapts the Sigmob rewarded-video SDK to the mediation's CustomRewardVideoAdapter contract.
 * loadCustomNetworkAd stores the placement id and posts SigmobATRewardedVideoAdapter$1 to the main
 * thread. The static entry points access$6000 and notifyError let that runnable either run loadAd
 * or report a load failure. loadAd builds a WindRewardVideoAd, attaches one listener that turns
 * SDK callbacks into load-listener and impression-listener calls, and starts the load.
 * rewardVideoAd is the shared state: isAdReady, show and destory all read it, and destory clears
 * it, so a show after destory does nothing.
 */
package com.anythink.network.sigmob;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import java.util.Map;

/**
 * Sigmob rewarded video. A load starts the SDK (SigmobATRewardedVideoAdapter$1) and then loads the
 * ad of the placement id in the settings; a show plays it and reports its events.
 */
public class SigmobATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    /**
     * Set at the start of each load, before the SDK work is posted, so loadAd always uses the id
     * of the latest load; getNetworkPlacementId returns it too.
     */
    String placementId;
    /**
     * Null until loadAd runs and again after destory; each load assigns a new instance to it.
     */
    WindRewardVideoAd rewardVideoAd;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placementId = ATInitMediation.getStringFromMap(serverExtra, "placement_id");
        // Returns at once; the load result arrives later, through the listener set in loadAd or
        // through notifyError.
        postOnMainThread(new SigmobATRewardedVideoAdapter$1(this, context, serverExtra));
    }

    /** Called once the SDK has started: loads the ad. */
    static void access$6000(SigmobATRewardedVideoAdapter adapter) {
        adapter.loadAd();
    }

    /**
     * Entry point for failures that happen before loadAd runs, reported through the same
     * notifyATLoadFail path as SDK load errors.
     */
    static void notifyError(SigmobATRewardedVideoAdapter adapter, String code, String message) {
        adapter.notifyATLoadFail(code, message);
    }

    private void loadAd() {
        // The request carries the placement id and the mediation's mUserId; every load builds a
        // new ad object into the same field.
        rewardVideoAd = new WindRewardVideoAd(new WindRewardAdRequest(placementId, mUserId, null));
        rewardVideoAd.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {
            // Preload callbacks are ignored; only the full load result is reported.
            @Override
            public void onRewardAdPreLoadSuccess(String id) {
            }

            @Override
            public void onRewardAdPreLoadFail(String id) {
            }

            @Override
            public void onRewardAdLoadSuccess(String id) {
                // Without a load listener the success is dropped and nothing else is notified.
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
            }

            @Override
            public void onRewardAdLoadError(WindAdError error, String id) {
                // The numeric SDK error code is passed on as text, e.g. a code of 5 becomes "5",
                // together with the SDK message.
                notifyATLoadFail(String.valueOf(error.getErrorCode()), error.getMessage());
            }

            @Override
            public void onRewardAdPlayStart(String id) {
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayStart();
                }
            }

            @Override
            public void onRewardAdPlayEnd(String id) {
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayEnd();
                }
            }

            @Override
            public void onRewardAdClicked(String id) {
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayClicked();
                }
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo info, String id) {
                // A reward is granted only when the SDK marks the info as rewarded; a callback
                // with isReward false reaches no listener.
                if (mImpressionListener != null && info.isReward()) {
                    mImpressionListener.onReward();
                }
            }

            @Override
            public void onRewardAdClosed(String id) {
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdClosed();
                }
            }

            @Override
            public void onRewardAdPlayError(WindAdError error, String id) {
                if (mImpressionListener != null) {
                    // Reported on the impression listener with the code as text, apart from the
                    // load-failure path, because the ad had already loaded.
                    mImpressionListener.onRewardedVideoAdPlayFailed(String.valueOf(error.getErrorCode()), error.getMessage());
                }
            }
        });
        rewardVideoAd.loadAd();
    }

    @Override
    public boolean isAdReady() {
        // Needs both an ad object and the SDK's own ready state, so it is false before a load
        // completes and after destory.
        return rewardVideoAd != null && rewardVideoAd.isReady();
    }

    @Override
    public void show(Activity activity) {
        // A show before any load or after destory is skipped, and no failure is reported.
        if (rewardVideoAd != null) {
            rewardVideoAd.show(activity);
        }
    }

    @Override
    public void destory() {
        if (rewardVideoAd != null) {
            // Nulling the field after destroy makes later isAdReady calls return false and show a
            // no-op.
            rewardVideoAd.destroy();
            rewardVideoAd = null;
        }
    }

    @Override
    public String getNetworkName() {
        // Name and version come from the shared SigmobATInitManager singleton, the same one the
        // splash adapter uses.
        return SigmobATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return SigmobATInitManager.getInstance().getNetworkVersion();
    }
}
