/*
 * Rejects a load without a unit id, then starts the SDK. The init callback calls access$8200,
 * which creates the handler with listener $3, and startLoad then preloads it. startLoad
 * dereferences the handler without a check, so access$8200 must run first. isAdReady returns
 * isLoaded, which nothing in this class sets.
 */
package com.anythink.network.mintegral;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.mbridge.msdk.out.MBInterstitialHandler;

import java.util.Map;

/**
 * Mintegral interstitial. A load starts the SDK (MintegralInterstitialInitCallback), then loads
 * the unit of the settings; its events come back through MintegralATInterstitialAdapter$3.
 */
public class MintegralATInterstitialAdapter extends CustomInterstitialAdapter {
    String placementId;
    String unitId;
    MBInterstitialHandler interstitialHandler;
    boolean isLoaded;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placementId = ATInitMediation.getStringFromMap(serverExtra, "placement_id");
        unitId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
        if (TextUtils.isEmpty(unitId)) {
            notifyATLoadFail("", "unit_id is empty");
            return;
        }
        MintegralATInitManager.getInstance().initSDK(context, serverExtra, new MintegralInterstitialInitCallback(this, context, serverExtra));
    }

    /** Creates the handler of the unit once the SDK has started. */
    static void access$8200(MintegralATInterstitialAdapter adapter, Context context) {
        adapter.interstitialHandler = new MBInterstitialHandler(context, adapter.placementId, adapter.unitId);
        // The listener is attached when the handler is created, before any preload, so $3 sees
        // every result.
        adapter.interstitialHandler.setInterstitialListener(new MintegralATInterstitialAdapter$3(adapter));
    }

    /** Loads the interstitial with the handler access$8200 made. */
    public void startLoad(Map<String, Object> serverExtra) {
        // serverExtra is not read here. The call throws NullPointerException before access$8200
        // has run or after destory.
        interstitialHandler.preload();
    }

    /** A failed show: dismiss type 99. */
    static int access$17900(MintegralATInterstitialAdapter adapter) {
        // Stores 99 in mDismissType and returns the same value to the caller.
        adapter.mDismissType = 99;
        return 99;
    }

    static String getPlacementId(MintegralATInterstitialAdapter adapter) {
        return adapter.placementId;
    }

    static ATCustomLoadListener getListener(MintegralATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    static ATCustomLoadListener getLoadListener(MintegralATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomInterstitialEventListener getInterstitialListener(MintegralATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }

    @Override
    public boolean isAdReady() {
        return isLoaded;
    }

    @Override
    public void show(Activity activity) {
        // A show before the handler exists, or after destory, does nothing and reports nothing.
        if (interstitialHandler != null) {
            interstitialHandler.show();
        }
    }

    @Override
    public void destory() {
        // Only drops the reference to the handler.
        interstitialHandler = null;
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
