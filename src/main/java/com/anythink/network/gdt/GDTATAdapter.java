/*
 * Loads GDT native ads for the mediation core. loadCustomNetworkAd checks the unit id, reads the
 * unit type and video settings into fields, then starts the shared SDK through GDTATInitManager.
 * The start-up callback GDTATAdapter$3 then calls access$7500, which picks the express or
 * self-rendered path from the stored unit type. Bidding runs the same load with isBidding set.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.Map;

/**
 * GDT native ads: self-rendered (NativeUnifiedAD, answered by GDTATAdapter$2; unit type 4 gives
 * patch ads) or template (GDTATNativeExpressAd, answered by GDTATAdapter$1), loaded after the SDK
 * start-up (GDTATAdapter$3); for a bidding source the result goes to the bidding listener.
 */
public class GDTATAdapter extends CustomNativeAdapter {
    public static final String UNIT_ID = "unit_id";
    /** Server-setting keys: the unit type and the video settings of self-rendered ads. */
    public static final String UNIT_TYPE = "unit_type";
    public static final String VIDEO_MUTED = "video_muted";
    public static final String VIDEO_AUTOPLAY = "video_autoplay";
    public static final String VIDEO_DURATION = "video_duration";
    /** Unit type of a template (express) native placement; 4 is a patch placement. */
    static final int UNIT_TYPE_EXPRESS = 2;

    String unitId;
    /** The unit type, then the muted, auto-play and longest-play settings of the video ads. */
    int e;
    int f;
    int g;
    int h;
    boolean isBidding;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        unitId = ATInitMediation.getStringFromMap(serverExtra, UNIT_ID);
        // An empty unit id fails the load at once with an empty error code, so the SDK is never
        // started for it.
        if (unitId.isEmpty()) {
            notifyATLoadFail("", "GDT unit_id is empty.");
            return;
        }
        // Defaults apply when a key is absent: unit type 1, muted 0, auto play 1, duration 0.
        // These fields are set before initSDK because the start-up callback reads them later.
        e = ATInitMediation.getIntFromMap(serverExtra, UNIT_TYPE, 1);
        f = ATInitMediation.getIntFromMap(serverExtra, VIDEO_MUTED, 0);
        g = ATInitMediation.getIntFromMap(serverExtra, VIDEO_AUTOPLAY, 1);
        h = ATInitMediation.getIntFromMap(serverExtra, VIDEO_DURATION, 0);
        GDTATInitManager.getInstance().initSDK(context, serverExtra, new GDTATAdapter$3(this, context, serverExtra));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // isBidding is set before the load so that the callbacks of this load already see it. The
        // method returns true as soon as the load has started.
        isBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    /** Loads the ads once the SDK has started. */
    static void access$7500(GDTATAdapter adapter, Context context, Map<String, Object> serverExtra) {
        // Example: unit_type 2 loads one express ad through GDTATNativeExpressAd. Unit type 1, 4
        // or any other value loads self-rendered ads, requesting mRequestNum of them.
        if (adapter.e == UNIT_TYPE_EXPRESS) {
            new GDTATNativeExpressAd(context, adapter.unitId).load(new GDTATAdapter$1(adapter));
        } else {
            new NativeUnifiedAD(context, adapter.unitId, new GDTATAdapter$2(adapter, context)).loadData(adapter.mRequestNum);
        }
    }

    /**
     * Gives the callback classes the core's load listener, read at call time.
     */
    static ATCustomLoadListener getLoadListener(GDTATAdapter adapter) {
        return adapter.mLoadListener;
    }

    @Override
    public String getNetworkName() {
        return GDTATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return unitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return GDTATInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public void destory() {
    }
}
