/*
 * Rejects a load without a unit id, then starts the SDK. The init callback calls access$7500,
 * which builds, initialises and loads one MBBannerView and stores it in field a. getBannerView
 * hands out that view, and destory releases it. Shown events go through the adapter's impression
 * listener, which is why supportImpressionCallback is true.
 */
package com.anythink.network.mintegral;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.mbridge.msdk.out.MBBannerView;

import java.util.Map;

/**
 * Mintegral banner. A load starts the SDK (MintegralBannerInitCallback), then loads the banner
 * view of the unit in the settings; its events come back through MintegralATBannerAdapter$1.
 */
public class MintegralATBannerAdapter extends CustomBannerAdapter {
    String placementId;
    String unitId;
    /** The banner view. */
    MBBannerView a;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placementId = ATInitMediation.getStringFromMap(serverExtra, "placement_id");
        unitId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
        if (TextUtils.isEmpty(unitId)) {
            notifyATLoadFail("", "unit_id is empty");
            return;
        }
        MintegralATInitManager.getInstance().initSDK(context, serverExtra, new MintegralBannerInitCallback(this, context, serverExtra));
    }

    /** Loads the banner once the SDK has started. */
    static void access$7500(MintegralATBannerAdapter adapter, Context context, Map serverExtra) {
        // Builds a new view on every call and stores it in a, which getBannerView returns.
        adapter.a = new MBBannerView(context);
        adapter.a.init(adapter.placementId, adapter.unitId);
        // The listener is attached before load(), so the load result reaches
        // MintegralATBannerAdapter$1.
        adapter.a.setBannerAdListener(new MintegralATBannerAdapter$1(adapter));
        adapter.a.load();
    }

    static ATCustomLoadListener getLoadListener(MintegralATBannerAdapter adapter) {
        return adapter.mLoadListener;
    }

    /** The banner event listener. */
    static CustomBannerEventListener getImpressionListener(MintegralATBannerAdapter adapter) {
        return adapter.mImpressionEventListener;
    }

    @Override
    public View getBannerView() {
        // Null until access$7500 has run, and null again after destory.
        return a;
    }

    @Override
    public boolean supportImpressionCallback() {
        return true;
    }

    @Override
    public void destory() {
        if (a != null) {
            // The view is released and then cleared, so a second destory does nothing and
            // getBannerView returns null.
            a.release();
            a = null;
        }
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
