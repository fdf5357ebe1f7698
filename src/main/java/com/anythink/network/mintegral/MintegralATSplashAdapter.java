/*
 * Rejects a load without a unit id, then starts the SDK. The init callback calls access$7700,
 * which creates the splash handler, attaches load listener $2 and preloads. show attaches a fresh
 * show listener and then shows the ad in the container, and each show event is passed to
 * mImpressionListener if one is set. destory calls onDestroy and clears the handler.
 */
package com.anythink.network.mintegral;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ErrorCode;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.MBSplashShowListener;
import com.mbridge.msdk.out.MBridgeIds;

import java.util.Map;

/**
 * Mintegral splash. A load starts the SDK (MintegralSplashInitCallback), then loads the splash of
 * the unit in the settings, its result coming back through MintegralATSplashAdapter$2; a show
 * puts it in the container and reports its events.
 */
public class MintegralATSplashAdapter extends CustomSplashAdapter {
    String placementId;
    String unitId;
    MBSplashHandler splashHandler;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placementId = ATInitMediation.getStringFromMap(serverExtra, "placement_id");
        unitId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
        if (TextUtils.isEmpty(unitId)) {
            notifyATLoadFail("", "unit_id is empty");
            return;
        }
        MintegralATInitManager.getInstance().initSDK(context, serverExtra, new MintegralSplashInitCallback(this, serverExtra, context, localExtra));
    }

    /** Loads the splash once the SDK has started. */
    static void access$7700(MintegralATSplashAdapter adapter, Map serverExtra) {
        // The handler is built from the two ids only; no Context is passed to it.
        adapter.splashHandler = new MBSplashHandler(adapter.placementId, adapter.unitId);
        // The load listener is set before preLoad, so $2 receives the result.
        adapter.splashHandler.setSplashLoadListener(new MintegralATSplashAdapter$2(adapter));
        adapter.splashHandler.preLoad();
    }

    static ATCustomLoadListener getLoadListener(MintegralATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    static ATCustomLoadListener getCustomLoadListener(MintegralATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    @Override
    public boolean isAdReady() {
        // Returns false before access$7700 has run and after destory.
        return splashHandler != null && splashHandler.isReady();
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // Sets a new show listener on each show. A show before access$7700 throws
        // NullPointerException, because splashHandler is still null.
        splashHandler.setSplashShowListener(new MBSplashShowListener() {
            @Override
            public void onShowSuccessed(MBridgeIds ids) {
                // mImpressionListener may be null, so every callback checks it before forwarding.
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdShow();
                }
            }

            @Override
            public void onShowFailed(MBridgeIds ids, String message) {
                if (mImpressionListener != null) {
                    // The SDK's message becomes an ErrorCode with both code strings empty.
                    mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("", "", message));
                }
            }

            @Override
            public void onAdClicked(MBridgeIds ids) {
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdClicked();
                }
            }

            // Every dismiss type is reported the same way; type is not forwarded.
            @Override
            public void onDismiss(MBridgeIds ids, int type) {
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdDismiss();
                }
            }
        });
        splashHandler.show(container);
    }

    @Override
    public void destory() {
        if (splashHandler != null) {
            splashHandler.onDestroy();
            splashHandler = null;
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
