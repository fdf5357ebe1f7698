/*
 * Loads and shows a GDT interstitial for the mediation core. loadCustomNetworkAd stores the unit
 * id and type, fails at once on an empty id, and otherwise starts the shared SDK. InitCallback
 * then calls access$7500, which checks the context, builds the UnifiedInterstitialAD with one
 * GDTATInterstitialAdapter$1 as both listeners, and loads the normal or full-screen kind. show
 * picks the same kind from the same unitType.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;

/**
 * GDT interstitial (or, for the full-screen unit type, full-screen video), loaded after the SDK
 * start-up (InitCallback) and answered by GDTATInterstitialAdapter$1.
 */
public class GDTATInterstitialAdapter extends CustomInterstitialAdapter {
    public static final String UNIT_ID = "unit_id";
    /** Server-setting key of the unit type; UNIT_TYPE_FULL_SCREEN loads a full-screen video. */
    public static final String UNIT_TYPE = "unit_type";
    static final int UNIT_TYPE_FULL_SCREEN = 2;

    String unitId;
    int unitType;
    UnifiedInterstitialAD interstitialAD;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        unitId = ATInitMediation.getStringFromMap(serverExtra, UNIT_ID);
        // A missing unit type defaults to 1, the plain interstitial; only 2 selects full screen.
        unitType = ATInitMediation.getIntFromMap(serverExtra, UNIT_TYPE, 1);
        if (unitId.isEmpty()) {
            notifyATLoadFail("", "GDT unit_id is empty.");
            return;
        }
        GDTATInitManager.getInstance().initSDK(context, serverExtra, new InitCallback(this, context, serverExtra, localExtra));
    }

    /** Loads the ad once the SDK has started. */
    static void access$7500(GDTATInterstitialAdapter adapter, Context context, Map serverExtra, Map localExtra) {
        // The Activity check runs after the SDK start-up, so an unsuitable context fails only
        // then.
        if (!(context instanceof Activity)) {
            adapter.notifyATLoadFail("", "GDT interstitial needs an Activity context.");
            return;
        }
        // One listener object serves both roles, so load and video events reach the same adapter.
        GDTATInterstitialAdapter$1 listener = new GDTATInterstitialAdapter$1(adapter);
        adapter.interstitialAD = new UnifiedInterstitialAD((Activity) context, adapter.unitId, listener);
        adapter.interstitialAD.setMediaListener(listener);
        // Example: unit_type 2 loads with loadFullScreenAD and is later shown with
        // showFullScreenAD; unit_type 1 uses loadAD and show.
        if (adapter.unitType == UNIT_TYPE_FULL_SCREEN) {
            adapter.interstitialAD.loadFullScreenAD();
        } else {
            adapter.interstitialAD.loadAD();
        }
    }

    /**
     * Lets GDTATInterstitialAdapter$1 reach the core's show listener.
     */
    static CustomInterstitialEventListener getEventListener(GDTATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }

    @Override
    public boolean isAdReady() {
        // False before any load and after destory, since both leave interstitialAD null.
        return interstitialAD != null && interstitialAD.isValid();
    }

    @Override
    public void show(Activity activity) {
        if (interstitialAD == null) {
            return;
        }
        if (unitType == UNIT_TYPE_FULL_SCREEN) {
            interstitialAD.showFullScreenAD(activity);
        } else {
            interstitialAD.show(activity);
        }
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
        // Nulling the field makes isAdReady false and show a no-op afterwards.
        if (interstitialAD != null) {
            interstitialAD.destroy();
            interstitialAD = null;
        }
    }
}
