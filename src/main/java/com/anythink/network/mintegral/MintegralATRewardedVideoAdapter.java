/*
 * Rejects a load without a unit id, then starts the SDK. The init callback calls initWithContext,
 * which creates one handler, plain or bid, chosen by the bid token stored at load time, and gives
 * it listener $2. startLoad, isAdReady and show all try rewardHandler first and then the bid
 * handler, so calling them before initWithContext does nothing or returns false.
 */
package com.anythink.network.mintegral;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;

import java.util.Map;

/**
 * Mintegral rewarded video. A load starts the SDK (MintegralATRewardedVideoAdapterInitCallback),
 * then loads the unit of the settings, through its bid token when the settings carry one; the
 * video's events come back through MintegralATRewardedVideoAdapter$2.
 */
public class MintegralATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    String placementId;
    String unitId;
    String bidToken;
    MBRewardVideoHandler rewardHandler;
    MBBidRewardVideoHandler bidRewardHandler;
    /** The load's details for the core (the SDK's request id). */
    Map<String, Object> extras;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placementId = ATInitMediation.getStringFromMap(serverExtra, "placement_id");
        unitId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
        bidToken = ATInitMediation.getStringFromMap(serverExtra, "bid_token");
        if (TextUtils.isEmpty(unitId)) {
            notifyATLoadFail("", "unit_id is empty");
            return;
        }
        MintegralATInitManager.getInstance().initSDK(context, serverExtra, new MintegralATRewardedVideoAdapterInitCallback(this, context, serverExtra));
    }

    /** Creates the handler of the unit once the SDK has started. */
    static void initWithContext(MintegralATRewardedVideoAdapter adapter, Context context) {
        // A null or empty bid_token picks the plain handler; any non-empty token picks the bid
        // handler.
        if (TextUtils.isEmpty(adapter.bidToken)) {
            adapter.rewardHandler = new MBRewardVideoHandler(context, adapter.placementId, adapter.unitId);
            adapter.rewardHandler.setRewardVideoListener(new MintegralATRewardedVideoAdapter$2(adapter));
        } else {
            adapter.bidRewardHandler = new MBBidRewardVideoHandler(context, adapter.placementId, adapter.unitId);
            adapter.bidRewardHandler.setRewardVideoListener(new MintegralATRewardedVideoAdapter$2(adapter));
        }
    }

    /** Loads the video with the handler initWithContext made. */
    public void startLoad(Map<String, Object> serverExtra) {
        // When neither handler exists, nothing is loaded and no callback fires.
        if (rewardHandler != null) {
            rewardHandler.load();
        } else if (bidRewardHandler != null) {
            // Reuses the bidToken read in loadCustomNetworkAd.
            bidRewardHandler.loadFromBid(bidToken);
        }
    }

    static ATCustomLoadListener getLoadListener(MintegralATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static ATCustomLoadListener loadListenerOf(MintegralATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomRewardedVideoEventListener getRewardListener(MintegralATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    @Override
    public boolean isAdReady() {
        if (rewardHandler != null) {
            return rewardHandler.isReady();
        }
        // Returns false when neither handler exists, including after destory.
        return bidRewardHandler != null && bidRewardHandler.isBidReady();
    }

    @Override
    public void show(Activity activity) {
        if (rewardHandler != null) {
            rewardHandler.show();
        } else if (bidRewardHandler != null) {
            bidRewardHandler.showFromBid();
        }
    }

    @Override
    public void destory() {
        // Clearing both handlers makes isAdReady return false and turns show into a no-op.
        rewardHandler = null;
        bidRewardHandler = null;
    }

    @Override
    public String getNetworkName() {
        return MintegralATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return unitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return MintegralATInitManager.getInstance().getNetworkVersion();
    }
}
