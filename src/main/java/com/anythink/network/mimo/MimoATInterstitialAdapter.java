/*
 * Adapts the SDK's InterstitialAd to the mediation layer's custom interstitial adapter contract.
 * loadCustomNetworkAd reads the placement id from the server extras, initialises the SDK through
 * the init manager, and on success creates or reuses one InterstitialAd and loads it. The SDK's
 * callbacks set the shared ready flag and forward load, show, click and close events to the
 * listeners inherited from the base class. Every field read and SDK call goes through a static
 * helper that only acts when a value from a helper's song() method has a particular sign, and
 * otherwise returns null or false or does nothing.
 */
package com.anythink.network.mimo;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.miui.zeus.mimo.sdk.InterstitialAd;

import java.util.Map;

public class MimoATInterstitialAdapter extends CustomInterstitialAdapter{

    // Encoded string table, decoded by offset and length
    private static final short[] keyCodes = {955, 928, 935, 954, 913, 935, 938, 687, 692, 691, 686, 645, 691, 702, 762, 691, 681, 762, 703, 695, 682, 686, 675, 763};
    /**
     * The single SDK ad object, created lazily by initAndLoad and cleared by destory so that the
     * next load builds a fresh one.
     */
    InterstitialAd ad;
    private final String appKey;

    /**
     * Starts as KsHelper.getConstant() and is replaced on each load by the value read from the
     * server extras.
     */
    private String placementId;

    private InterstitialAd.InterstitialAdLoadListener loadListener;

