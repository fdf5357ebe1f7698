/*
 * Drives Klevin rewarded video through load, ready check and show. loadCustomNetworkAd reads and
 * parses the position id, then starts the SDK. When start-up succeeds, access$7500 requests the ad
 * for that id. The shared state is posId, set before the SDK starts, and rewardAd, checked by
 * isAdReady and played by show. Static accessors give the helper listener classes the load and
 * impression listeners and a way to record a skipped video.
 */
package com.anythink.network.klevin;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.tencent.klevin.ads.ad.RewardAd;
import com.tencent.klevin.ads.ad.RewardAdRequest;

import java.util.Map;

/**
 * Klevin rewarded video. A load starts the SDK (KlevinInitCallback) and then loads the ad of the
 * position id in the settings (KlevinRewardAdLoadListener); a show plays it, its events coming
 * back through KlevinATRewardedVideoAdapter$3.
 */
public class KlevinATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    /**
     * Parsed from the "pos_id" server setting; 0 until a load has parsed it.
     */
    long posId;
    /**
     * The ad to play; destory clears it, and isAdReady and show act only when it is set.
     */
    RewardAd rewardAd;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        String posIdText = ATInitMediation.getStringFromMap(serverExtra, "pos_id");
        // A missing or empty position id fails the load at once, before the SDK is started.
        if (TextUtils.isEmpty(posIdText)) {
            notifyATLoadFail("", "pos_id is empty");
            return;
        }
        // The text must be a whole number, for example "1001" becomes 1001L.
        posId = Long.parseLong(posIdText);
        KlevinATInitManager.getInstance().initSDK(context, serverExtra, new KlevinInitCallback(this));
    }

    /** Called once the SDK has started: loads the ad. */
    static void access$7500(KlevinATRewardedVideoAdapter adapter) {
        RewardAdRequest.Builder builder = new RewardAdRequest.Builder();
        // The request targets the position id parsed during the load, so that parse must happen
        // before this runs.
        builder.setPosId(adapter.posId);
        RewardAd.load(builder.build(), new KlevinRewardAdLoadListener(adapter));
    }

    /** A skipped video: dismiss type 2. */
    static int access$9600(KlevinATRewardedVideoAdapter adapter) {
        // Also returns 2, so the assignment and the value the caller receives always match.
        adapter.mDismissType = 2;
        return 2;
    }

    static ATCustomLoadListener getLoadListener(KlevinATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomRewardedVideoEventListener getListener(KlevinATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    @Override
    public boolean isAdReady() {
        // Ready only when an ad is held and the SDK still counts it as valid.
        return rewardAd != null && rewardAd.isValid();
    }

    @Override
    public void show(Activity activity) {
        // With no ad, show does nothing and raises no event.
        if (rewardAd != null) {
            // The event listener is attached just before playback, so each show's events go to the
            // current impression listener.
            rewardAd.setListener(new KlevinATRewardedVideoAdapter$3(this));
            rewardAd.show();
        }
    }

    @Override
    public void destory() {
        rewardAd = null;
    }

    @Override
    public String getNetworkName() {
        return KlevinATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        // Reports "0" when no load has parsed a position id.
        return String.valueOf(posId);
    }

    @Override
    public String getNetworkSDKVersion() {
        return KlevinATInitManager.getInstance().getNetworkVersion();
    }
}
