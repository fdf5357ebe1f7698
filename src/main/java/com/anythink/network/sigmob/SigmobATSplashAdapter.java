/*
 * Adapts the Sigmob splash SDK to CustomSplashAdapter. loadCustomNetworkAd stores the placement id
 * and starts the SDK through SigmobATInitManager. On success it posts SigmobATSplashAdapter$2 to
 * the main thread; on failure it reports a load failure with an empty code. The static accessors
 * expose the adapter's fields to that loader, and the splash callbacks land in
 * SigmobATSplashAdapter$2$1. splashAd is the state that isAdReady, show and destory share.
 */
package com.anythink.network.sigmob;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;

import java.util.Map;

/**
 * Sigmob splash. A load starts the SDK and then builds and loads the splash of the placement id
 * in the settings (SigmobATSplashAdapter$2); a show puts it in the container.
 */
public class SigmobATSplashAdapter extends CustomSplashAdapter {
    String placementId;
    /**
     * request, listener and splashAd are only read in this class, through the static accessors;
     * nothing here assigns them.
     */
    WindSplashAdRequest request;
    WindSplashADListener listener;
    WindSplashAD splashAd;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placementId = ATInitMediation.getStringFromMap(serverExtra, "placement_id");
        SigmobATInitManager.getInstance().initSDK(context, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                postOnMainThread(new SigmobATSplashAdapter$2(SigmobATSplashAdapter.this));
            }

            @Override
            public void onFail(String errorMsg) {
                // An SDK start failure has no code, so an empty string is passed with the message.
                notifyATLoadFail("", errorMsg);
            }
        });
    }

    /**
     * getPlacementId and getAdUnitId return the same field, so both see the id from the latest
     * load.
     */
    static String getPlacementId(SigmobATSplashAdapter adapter) {
        return adapter.placementId;
    }

    /** The id the splash is loaded for: the placement id. */
    static String getAdUnitId(SigmobATSplashAdapter adapter) {
        return adapter.placementId;
    }

    static WindSplashAdRequest getRequest(SigmobATSplashAdapter adapter) {
        return adapter.request;
    }

    static WindSplashADListener getListener(SigmobATSplashAdapter adapter) {
        return adapter.listener;
    }

    static WindSplashAD getSplashAd(SigmobATSplashAdapter adapter) {
        return adapter.splashAd;
    }

    /** Milliseconds the load may take. */
    static int getTimeout(SigmobATSplashAdapter adapter) {
        return adapter.mFetchAdTimeout;
    }

    /** True without a placement id: the SDK then answers the load with its own failure. */
    static boolean isDisabled(SigmobATSplashAdapter adapter) {
        // TextUtils.isEmpty is true for both null and "", so either one counts here.
        return TextUtils.isEmpty(adapter.placementId);
    }

    @Override
    public boolean isAdReady() {
        return splashAd != null && splashAd.isReady();
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if (splashAd != null) {
            // The activity is not used; the splash goes into the given container, and nothing
            // happens when no ad has been set.
            splashAd.show(container);
        }
    }

    @Override
    public void destory() {
        if (splashAd != null) {
            // Clearing the field after destroy makes isAdReady return false and show a no-op until
            // splashAd is set again.
            splashAd.destroy();
            splashAd = null;
        }
    }

    @Override
    public String getNetworkName() {
        return SigmobATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return SigmobATInitManager.getInstance().getNetworkVersion();
    }
}