    private InterstitialAd.InterstitialAdInteractionListener interactionListener;
    /**
     * Set to true only by the load listener's onAdLoaded, and reset to false when a load starts
     * and in the constructor.
     */
    boolean ready;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // The map key is decoded from keyCodes starting at offset 0 with length 7.
        placementId = getMapString(serverExtras, AdxHelper.decodeKey(getKeyCodes(), 0, 7, 974));
        // An empty placement id ends the load early with an error, so the SDK is never initialised
        // for it.
        if (CsjUtil.isEmpty(placementId)){
            ATCustomLoadListener loadListener = getCustomLoadListener(this);
            if (loadListener != null){
                // The message comes from the remaining 17 table entries (offset 7, and 7 + 17 =
                // 24, the table's full length).
                notifyLoadError(getCustomLoadListener(this), KsHelper.getConstant(), CsjUtil.decodeMessage(getKeyCodes(), 7, 17, 730));
            }
        } else {
            // Loading waits for SDK initialisation, and initAndLoad runs only from the success
            // callback.
            initSdk(BiddingUtils.getInitManager(), context, serverExtras, new MediationInitCallback() {
                @Override
                public void onSuccess() {
                    initAndLoad();
                }

                @Override
                public void onFail(String errorMsg) {
                    if (getCustomLoadListener(MimoATInterstitialAdapter.this) != null){
                        // An init failure is reported with an empty error code and the init
                        // manager's message.
                        getCustomLoadListener(MimoATInterstitialAdapter.this).onAdLoadError("", errorMsg);
                    }
                }
            });
        }
    }

    public MimoATInterstitialAdapter() {
        // appKey is set once here from this instance's class, and getAppKey is the only method
        // that reads it.
        appKey = AdLoadFailHelper.simpleNameOf(BaiduCounterUtil.classOf(this));
        placementId = KsHelper.getConstant();
        ready = false;
        // Both SDK listeners are built once per adapter and reused for every load and show.
        loadListener = new InterstitialAd.InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded() {
                // The flag is set before onAdCacheLoaded is forwarded, so a listener that calls
                // isAdReady from that callback can already see true.
                ready = true;
                if (getCustomLoadListener(MimoATInterstitialAdapter.this)!= null){
                    getCustomLoadListener(MimoATInterstitialAdapter.this).onAdCacheLoaded();
                }
            }

            @Override
            public void onAdLoadError(int errorCode, String errorMsg) {
                if (getCustomLoadListener(MimoATInterstitialAdapter.this)!= null){
                    // The SDK's integer error code is converted to a string to match the mediation
                    // listener's signature.
                    getCustomLoadListener(MimoATInterstitialAdapter.this).onAdLoadError(String.valueOf(errorCode), errorMsg);
                }
            }
        };

        interactionListener = new InterstitialAd.InterstitialAdInteractionListener() {
            @Override
            public void onAdDismissed() {
                // mDismissType is written before the close event is forwarded.
                mDismissType = 99;
                if (getImpressListener(MimoATInterstitialAdapter.this) != null){
                    getImpressListener(MimoATInterstitialAdapter.this).onInterstitialAdClose();
                }
            }

            @Override
            public void onAdShow() {
                if (getImpressListener(MimoATInterstitialAdapter.this) != null){
                    getImpressListener(MimoATInterstitialAdapter.this).onInterstitialAdShow();
                }
            }

            @Override
            public void onAdClick() {
                if (getImpressListener(MimoATInterstitialAdapter.this) != null){
                    getImpressListener(MimoATInterstitialAdapter.this).onInterstitialAdClicked();
                }
            }
        };
    }

    private void initAndLoad() {
        // Clearing the flag first keeps a previously loaded ad from counting as ready while the
        // new load is in progress.
        ready = false;
        InterstitialAd interstitialAd = getAd(this);

        // An existing ad object is kept, so repeated loads reuse the same InterstitialAd.
        if (interstitialAd == null) {
            ad = new InterstitialAd();
        }
        // The load runs only when isReady reports false, and that happens whenever
        // AdxHelper.song() is positive or the flag is false.
        if (!isReady(this)){
            loadAd(getAd(this), getPlacementId(this), getLoadListener(this));
        }
    }

    @Override
    public void destory() {
        InterstitialAd interstitialAd = getAd(this);
        if(interstitialAd != null) {
            // The reference is cleared only after destroyAd has run, so a later initAndLoad
            // creates a new InterstitialAd.
            destroyAd(interstitialAd);
            ad = null;
        }
    }

    @Override
    public boolean isAdReady() {
        return isReady(this);
    }

    @Override
    public void show(Activity activity) {
        InterstitialAd interstitialAd = getAd(this);
        InterstitialAd.InterstitialAdInteractionListener interactionListener = getInteractionListener(this);
        // The ad and the listener both come from the gated getters and can be null, depending on
        // their gate values.
        showAd(interstitialAd, activity, interactionListener);
    }

    @Override
    public String getNetworkName() {
        return BaiduCounterUtil.getNetworkName(BiddingUtils.getInitManager());
    }

    @Override
    public String getNetworkSDKVersion() {
        return ToutiaoUtil.getSdkVersion(BiddingUtils.getInitManager());
    }

    @Override
    public String getNetworkPlacementId() {
        return getPlacementId(this);
    }

    /**
     * Returns the map value only when AdLoadFailHelper.song() is positive, and null otherwise.
     */
    public static String getMapString(Object map, Object key) {
        String v = null;
        int sw;
        sw = AdLoadFailHelper.song();
        if (sw > 0) {
            v = ATInitMediation.getStringFromMap((Map<String, Object>) map, (String) key);
        }
        return v;
    }

    /**
     * Returns the ready flag only when AdxHelper.song() is zero or negative, and false otherwise.
     */
    public static boolean isReady(Object instance) {
        boolean result = false;
        int sw;
        sw = AdxHelper.song();
        if (sw <= 0) {
            result = ((MimoATInterstitialAdapter)instance).ready;
        }
        return result;
    }

    /**
     * Starts the SDK load only when BaiduCounterUtil.song() is positive.
     */
    public static void loadAd(Object instance, Object param1, Object param2) {
        int sw;
        sw = BaiduCounterUtil.song();
        if (sw > 0) {
            ((InterstitialAd)instance).loadAd((String)param1, (InterstitialAd.InterstitialAdLoadListener)param2);
        }
    }

    /**
     * Destroys the SDK ad only when FormatValidator.song() is zero or negative.
     */
    public static void destroyAd(Object instance) {
        int sw;
        sw = FormatValidator.song();
        if (sw <= 0) {
            ((InterstitialAd)instance).destroy();
        }
    }

    /**
     * Returns the ad field only when DirectlyHelper.song() is positive, and null otherwise.
     */
    public static InterstitialAd getAd(Object instance) {
        InterstitialAd result = null;
        int sw;
        sw = DirectlyHelper.song();
        if (sw > 0) {
            result = ((MimoATInterstitialAdapter)instance).ad;
        }
        return result;
    }

    /**
     * Gives out the shared table only when AdLoadFailHelper.song() is positive, and null
     * otherwise.
     */
    public static short[] getKeyCodes() {
        short[] result = null;
        int sw;
        sw = AdLoadFailHelper.song();
        if (sw > 0) {
            result = MimoATInterstitialAdapter.keyCodes;
        }
        return result;
    }

    /**
     * Unlike getAd, this accessor also accepts a zero gate value (sw >= 0).
     */
    public static InterstitialAd.InterstitialAdLoadListener getLoadListener(Object instance) {
        InterstitialAd.InterstitialAdLoadListener result = null;
        int sw;
        sw = DirectlyHelper.song();
        if (sw >= 0) {
            result = ((MimoATInterstitialAdapter)instance).loadListener;
        }
        return result;
    }

    /**
     * Returns the inherited mLoadListener only when GdtHelper.song() is negative, and null
     * otherwise.
     */
    public static ATCustomLoadListener getCustomLoadListener(Object instance) {
        ATCustomLoadListener result = null;
        int sw;
        sw = GdtHelper.song();
        if (sw < 0) {
            result = ((MimoATInterstitialAdapter)instance).mLoadListener;
        }
        return result;
    }

    /**
     * Returns the inherited mImpressListener only when CsjUtil.song() is negative, and null
     * otherwise.
     */
    public static CustomInterstitialEventListener getImpressListener(Object instance) {
        CustomInterstitialEventListener result = null;
        int sw;
        sw = CsjUtil.song();
        if (sw < 0) {
            result = ((MimoATInterstitialAdapter)instance).mImpressListener;
        }
        return result;
    }

    /**
     * Calls MimoATInitManager.initSDK only when AdErrorCodes.song() is zero or negative, and
     * otherwise the callback is never invoked.
     */
    public static void initSdk(Object instance, Object param1, Object param2, Object param3) {
        int sw;
        sw = AdErrorCodes.song();
        if (sw <= 0) {
            ((MimoATInitManager)instance).initSDK((Context)param1, (Map<String, Object>)param2, (MediationInitCallback)param3);
        }
    }

    /**
     * Returns the interaction listener only when AdxAdHelper.song() is positive, and null
     * otherwise.
     */
    public static InterstitialAd.InterstitialAdInteractionListener getInteractionListener(Object instance) {
        InterstitialAd.InterstitialAdInteractionListener result = null;
        int sw;
        sw = AdxAdHelper.song();
        if (sw > 0) {
            result = ((MimoATInterstitialAdapter)instance).interactionListener;
        }
        return result;
    }

    /**
     * Returns the placement id only when BaiduImpressionUtil.song() is negative, and null
     * otherwise.
     */
    public static String getPlacementId(Object instance) {
        String result = null;
        int sw;
        sw = BaiduImpressionUtil.song();
        if (sw < 0) {
            result = ((MimoATInterstitialAdapter)instance).placementId;
        }
        return result;
    }

    /**
     * Returns appKey under the same GdtHelper gate as getCustomLoadListener.
     */
    public static String getAppKey(Object instance) {
        String result = null;
        int sw;
        sw = GdtHelper.song();
        if (sw < 0) {
            result = ((MimoATInterstitialAdapter)instance).appKey;
        }
        return result;
    }

    /**
     * Shows the ad only when TapHelper.song() is zero or negative.
     */
    public static void showAd(Object instance, Object param1, Object param2) {
        int sw;
        sw = TapHelper.song();
        if (sw <= 0) {
            ((InterstitialAd)instance).show((Activity)param1, (InterstitialAd.InterstitialAdInteractionListener)param2);
        }
    }

    /**
     * Forwards the error to the given listener only when CsjHelper.song() is positive.
     */
    public static void notifyLoadError(Object instance, Object param1, Object param2) {
        int sw;
        sw = CsjHelper.song();
        if (sw > 0) {
            ((ATCustomLoadListener)instance).onAdLoadError((String)param1, (String)param2);
        }
    }

}
