/*
 * Singleton init mediation for Sigmob. initSDK reads app_id and app_key from the settings, starts
 * the SDK and reports the outcome to the callback. getBidRequestInfo runs the same start and hands
 * the result, with the settings and listener, to SigmobATInitManager$1. Adapters reach the
 * main-thread runner through postRunnable. onC2SBiddingResultWithCache turns the SDK's eCPM string
 * into a success or failure bid result.
 */
package com.anythink.network.sigmob;

import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;

import java.util.Map;

/**
 * Starts the Sigmob SDK with the app id and key of the ad source's settings, and hands the
 * client-side bid of a loaded Sigmob ad to the core.
 */
public class SigmobATInitManager extends ATInitMediation {
    /**
     * Created once when the class loads, and getInstance always returns this same object.
     */
    private static final SigmobATInitManager INSTANCE = new SigmobATInitManager();

    public static SigmobATInitManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback) {
        String appId = getStringFromMap(serviceExtras, "app_id");
        String appKey = getStringFromMap(serviceExtras, "app_key");
        // The boolean from startWithOptions picks the callback: true calls onSuccess, and false
        // calls onFail.
        if (WindAds.sharedAds().startWithOptions(context, new WindAdOptions(appId, appKey))) {
            callback.onSuccess();
        } else {
            callback.onFail("Sigmob SDK start failed: app_id is empty");
        }
    }

    /** Builds the bid request of a Sigmob ad source once the SDK has started. */
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBidRequestInfoListener listener) {
        // serverExtra doubles as the init settings, so the ad source's own settings must carry
        // app_id and app_key.
        initSDK(context, serverExtra, new SigmobATInitManager$1(this, serverExtra, localExtra, listener));
    }

    static void postRunnable(SigmobATInitManager manager, Runnable runnable) {
        manager.runOnMainThread(runnable);
    }

    /** Reports a loaded ad's eCPM (a price in RMB cents, as the SDK gives it) as the bid of the ad unit. */
    static void onC2SBiddingResultWithCache(String ecpm, String adUnitId, ATBiddingListener biddingListener, Object ad, BaseAd baseAd) {
        double price;
        try {
            // For example, "1250" parses to 1250.0 and is bid as is. "abc" takes the failure path
            // below.
            price = Double.parseDouble(ecpm);
        } catch (NumberFormatException | NullPointerException e) {
            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("Sigmob gave no eCPM: " + ecpm), baseAd);
            return;
        }
        // The price goes on unchanged. Only the currency argument says what unit it is in.
        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, adUnitId, null, ATAdConst.CURRENCY.RMB_CENT), baseAd);
    }

    @Override
    public String getNetworkName() {
        return "Sigmob";
    }

    @Override
    public String getNetworkVersion() {
        return "";
    }

    @Override
    public String getNetworkSDKClass() {
        // Gives the SDK entry class's name, "com.sigmob.windad.WindAds".
        return WindAds.class.getName();
    }
}
