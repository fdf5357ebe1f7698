/*
 * Connects one Baidu rewarded-video placement to the framework's rewarded-video calls. A load
 * checks the placement id and then calls onSuccess on a new BaiduATRewardedVideoAdapter$2 right
 * away. access$7500 builds a RewardVideoAd with a BaiduATRewardedVideoAdapter$1 callback and loads
 * it. The static helpers let package code reach the framework's listeners, send the cache signal
 * and set the dismiss reason. isAdReady, show and destory act only on the rewardVideoAd field from
 * the last load.
 */
package com.anythink.network.baidu;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.baidu.mobads.sdk.api.RewardVideoAd;

import java.util.Map;

/**
 * Baidu rewarded video of one ad place, loaded through BaiduATRewardedVideoAdapter$2 and
 * answered by BaiduATRewardedVideoAdapter$1; the ad counts as loaded once its video is cached.
 */
public class BaiduATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    public static final String UNIT_ID = "unit_id";

    String placeId;
    RewardVideoAd rewardVideoAd;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placeId = ATInitMediation.getStringFromMap(serverExtra, UNIT_ID);
        // An empty id fails the load at once with an empty error code, and no SDK object is built.
        if (placeId.isEmpty()) {
            notifyATLoadFail("", "Baidu unit_id is empty.");
            return;
        }
        // The SDK needs no start-up call before a load: the load goes on at once.
        new BaiduATRewardedVideoAdapter$2(this, context, serverExtra).onSuccess();
    }

    /** Loads the video. */
    static void access$7500(BaiduATRewardedVideoAdapter adapter, Context context, Map serverExtra) {
        // The new ad replaces any earlier one. The serverExtra argument is passed in but not read
        // here.
        adapter.rewardVideoAd = new RewardVideoAd(context, adapter.placeId, new BaiduATRewardedVideoAdapter$1(adapter));
        adapter.rewardVideoAd.load();
    }

    @Override
    public boolean isAdReady() {
        // Readiness needs both an ad object and the SDK's own isReady, so it is false before a
        // load and after destory.
        return rewardVideoAd != null && rewardVideoAd.isReady();
    }

    @Override
    public void show(Activity activity) {
        // The activity is not used, and without an ad object the call does nothing.
        if (rewardVideoAd != null) {
            rewardVideoAd.show();
        }
    }

    static CustomRewardedVideoEventListener getImpressionListener(BaiduATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static ATCustomLoadListener getLoadListener(BaiduATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    /** The video is cached: the ad is ready to show. */
    static void access$8400(BaiduATRewardedVideoAdapter adapter) {
        // Without a framework load listener, the cache signal is silently dropped.
        if (adapter.mLoadListener != null) {
            adapter.mLoadListener.onAdCacheLoaded();
        }
    }

    /** Records a skip as the dismiss reason. */
    static int access$9600(BaiduATRewardedVideoAdapter adapter) {
        // The value comes from an assignment expression, so the field is set and 2 is also
        // returned to the caller.
        return adapter.mDismissType = 2;
    }

    @Override
    public String getNetworkName() {
        return "Baidu";
    }

    @Override
    public String getNetworkPlacementId() {
        return placeId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return BuildConfig.SDK_VERSION_NAME;
    }

    @Override
    public void destory() {
        // Only the reference is cleared, after which isAdReady is false and show does nothing.
        rewardVideoAd = null;
    }
}
