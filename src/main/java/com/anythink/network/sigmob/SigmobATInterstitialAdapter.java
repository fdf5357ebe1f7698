/*
 * Shows a Sigmob video ad as an interstitial. A load stores placement_id and posts
 * SigmobATInterstitialAdapter$1 to the main thread, which starts the SDK. dispatchLoaded then
 * builds the ad, attaches SigmobATRewardListener and loads it. For bidding, startBiddingRequest
 * wraps the caller's listener, records the bid outcome in loaded and then runs the same load. The
 * static getters and fail helpers let the companion classes reach the ad, the id and the inherited
 * listeners.
 */
package com.anythink.network.sigmob;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

import java.util.Map;

/**
 * Sigmob interstitial, played by the SDK's video ad. A load starts the SDK
 * (SigmobATInterstitialAdapter$1) and then loads the ad of the placement id in the settings; its
 * events come back through SigmobATRewardListener. As a bidding source it bids the ad's eCPM.
 */
public class SigmobATInterstitialAdapter extends CustomInterstitialAdapter {
    String placementId;
    WindRewardVideoAd rewardVideoAd;
    /** Set when a won bid keeps its ad: the core's load after the auction then reports it at once. */
    boolean loaded;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // This source's settings key is placement_id, not unit_id.
        placementId = ATInitMediation.getStringFromMap(serverExtra, "placement_id");
        // The SDK start and the later ad load both run on the main thread through this runnable.
        postOnMainThread(new SigmobATInterstitialAdapter$1(this, context, serverExtra));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Wraps the caller's listener so the bid outcome lands in loaded before the core hears of
        // it.
        mBiddingListener = (result, ad) -> {
            // A failed bid clears loaded, and a won bid sets it.
            loaded = result.isSuccess;
            biddingListener.onC2SBiddingResultWithCache(result, ad);
        };
        // A bidding request is an ordinary load. Only the wrapped listener makes it differ.
        loadCustomNetworkAd(context, serverExtra, localExtra);
        // True means the bid request has started. Its result arrives later through
        // mBiddingListener.
        return true;
    }

    /** Called once the SDK has started: loads the ad. */
    static void dispatchLoaded(SigmobATInterstitialAdapter adapter) {
        // A fresh ad object on each load, with a request that holds the placement id and two null
        // arguments.
        adapter.rewardVideoAd = new WindRewardVideoAd(new WindRewardAdRequest(adapter.placementId, null, null));
        // The listener is attached before loadAd, so no load event goes unheard.
        adapter.rewardVideoAd.setWindRewardVideoAdListener(new SigmobATRewardListener(adapter));
        adapter.rewardVideoAd.loadAd();
    }

    static String getAdUnitId(SigmobATInterstitialAdapter adapter) {
        return adapter.placementId;
    }

    static CustomInterstitialEventListener getInterstitialListener(SigmobATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }

    static ATCustomLoadListener getLoadListener(SigmobATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    static WindRewardVideoAd getRewardVideoAd(SigmobATInterstitialAdapter adapter) {
        return adapter.rewardVideoAd;
    }

    /**
     * handleFail and notifyError both report a load failure with the code and message unchanged.
     */
    static void handleFail(SigmobATInterstitialAdapter adapter, String code, String message) {
        adapter.notifyATLoadFail(code, message);
    }

    static void notifyError(SigmobATInterstitialAdapter adapter, String code, String message) {
        adapter.notifyATLoadFail(code, message);
    }

    /** True when a bidding load has its ad ready: the ad then goes to the auction, not straight to the core. */
    static boolean isAdReady(SigmobATInterstitialAdapter adapter) {
        // Only startBiddingRequest sets mBiddingListener here. Without it, this stays false even
        // when the ad is ready.
        return adapter.mBiddingListener != null && adapter.isAdReady();
    }

    @Override
    public boolean isAdReady() {
        // False before dispatchLoaded builds the ad and after destory. Otherwise, the SDK's
        // isReady decides.
        return rewardVideoAd != null && rewardVideoAd.isReady();
    }

    @Override
    public void show(Activity activity) {
        // A show before the ad exists does nothing.
        if (rewardVideoAd != null) {
            rewardVideoAd.show(activity);
        }
    }

    @Override
    public void destory() {
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
            // After destroy releases the SDK ad, nulling the field makes later shows no-ops and
            // isAdReady false.
            rewardVideoAd = null;
        }
    }

    @Override
    public String getNetworkName() {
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
