/*
 * Connects the Mimo reward video SDK to the mediation framework's custom reward video adapter
 * contract. A load reads the placement id from the server extras and has the shared init manager
 * start the SDK. It then creates or reuses one RewardVideoAd and loads it. The load listener sets
 * the ready flag and reports cache-loaded or errors to the framework's load listener. Showing
 * passes the interaction listener, which forwards start, click, play end, close, failure and
 * reward events to the impression listener and clears the ready flag once playback starts.
 */
package com.anythink.network.mimo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.miui.zeus.mimo.sdk.RewardVideoAd;

import java.util.Map;

public class MimoATRewardVideoAdapter extends CustomRewardVideoAdapter {

    private final String logTag = getClass().getSimpleName();

    private String placementId = "";
    private RewardVideoAd rewardVideoAd;
    private boolean adReady = false;

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras) {
        //load ads
        placementId = ATInitMediation.getStringFromMap(serviceExtras, "unit_id");
        // An empty or missing unit_id fails the load with an empty error code before the SDK is
        // touched.
        if (TextUtils.isEmpty(placementId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "unit_id is empty!");
            }
            return;
        }

        // The ad is requested only from the success callback, so loading waits for SDK
        // initialization; init failures are passed through with an empty code.
        MimoATInitManager.getInstance().initSDK(context, serviceExtras, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                Log.e(logTag, "initSDK onSuccess");
                // Any throwable from creating or loading the ad is turned into a load error
                // instead of escaping the init callback.
                try {
                    loadRewardVideo();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    if (mLoadListener != null) {
                        mLoadListener.onAdLoadError("", "Mimo: startLoadAd error, " + throwable.getMessage());
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", errorMsg);
                }
            }
        });

    }


    /**
     * Readiness is reset before each request, and the same RewardVideoAd instance is reused across
     * loads until destory releases it, after which a new one is created.
     */
    void loadRewardVideo() {
        adReady = false;
        if (rewardVideoAd == null) {
            rewardVideoAd = new RewardVideoAd();
        }

        if (!adReady) {
            rewardVideoAd.loadAd(placementId, loadListener);
        }


    }

    /** The log tag, for the init callback MimoATRewardVideoAdapter$3. */
    static String readString(MimoATRewardVideoAdapter adapter) {
        return adapter.logTag;
    }

    /**
     * Gives static access to the inherited load listener of the given adapter.
     */
    static ATCustomLoadListener getCustomLoadListener(MimoATRewardVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    @Override
    public void show(Activity activity) {
        try {
            // Exceptions from showing are only printed, so the framework gets no play-failed event
            // for them.
            rewardVideoAd.showAd(activity, interactionListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destory() {
        if (rewardVideoAd != null) {
            // Recycling and then nulling the field makes the next load build a fresh
            // RewardVideoAd.
            rewardVideoAd.recycle();
            rewardVideoAd = null;
        }
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return MimoATInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public String getNetworkName() {
        return MimoATInitManager.getInstance().getNetworkName();
    }

    @Override
    public boolean isAdReady() {
        // True only between a successful load and the start of video playback.
        return adReady;
    }

    /**
     * Built as a field initializer, so it exists before any load call passes it to the SDK.
     */
    private RewardVideoAd.RewardVideoLoadListener loadListener = new RewardVideoAd.RewardVideoLoadListener() {
        @Override
        public void onAdLoadSuccess() {
            adReady = true;
            if (mLoadListener != null) {
                mLoadListener.onAdCacheLoaded();
            }
        }

        @Override
        public void onAdLoadFailed(int code, String msg) {
            if (mLoadListener != null) {
                // The SDK's integer code becomes the string error code; for example, code 2 is
                // reported as "2".
                mLoadListener.onAdLoadError(String.valueOf(code), msg);
            }
        }

        @Override
        public void onAdRequestSuccess() {

        }


    };

    private RewardVideoAd.RewardVideoInteractionListener interactionListener = new RewardVideoAd.RewardVideoInteractionListener() {

        @Override
        public void onAdDismissed() {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onAdFailed(String msg) {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayFailed("", msg);
            }
        }

        @Override
        public void onVideoSkip() {
            // dismiss type 2: closed by skipping
            mDismissType = 2;
        }

        @Override
        public void onVideoComplete() {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayEnd();
            }
        }

        @Override
        public void onAdPresent() {

        }

        @Override
        public void onAdClick() {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayClicked();
            }
        }

        @Override
        public void onPicAdEnd() {

        }

        @Override
        public void onVideoStart() {
            // Playback uses up the loaded ad, so isAdReady reports false until the next successful
            // load.
            adReady = false;
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayStart();
            }


        }

        @Override
        public void onVideoPause() {
        }

        @Override
        public void onReward() {
            if (mImpressionListener != null) {
                mImpressionListener.onReward();
            }
        }
    };


}
