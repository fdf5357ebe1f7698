/*
 * Reads the ids and ad type from the server settings into fields and fails at once without a unit
 * id. It then hands control to the init manager, whose callback later calls access$7500. That
 * method reads placementId and bidToken back from this adapter, so loadCustomNetworkAd must have
 * stored them first. It picks one of three SDK handlers, and the listeners built there report
 * through the static listener accessors.
 */
package com.anythink.network.mintegral;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.mbridge.msdk.out.MBNativeHandler;

import java.util.Map;

/**
 * Mintegral native ads. A load starts the SDK (MintegralInitCallback), then loads the unit of the
 * settings: SDK-rendered (ad_type "1", MintegralATAdapter$1) or self-rendered, through its bid
 * token when the settings carry one (MintegralATAdapter$2).
 */
public class MintegralATAdapter extends CustomNativeAdapter {
    /** ad_type of an SDK-rendered (advanced) native ad. */
    static final String AD_TYPE_ADVANCED = "1";

    String appId;
    String placementId;
    String unitId;
    String adType;
    String bidToken;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        appId = ATInitMediation.getStringFromMap(serverExtra, "app_id");
        placementId = ATInitMediation.getStringFromMap(serverExtra, "placement_id");
        unitId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
        adType = ATInitMediation.getStringFromMap(serverExtra, "ad_type");
        bidToken = ATInitMediation.getStringFromMap(serverExtra, "bid_token");
        // A missing or empty unit_id fails before the SDK is started, so no init callback runs for
        // this load.
        if (TextUtils.isEmpty(unitId)) {
            notifyATLoadFail("", "unit_id is empty");
            return;
        }
        // The bidding flag is true when bid_token is non-empty; the callback receives it together
        // with the unit id.
        MintegralATInitManager.getInstance().initSDK(context, serverExtra, new MintegralInitCallback(this, context, serverExtra, unitId, !TextUtils.isEmpty(bidToken)));
    }

    /** Asks for at least one ad; returns the number asked for. */
    static int prepare(MintegralATAdapter adapter) {
        // Writes the value back, so the handler constructors in access$7500 see it: a count of 0
        // becomes 1, and 3 stays 3.
        adapter.mRequestNum = Math.max(1, adapter.mRequestNum);
        return adapter.mRequestNum;
    }

    /** Loads the unit once the SDK has started; bidding loads by the bid token. */
    static void access$7500(MintegralATAdapter adapter, Context context, Map serverExtra, String unitId, String adType, boolean bidding) {
        // Only the exact string "1" picks the advanced handler; a null or any other ad_type takes
        // one of the self-rendered branches.
        if (AD_TYPE_ADVANCED.equals(adType)) {
            MBNativeAdvancedHandler handler = new MBNativeAdvancedHandler(context, adapter.placementId, unitId);
            handler.setAdListener(new MintegralATAdapter$1(adapter, handler, context));
            if (bidding) {
                // Loads with the adapter's own bidToken field, not with a value passed in.
                handler.loadByToken(adapter.bidToken);
            } else {
                handler.load();
            }
        } else if (bidding) {
            // Asks for mRequestNum ads. This method does not clamp the count; prepare does that.
            MBBidNativeHandler handler = new MBBidNativeHandler(context, adapter.placementId, unitId, adapter.mRequestNum);
            // The listener gets null for the plain handler it does not use, and true as its
            // bidding flag.
            handler.setAdListener(new MintegralATAdapter$2(adapter, null, handler, context, adapter.placementId, unitId, true));
            handler.bidLoad(adapter.bidToken);
        } else {
            MBNativeHandler handler = new MBNativeHandler(context, adapter.placementId, unitId, adapter.mRequestNum);
            // This is the mirror of the bidding branch: null for the bid handler, and false.
            handler.setAdListener(new MintegralATAdapter$2(adapter, handler, null, context, adapter.placementId, unitId, false));
            handler.load();
        }
    }

    static ATCustomLoadListener getListener(MintegralATAdapter adapter) {
        return adapter.mLoadListener;
    }

    static ATCustomLoadListener getLoadListener(MintegralATAdapter adapter) {
        return adapter.mLoadListener;
    }

    @Override
    public void destory() {
    }

    @Override
    public String getNetworkName() {
        return MintegralATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        // Reports the unit id, not placement_id, as the network placement id.
        return unitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return MintegralATInitManager.getInstance().getNetworkVersion();
    }
}
