/*
 * Loads Kuaishou native ads of a kind chosen by server settings. loadCustomNetworkAd parses the
 * position id and keeps the context and unit type, then starts the SDK. The InitCallback then
 * leads to startLoad, which builds a scene for the requested count and sends it to the feed, draw
 * or native loader, each of which has its own listener. Bidding goes through the same load path
 * after setting the bidding flags, which the listeners read. Static accessors give those listeners
 * the request count and the load listener.
 */
package com.anythink.network.ks;

import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import java.util.Map;

/**
 * Adapts Kuaishou native ads to the mediation native API. The server setting "unit_type" picks the
 * kind: "1" feed (KSATFeedAdListener), "2" draw (KSATAdapter$2), otherwise self-rendered native
 * (KSATAdapter$4). The load starts after the SDK start (InitCallback).
 */
public class KSATAdapter extends CustomNativeAdapter {
    /**
     * Kept for the loaders and their listeners; destory clears it.
     */
    Context context;
    /**
     * Parsed from "position_id" at each load; a value that is not a number ends the load first.
     */
    long posId;
    String unitType;
    /** Set for a bidding request: the loaded ads go to the bidding listener (draw, native, feed). */
    boolean isBidding;
    boolean c2sBidding;
    boolean isC2SBidding;
    /** Whether the ads' videos play with sound (native, feed); off. */
    boolean nativeAdFlag;
    boolean feedAdOption;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        String positionId = ATInitMediation.getStringFromMap(serverExtra, "position_id");
        // A value such as "abc", or an empty one, fails the load with a message that names the bad
        // value; the SDK is never started.
        try {
            posId = Long.parseLong(positionId);
        } catch (NumberFormatException e) {
            notifyATLoadFail("", "position_id is not a number: " + positionId);
            return;
        }
        this.context = context;
        // May be null or any text; only "1" and "2" choose a special kind in startLoad.
        unitType = ATInitMediation.getStringFromMap(serverExtra, "unit_type");
        KSATInitManager.getInstance().initSDK(context, serverExtra, new InitCallback(this, serverExtra));
    }

    /** Requests count ads of the configured kind once the SDK has started. */
    void startLoad(Context context, Map serverExtra, int count) {
        // The scene asks for count ads at posId, for example count 3 gives three ads in one
        // response.
        KsScene scene = new KsScene.Builder(posId).adNum(count).build();
        // Compared with the constant first, so a null unit type falls through to the native branch
        // without throwing.
        if ("1".equals(unitType)) {
            KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KSATFeedAdListener(this, context));
        } else if ("2".equals(unitType)) {
            KsAdSDK.getLoadManager().loadDrawAd(scene, new KSATAdapter$2(this, context));
        } else {
            KsAdSDK.getLoadManager().loadNativeAd(scene, new KSATAdapter$4(this, context));
        }
    }

    /**
     * Returns the number of ads the core requested, mRequestNum.
     */
    static int getLoadFlag(KSATAdapter adapter) {
        return adapter.mRequestNum;
    }

    static ATCustomLoadListener getLoadListener(KSATAdapter adapter) {
        return adapter.mLoadListener;
    }

    static ATCustomLoadListener getCustomLoadListener(KSATAdapter adapter) {
        return adapter.mLoadListener;
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // All three bidding flags are set before the load starts, so the listeners already see a
        // bidding request when results arrive.
        isBidding = c2sBidding = isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        // Always reports that the bid request was started; the biddingListener argument is not
        // kept here.
        return true;
    }

    @Override
    public void destory() {
        // Only the context is released; posId and unitType stay as they were.
        context = null;
    }

    @Override
    public String getNetworkName() {
        return KSATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return String.valueOf(posId);
    }

    @Override
    public String getNetworkSDKVersion() {
        return KSATInitManager.getInstance().getNetworkVersion();
    }
}
