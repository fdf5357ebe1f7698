/*
 * Adapts the Huawei rewarded-video SDK to the mediation framework's custom rewarded-video adapter.
 * loadCustomNetworkAd reads the placement id, initializes the SDK through the shared init manager,
 * and on success builds a RewardAd. It attaches a verify config made from the user data and user
 * id, then starts the load, with results going to the load listener. isAdReady and show read the
 * RewardAd that the load stored, so a load must come first; show relays reward and close events to
 * the impression listener, and destory releases the ad. Almost every field or SDK access goes
 * through a static helper that acts only when its flag check passes.
 */
package com.anythink.network.huawei;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdListener;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.huawei.hms.ads.reward.RewardVerifyConfig;

import java.util.Map;

public class HuaweiATRewardedVideoAdapter extends CustomRewardVideoAdapter {

    /**
     * Read from serviceExtras on each load. Used as the SDK placement, substituted into the user
     * data, and reported by getNetworkPlacementId.
     */
    String placementId;

    /**
     * Replaced with a new instance on every load. isAdReady and show read it, and destory sets it
     * back to null.
     */
    RewardAd rewardAd;
    /**
     * Cleared to false when a load finishes, whether it succeeds or fails.
     */
    boolean adLoading = false;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras) {
        // The map key comes from the shared encodedValues table. A missing or empty value sends
        // control to the error path below instead of initializing the SDK.
        placementId = getMapValue(serviceExtras, AdxAdHelper.decode(getEncodedValues(), 22, 5, 2683));
        boolean isEmpty = CsjUtil.isEmpty(placementId);
        if (!isEmpty && context != null) {
            // The ad is requested only after the init manager reports success. An init failure
            // reaches the load listener with the SDK's own message as the error text.
            initSdk(BaiduImpressionUtil.getInstance(), context, serviceExtras, new MediationInitCallback() {
                @Override
                public void onSuccess() {
                    loadRewardAd(context);
                }

                @Override
                public void onFail(String s) {
                    ATCustomLoadListener loadListener = getLoadListener(HuaweiATRewardedVideoAdapter.this);
                    if (loadListener != null) {
                        notifyLoadError(loadListener, KsHelper.getErrorCode(), s);
                    }
                }
            });
            // Returning here leaves the error path below for only two cases: an empty placement id
            // or a null context.
            return;
        }
        String errorMsg;
        // A null context gets its own message. Otherwise the failure reached here because the
        // placement id was empty.
        if (context == null) {
            errorMsg = BiddingUtils.decode(getEncodedValues(), 27, 16, 434);
        } else {
            errorMsg = KsHelper.decode(getEncodedValues(), 43, 14, 2579);
        }
        // The listener lookup goes through a flag-gated helper that can return null, so it is
        // checked before an error is reported.
        if (getLoadListener(this) != null) {
            notifyLoadError(getLoadListener(this), KsHelper.getErrorCode(), errorMsg);
        }
    }

    /**
     * Runs only from the init success callback. The RewardAd is built with the placement id stored
     * by loadCustomNetworkAd.
     */
    private void loadRewardAd(Context context) {
        rewardAd = new RewardAd(context, getPlacementId(this));
        RewardAdLoadListener rewardAdLoadListener = new RewardAdLoadListener() {
            @Override
            public void onRewardAdFailedToLoad(int i) {
                super.onRewardAdFailedToLoad(i);
                adLoading = false;
                ATCustomLoadListener loadListener = getLoadListener(HuaweiATRewardedVideoAdapter.this);
                if (loadListener != null) {
                    // The SDK's integer code is turned into the error code string. For example, 3
                    // is reported as code "3" with message "Load faild. code = 3".
                    notifyLoadError(loadListener, String.valueOf(i), "Load faild. code = " + i);
                }
            }

            @Override
            public void onRewardedLoaded() {
                super.onRewardedLoaded();
                adLoading = false;
                ATCustomLoadListener loadListener = getLoadListener(HuaweiATRewardedVideoAdapter.this);
                if (loadListener != null) {
                    // Tells the framework the ad is cached, after which isAdReady can report true
                    // and show may be called.
                    loadListener.onAdCacheLoaded();
                }
            }
        };

        // Put the placement id in place of the key inside the user data
        boolean userDataEmpty = CsjUtil.isEmpty(getUserData(this));
        if (!userDataEmpty) {
            String userData = getUserData(this);
            String key = AdxHelper.decode(getEncodedValues(), 0, 22, 1321);
            // The replacement runs only when the key occurs in the user data. The result is
            // written back to mUserData, so the verify config built next sees the substituted
            // value.
            if (OnlineApiHelper.contains(userData, key)) {
                mUserData = TapHelper.replace(getUserData(this), key, getPlacementId(this));
            }
        }

        // The builder calls nest inside out: the data is set first, then the user id, then the
        // config is built. This happens after the substitution above and before loadAd, so it
        // applies to this load.
        RewardVerifyConfig config = buildVerifyConfig(applyUserId(applyData(new RewardVerifyConfig.Builder(), getUserData(this)), getUserId(this)));
        setVerifyConfig(getRewardAd(this), config);
        // Either onRewardedLoaded or onRewardAdFailedToLoad above reports the outcome later, not
        // this call.
        loadAd(getRewardAd(this), buildAdParam(new AdParam.Builder()), rewardAdLoadListener);
    }

    // Each static helper below only acts when its flag check passes; otherwise it returns a default value.
    public static boolean setConsent(Object obj, Object context, boolean z, boolean z2) {
        if (AdLoadFailHelper.getFlag() >= 0) {
            return ((HuaweiATInitManager) obj).setUserDataConsent((Context) context, z, z2);
        }
        return false;
    }

    public static CustomRewardedVideoEventListener getEventListener(Object huaweiATRewardedVideoAdapter) {
        if (BaiduCounterUtil.getFlag() > 0) {
            return getImpressionListener((HuaweiATRewardedVideoAdapter) huaweiATRewardedVideoAdapter);
        }
        return null;
    }

    /**
     * When the flag check fails, the error is dropped and the listener hears nothing.
     */
    public static void notifyLoadError(Object loadListener, Object errorCode, Object errorMsg) {
        if (GdtHelper.getFlag() <= 0) {
            ((ATCustomLoadListener) loadListener).onAdLoadError((String) errorCode, (String) errorMsg);
        }
    }

    public static void destroyAd(Object rewardAd, Object context) {
        if (BaiduCounterUtil.getFlag() >= 0) {
            ((RewardAd) rewardAd).destroy((Context) context);
        }
    }

    /**
     * Returns null when the flag check fails. RewardAd creation and the user-data substitution
     * then get a null placement.
     */
    public static String getPlacementId(Object huaweiATRewardedVideoAdapter) {
        if (CsjHelper.getFlag() > 0) {
            return ((HuaweiATRewardedVideoAdapter) huaweiATRewardedVideoAdapter).placementId;
        }
        return null;
    }

    public static String getUserData(Object huaweiATRewardedVideoAdapter) {
        if (GdtListUtil.getFlag() >= 0) {
            return ((HuaweiATRewardedVideoAdapter) huaweiATRewardedVideoAdapter).mUserData;
        }
        return null;
    }

    public static String getUserId(Object huaweiATRewardedVideoAdapter) {
        if (AdxAdHelper.getFlag() > 0) {
            return ((HuaweiATRewardedVideoAdapter) huaweiATRewardedVideoAdapter).mUserId;
        }
        return null;
    }

    /**
     * Every load-result path reads the listener through this helper, which is why each caller
     * checks for null.
     */
    public static ATCustomLoadListener getLoadListener(Object huaweiATRewardedVideoAdapter) {
        if (CsjUtil.getFlag() <= 0) {
            return ((HuaweiATRewardedVideoAdapter) huaweiATRewardedVideoAdapter).mLoadListener;
        }
        return null;
    }

    /**
     * Returns the shared table that every decode call in this class takes as its first argument.
     */
    public static short[] getEncodedValues() {
        if (BaiduSwitchHelper.getFlag() >= 0) {
            return encodedValues;
        }
        return null;
    }

    /**
     * show uses this, through getEventListener, as the target for play-end, reward and close
     * notifications.
     */
    public static CustomRewardedVideoEventListener getImpressionListener(Object huaweiATRewardedVideoAdapter) {
        if (CsjHelper.getFlag() >= 0) {
            return ((HuaweiATRewardedVideoAdapter) huaweiATRewardedVideoAdapter).mImpressionListener;
        }
        return null;
    }

    public static RewardAd getRewardAd(Object huaweiATRewardedVideoAdapter) {
        if (FormatValidator.getFlag() < 0) {
            return ((HuaweiATRewardedVideoAdapter) huaweiATRewardedVideoAdapter).rewardAd;
        }
        return null;
    }

    public static RewardVerifyConfig.Builder applyUserId(Object builder, Object str) {
        if (AdxHelper.getFlag() <= 0) {
            return ((RewardVerifyConfig.Builder) builder).setUserId((String) str);
        }
        return null;
    }

    public static void setVerifyConfig(Object rewardAd, Object rewardVerifyConfig) {
        if (FormatValidator.getFlag() < 0) {
            ((RewardAd) rewardAd).setRewardVerifyConfig((RewardVerifyConfig) rewardVerifyConfig);
        }
    }

    public static void notifyAdClosed(Object customRewardedVideoEventListener) {
        if (GdtListUtil.getFlag() > 0) {
            ((CustomRewardedVideoEventListener) customRewardedVideoEventListener).onRewardedVideoAdClosed();
        }
    }

    public static void notifyReward(Object customRewardedVideoEventListener) {
        if (SigmobUtil.getFlag() <= 0) {
            ((CustomRewardedVideoEventListener) customRewardedVideoEventListener).onReward();
        }
    }

    /**
     * Returns false when the flag check fails, so isAdReady then reports not ready even for a
     * loaded ad.
     */
    public static boolean isLoaded(Object rewardAd) {
        if (KuaishouHelper2.getFlag() < 0) {
            return ((RewardAd) rewardAd).isLoaded();
        }
        return false;
    }

    /**
     * The map value is read with the framework's getStringFromMap, and null is returned when the
     * flag check fails.
     */
    public static String getMapValue(Object map, Object str) {
        if (GdtHelper.getFlag() < 0) {
            return ATInitMediation.getStringFromMap((Map) map, (String) str);
        }
        return null;
    }

    public static void setRewardAdListener(Object rewardAd, Object rewardAdListener) {
        if (GdtListUtil.getFlag() > 0) {
            ((RewardAd) rewardAd).setRewardAdListener((RewardAdListener) rewardAdListener);
        }
    }

    public static void loadAd(Object rewardAd, Object adParam, Object rewardAdLoadListener) {
        if (OnlineApiHelper.getFlag() > 0) {
            ((RewardAd) rewardAd).loadAd((AdParam) adParam, (RewardAdLoadListener) rewardAdLoadListener);
        }
    }

    public static AdParam buildAdParam(Object builder) {
        if (SigmobUtil.getFlag() <= 0) {
            return ((AdParam.Builder) builder).build();
        }
        return null;
    }

    /**
     * Returns null when the flag check fails, and setVerifyConfig then receives that null.
     */
    public static RewardVerifyConfig buildVerifyConfig(Object builder) {
        if (ToutiaoUtil.getFlag() > 0) {
            return ((RewardVerifyConfig.Builder) builder).build();
        }
        return null;
    }

    public static RewardVerifyConfig.Builder applyData(Object builder, Object str) {
        if (FormatValidator.getFlag() < 0) {
            return ((RewardVerifyConfig.Builder) builder).setData((String) str);
        }
        return null;
    }

    public static void notifyPlayEnd(Object customRewardedVideoEventListener) {
        if (BiddingUtils.getFlag() < 0) {
            ((CustomRewardedVideoEventListener) customRewardedVideoEventListener).onRewardedVideoAdPlayEnd();
        }
    }

    @Override
    public boolean setUserDataConsent(Context context, boolean z, boolean z2) {
        // The consent flags are forwarded, through setConsent, to the shared init manager fetched
        // in the other state.
        HuaweiATInitManager temp = null;
        // Stays false unless the setConsent state runs, so false is the result whenever that step
        // is skipped.
        boolean retVal2 = false;
        String retVal = "\u06e6\u06e3\u06e1";
        // Each step is picked by the hash of the current state string
        start:
        do {
            switch (BaiduSwitchHelper.switchI((Object) retVal)) {
                case 1749857:
                    retVal2 = setConsent(temp, context, z, z2);
                    retVal = "\u06e1\u06df\u06e7";
                    continue start;
                case 1753540:
                    temp = BaiduImpressionUtil.getInstance();
                    retVal = "\u06e2\u06e8\u06e7";
                    continue start;
            }
            break start;
        } while (true);
        return retVal2;
    }

    /**
     * Passes serviceExtras and the callback to the init manager. With the flag check failing,
     * neither callback fires and the load never completes.
     */
    public static void initSdk(Object huaweiATInitManager, Object context, Object map, Object mediationInitCallback) {
        if (DirectlyHelper.getFlag() > 0) {
            ((HuaweiATInitManager) huaweiATInitManager).initSDK((Context) context, (Map) map, (MediationInitCallback) mediationInitCallback);
        }
    }

    @Override
    public boolean isAdReady() {
        do {
            // A null ad, as before any load or after destory, means not ready. Otherwise readiness
            // is the SDK's own loaded state.
            RewardAd rewardAd = getRewardAd(this);
            if (rewardAd == null) {
                return false;
            }
            return isLoaded(rewardAd);
        } while (true);
    }

    @Override
    public void show(Activity activity) {
        // The loop ends only on the case that breaks out. Any state string not listed falls into
        // default, which shows the ad and moves to another state.
        CustomRewardedVideoEventListener temp = null;
        String retVal = "\u06e4\u06e7\u06e2";
        // Each step is picked by the hash of the current state string
        start:
        do {
            // States with a listed hash either fetch the event listener or end the loop. Each of
            // those steps assigns the next state string before continuing.
            switch (BaiduSwitchHelper.switchI((Object) retVal)) {
                case 1746752:
                    break start;
                case 1751743:
                    temp = getEventListener(this);
                    retVal = "\u06e5\u06e4\u06e0";
                    continue start;
                default:
                    // The SDK plays the ad; the notifications follow its status events, so nothing
                    // is reported for an ad that is not shown.
                    CustomRewardedVideoEventListener listener = temp;
                    // The listener is fixed before the status callbacks are built, so they use it.
                    // onRewarded reports play end before the reward, so the framework always sees
                    // them in that order; close is reported on its own.
                    getRewardAd(this).show(activity, new RewardAdStatusListener() {
                        @Override
                        public void onRewarded(Reward reward) {
                            notifyPlayEnd(listener);
                            notifyReward(listener);
                        }

                        @Override
                        public void onRewardAdClosed() {
                            notifyAdClosed(listener);
                        }
                    });
                    // After the ad is shown, a new state string is set, and the loop continues
                    // until the state that breaks out.
                    retVal = "\u06df\u06e1\u06e2";
                    continue start;
            }
        } while (true);
    }

    @Override
    public void destory() {
        do {
            try {
                RewardAd rewardAd = getRewardAd(this);
                if (rewardAd != null) {
                    // The status listener is cleared before the SDK object is destroyed with a
                    // null context. The field is then nulled so isAdReady reports false until the
                    // next load.
                    setRewardAdListener(rewardAd, null);
                    destroyAd(getRewardAd(this), null);
                    this.rewardAd = null;
                }
            } catch (Exception unused) {
                // failures while releasing the ad are ignored
            }
            // The return runs whether or not release succeeded, so the loop body runs only once.
            return;
        } while (true);
    }

    @Override
    public String getNetworkName() {
        // The network name and SDK version come from the shared init manager, not from this
        // adapter's state.
        return SigmobUtil.getSdkName(BaiduImpressionUtil.getInstance());
    }

    @Override
    public String getNetworkPlacementId() {
        // Goes through the flag-gated getter, so it can return null even after a placement was
        // read.
        return getPlacementId(this);
    }

    @Override
    public String getNetworkSDKVersion() {
        return KsHelper.getSdkVersion(BaiduImpressionUtil.getInstance());
    }

    /**
     * Only getEncodedValues reads this table. The decode calls for the placement key, the
     * user-data key and the error messages all take it.
     */
    private static final short[] encodedValues = {1362, 1351, 1356, 1373, 1374, 1350, 1371, 1346, 1398, 1369, 1349, 1352, 1354, 1356, 1348, 1356, 1351, 1373, 1398, 1344, 1357, 1364, 2586, 2591, 2596, 2578, 2591, 465, 477, 476, 454, 471, 458, 454, 402, 475, 449, 402, 476, 455, 478, 478, 412, 2642, 2679, 2650, 2679, 2611, 2682, 2656, 2611, 2678, 2686, 2659, 2663, 2666, 2621};
}
