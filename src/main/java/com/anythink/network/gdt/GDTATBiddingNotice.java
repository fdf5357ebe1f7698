/*
 * Reports the result of a bidding round back to the ad object this notice wraps. notifyBidLoss
 * turns the failure message into a status code, builds a small map holding the price, that status
 * and an optional reason read from the caller's map, and hands it to the loss sender that fits the
 * wrapped object's runtime type. notifyBidWin builds a map with the price and the object's own
 * eCPM and sends it the same way. Both methods read the shared adObject field through getAdObject
 * and take their map keys and log text from the codes table. A matched branch returns and leaves
 * the field set; otherwise the field is cleared.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

import java.util.HashMap;
import java.util.Map;

public class GDTATBiddingNotice implements ATBiddingNotice {
    /**
     * Shared table read by every decode call in this class. Across the calls, each call's first
     * number equals the previous call's first number plus its second, from (0,3) up to (141,16),
     * which ends at 157, the table's length. Any edit to the table must keep those argument pairs
     * in step.
     */
    private static final short[] codes = {
            2716, 2717, 2718, 2958, 2959, 2957, 1655, 826, 804, 803, 797, 831, 804, 814,
            808, 2903, 2900, 2888, 2888, 2921, 2910, 2906, 2888, 2900, 2901, 2835, 2838, 2844, 2861, 2843, 2838, 2741,
            2736, 2746, 2717, 2736, 3173, 3199, 3121, 3120, 3115, 3126, 3129, 3110, 3101, 3126, 3131, 3091, 3120, 3116,
            3116, 3199, 3123, 3120, 3116, 3116, 3100, 3120, 3131, 3130, 3173, 904, 968, 971, 983, 983, 1014, 961, 965,
            983, 971, 970, 926, 347, 454, 453, 469, 448, 469, 451, 488, 485, 485, 488, 495, 486, 463, 494, 501, 488,
            482, 484, 534, 524, 578, 579, 600, 581, 586, 597, 622, 581, 584, 635, 581, 578, 534, 524, 2926, 2925, 2941,
            2920, 2941, 2923, 2880, 2893, 2893, 2880, 2887, 2894, 2919, 2886, 2909, 2880, 2890, 2892, 472, 453, 461,
            472, 478, 457, 510, 466, 462, 457, 493, 463, 468, 478, 472, 3087, 3086, 3072, 3087, 3074, 3092, 3091, 3115,
            3080, 3092, 3092, 3127, 3093, 3086, 3076, 3074
    };
    /**
     * Either an ad SDK object (reward, interstitial, splash, banner) or one of the GDTATNative
     * wrappers; the notify methods pick their branch from its runtime type and set it to null when
     * no branch sends.
     */
    Object adObject;

    /**
     * Stores the object unchecked; a wrong type only shows up later as no branch matching in the
     * notify methods.
     */
    protected GDTATBiddingNotice(Object object) {
        this.adObject = object;
    }

    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        // Delegates to the static getCurrency, so every notice reports RMB_CENT.
        return getCurrency();
    }

    /**
     * Does nothing, so display events produce no report.
     */
    @Override
    public void notifyBidDisplay(boolean b, double v) {

    }

    @Override
    public void notifyBidLoss(String payFailMsg, double price, Map<String, Object> map) {
        // Holds at most three entries: price, status and, when present, the reason read from the
        // caller's map.
        Map<String, Object> loseMap = new HashMap<>(4);
        int bidResult = -1;
        FormatValidator.getFormatCode(payFailMsg);
        // The format code picks one candidate, and the message must also match that case's decoded
        // pattern. Otherwise bidResult stays -1. For example, code 48628 with matching text gives
        // bidResult 2, but code 48628 with other text gives -1.
        switch (FormatValidator.getFormatCode(payFailMsg)) {
            case 50:
                if (FormatChecker.isFormatMatch(payFailMsg, AdErrorCodes.decodeString(getCodes(),6,1,1605))) {
                    bidResult = 0;
                }
                break;
            case 48627:
                if (FormatChecker.isFormatMatch(payFailMsg, FormatChecker.decode(getCodes(),3,3,3007))) {
                    bidResult = 1;
                }
                break;
            case 48628:
                if (FormatChecker.isFormatMatch(payFailMsg, CsjUtil.decode(getCodes(),0,3,2733))) {
                    bidResult = 2;
                }
                break;
        }

        int status;
        // Maps bidResult 0 to status 2, bidResult 1 or 2 to status 1, and anything else, including
        // the unmatched -1, to 10001.
        switch (bidResult) {
            case 0:
                status = 2;
                break;
            case 1:
            case 2:
                status = 1;
                break;

            default:
                status = 10001;
                break;

        }

        // The price is turned into a whole number by AdLoadFailHelper.toInt and an int cast before
        // it is boxed into the map.
        AdLoadFailHelper.putMapValue(loseMap, AdErrorCodes.decodeString(getCodes(),7,8,845), FormatValidator.toInteger((int) AdLoadFailHelper.toInt(price)));
        AdLoadFailHelper.putMapValue(loseMap, AdxHelper.decode(getCodes(),15,10,2875), FormatValidator.toInteger(status));
        try {
            // Defaults to -1 when the caller's map lacks the key. Any exception in this block is
            // swallowed, so the loss still goes out with just price and status.
            int gdtLoss = getIntValue(map, OnlineApiHelper.decode(getCodes(),25,6,2930), -1);
            // codes 2 and 4 swap places, all others pass through unchanged
            switch (gdtLoss) {
                case 1:
                    bidResult = 1;
                    break;
                case 2:
                    bidResult = 4;
                    break;
                case 3:
                    bidResult = 3;
                    break;
                case 4:
                    bidResult = 2;
                    break;
                default:
                    bidResult = gdtLoss;
                    break;

            }
            // By this point bidResult has been overwritten and no longer holds the message-based
            // value, which only fed status. A reason of -1 adds no third entry.
            if (bidResult != -1) {
                AdLoadFailHelper.putMapValue(loseMap, BaiduImpressionUtil.decode(getCodes(),31,5,2772), FormatValidator.toInteger(bidResult));
            }
        } catch (Throwable e) {
        }

        // The log line joins the ad object's JSON (or the network name when it is null), the
        // message, the status and the map's JSON.
        if (isDebug()) {
            CsjUtil.log(CsjHelper.append(CsjHelper.append(KsHelper.format(CsjHelper.append(CsjHelper.append(CsjHelper.append(CsjHelper.append(new StringBuilder(), getAdObject(this) != null ? AdLoadFailHelper.toJsonString(getAdObject(this)) : KsHelper.getNetworkName()), AdLoadFailHelper.getSeedText(getCodes(),36,25,3167)), payFailMsg), OnlineApiHelper.decode(getCodes(),61,12,932)), status), CsjUtil.decode(getCodes(),73,1,337)), AdLoadFailHelper.toJsonString(loseMap)));
            SigmobUtil.decode(getCodes(),74,18,385);
        }
        try {
            // The first type that matches sends the report and returns, so adObject stays set.
            // Patch and plain native ads both go through sendNativeLoss, each with the
            // NativeUnifiedADData read from its wrapper. An exception from a sender falls through
            // to the clearing line below.
            Object obj = getAdObject(this);
            if (obj instanceof RewardVideoAD) {
                BiddingUtils.sendRewardLoss((RewardVideoAD) obj, loseMap);
                return;
            } else if (obj instanceof UnifiedInterstitialAD) {
                OnlineApiHelper.sendInterstitialLoss((UnifiedInterstitialAD) obj, loseMap);
                return;
            } else if (obj instanceof SplashAD) {
                DirectlyHelper.sendSplashLoss((SplashAD) obj, loseMap);
                return;
            } else if (obj instanceof UnifiedBannerView) {
                BaiduImpressionUtil.sendBannerLoss((UnifiedBannerView) obj, loseMap);
                return;
            } else if (obj instanceof GDTATNativeExpressAd) {
                FormatValidator.sendExpressLoss(getExpressAdView((GDTATNativeExpressAd) obj), loseMap);
                return;
            } else if (obj instanceof GDTATNativePatchAd) {
                AdxAdHelper.sendNativeLoss(getPatchAdData((GDTATNativePatchAd) obj), loseMap);
                return;
            } else if (obj instanceof GDTATNativeAd) {
                AdxAdHelper.sendNativeLoss(getNativeAdData((GDTATNativeAd) obj), loseMap);
                return;
            }

        } catch (Throwable e) {
        }
        // Reached only when no branch matched or a sender threw.
        adObject = null;
    }

    @Override
    public void notifyBidWin(double price) {
        // cpm is a decoded piece of log text, csj is the fallback shown when the ad object is
        // null, and adSource is the map key under which each branch stores the ad's own eCPM.
        String cpm = DirectlyHelper.decode(getCodes(),92,16,556);
        String csj = KsHelper.getNetworkName();
        FormatChecker.decode(getCodes(),108,18,2857);
        String  adSource = KuaishouHelper.decode(getCodes(),126,15,445);
        Map<String, Object> decodeMap = new HashMap<>(4);
        // The (int) cast truncates toward zero, so a price of 15.8 is sent as 15.
        AdLoadFailHelper.putMapValue(decodeMap, AdErrorCodes.decodeString(getCodes(),141,16,3175), FormatValidator.toInteger((int) price));

        // Each ad type gets its own try block, so an exception in one block only skips that block.
        // The next blocks then re-read the field and test other types; if none match, the method
        // ends by clearing adObject.
        try {
            Object obj = getAdObject(this);
            if (obj instanceof RewardVideoAD) {
                RewardVideoAD rewardVideoAD = (RewardVideoAD) obj;
                // The map now holds two values: the winning price passed in and the eCPM the
                // reward ad reports about itself.
                AdLoadFailHelper.putMapValue(decodeMap, adSource, FormatValidator.toInteger(BaiduSwitchHelper.getRewardEcpm(rewardVideoAD)));
                if (isDebug()) {
                    CsjUtil.log(CsjHelper.append(CsjHelper.append(CsjHelper.append(new StringBuilder(), getAdObject(this) != null ? AdLoadFailHelper.toJsonString(getAdObject(this)) : csj), cpm), AdLoadFailHelper.toJsonString(decodeMap)));
                }
                BaiduCounterUtil.sendRewardWin(rewardVideoAD, decodeMap);
                return;
            }
        } catch (Throwable e) {
        }
        try {
            Object obj = getAdObject(this);
            if (obj instanceof UnifiedInterstitialAD) {
                UnifiedInterstitialAD unifiedInterstitialAD = (UnifiedInterstitialAD) obj;
                // Same pattern as the reward branch, with the eCPM taken from the interstitial
                // through KsHelper.
                AdLoadFailHelper.putMapValue(decodeMap, adSource, FormatValidator.toInteger(KsHelper.getInterstitialEcpm(unifiedInterstitialAD)));
                if (isDebug()) {
                    CsjUtil.log(CsjHelper.append(CsjHelper.append(CsjHelper.append(new StringBuilder(), getAdObject(this) != null ? AdLoadFailHelper.toJsonString(getAdObject(this)) : csj), cpm), AdLoadFailHelper.toJsonString(decodeMap)));
                }
                KuaishouHelper.sendInterstitialWin(unifiedInterstitialAD, decodeMap);
                return;
            }
        } catch (Throwable e) {
        }
        try {
            Object obj = getAdObject(this);
            if (obj instanceof SplashAD) {
                SplashAD splashAD = (SplashAD) obj;
                // The splash eCPM comes from BiddingUtils, which also sends the win.
                AdLoadFailHelper.putMapValue(decodeMap, adSource, FormatValidator.toInteger(BiddingUtils.getSplashEcpm(splashAD)));
                if (isDebug()) {
                    CsjUtil.log(CsjHelper.append(CsjHelper.append(CsjHelper.append(new StringBuilder(), getAdObject(this) != null ? AdLoadFailHelper.toJsonString(getAdObject(this)) :  csj), cpm), AdLoadFailHelper.toJsonString(decodeMap)));
                }
                BiddingUtils.sendSplashWin(splashAD, decodeMap);
                return;
            }
        } catch (Throwable e) {
        }
        try {
            Object obj = getAdObject(this);
            if (obj instanceof UnifiedBannerView) {
                UnifiedBannerView unifiedBannerView = (UnifiedBannerView) obj;
                // The banner eCPM is read through SigmobUtil, and KuaishouHelper sends the win.
                AdLoadFailHelper.putMapValue(decodeMap, adSource, FormatValidator.toInteger(SigmobUtil.getBannerEcpm(unifiedBannerView)));
                if (isDebug()) {
                    CsjUtil.log(CsjHelper.append(CsjHelper.append(CsjHelper.append(new StringBuilder(), getAdObject(this) != null ? AdLoadFailHelper.toJsonString(getAdObject(this)) : csj), cpm), AdLoadFailHelper.toJsonString(decodeMap)));
                }
                KuaishouHelper.sendBannerWin(unifiedBannerView, decodeMap);
                return;
            }
        } catch (Throwable e) {
        }
        try {
            Object obj = getAdObject(this);
            if (obj instanceof GDTATNativeExpressAd) {
                GDTATNativeExpressAd gdtatNativeExpressAd = (GDTATNativeExpressAd) obj;
                // getExpressAdView reads the wrapper's expressAdView field afresh on each call, so
                // the eCPM and the send below use the same view only if that field is not changed
                // in between.
                AdLoadFailHelper.putMapValue(decodeMap, adSource, FormatValidator.toInteger(KuaishouHelper2.getExpressEcpm(getExpressAdView(gdtatNativeExpressAd))));
                if (isDebug()) {
                    CsjUtil.log(CsjHelper.append(CsjHelper.append(CsjHelper.append(new StringBuilder(), getAdObject(this) != null ? AdLoadFailHelper.toJsonString(getAdObject(this)) : csj), cpm), AdLoadFailHelper.toJsonString(decodeMap)));
                }
                KuaishouHelper.sendExpressWin(getExpressAdView(gdtatNativeExpressAd), decodeMap);
                return;
            } else if (obj instanceof GDTATNativePatchAd) {
                GDTATNativePatchAd nativePatchAd = (GDTATNativePatchAd) obj;
                // Patch and plain native wrappers both give up a NativeUnifiedADData, so they
                // share getEcpm and sendNativeWin.
                AdLoadFailHelper.putMapValue(decodeMap, adSource, FormatValidator.toInteger(BaiduSwitchHelper.getEcpm(getPatchAdData(nativePatchAd))));
                if (isDebug()) {
                    CsjUtil.log(CsjHelper.append(CsjHelper.append(CsjHelper.append(new StringBuilder(), getAdObject(this) != null ? AdLoadFailHelper.toJsonString(getAdObject(this)) :  csj), cpm), AdLoadFailHelper.toJsonString(decodeMap)));
                }
                OnlineApiHelper.sendNativeWin(getPatchAdData(nativePatchAd), decodeMap);
                return;
            } else if (obj instanceof GDTATNativeAd) {
                GDTATNativeAd gdtatNativeAd = (GDTATNativeAd) obj;
                AdLoadFailHelper.putMapValue(decodeMap, adSource, FormatValidator.toInteger(BaiduSwitchHelper.getEcpm(getNativeAdData(gdtatNativeAd))));
                if (isDebug()) {
                    CsjUtil.log(CsjHelper.append(CsjHelper.append(CsjHelper.append(new StringBuilder(), getAdObject(this) != null ? AdLoadFailHelper.toJsonString(getAdObject(this)) : csj), cpm), AdLoadFailHelper.toJsonString(decodeMap)));
                }
                OnlineApiHelper.sendNativeWin(getNativeAdData(gdtatNativeAd), decodeMap);
                return;
            }
        } catch (Throwable e) {
        }

        // Runs when the object is null, matches none of the seven types, or its branch threw.
        adObject = null;
    }

    /**
     * Debug logging in both notify methods is checked against this on every call, so switching the
     * SDK flag takes effect without building a new notice.
     */
    public static boolean isDebug() {
        return ATSDK.isNetworkLogDebug();
    }

    public static ATAdConst.CURRENCY getCurrency() {
        return ATAdConst.CURRENCY.RMB_CENT;
    }

    /**
     * Static accessor that casts its argument; passing anything other than a GDTATBiddingNotice
     * throws ClassCastException, which the callers' catch blocks absorb.
     */
    public static Object getAdObject(Object object) {
        return ((GDTATBiddingNotice) object).adObject;
    }

    public static short[] getCodes() {
        return codes;
    }

    /**
     * Caller must pass a GDTATNativeExpressAd, as the instanceof checks in both notify methods
     * ensure.
     */
    public static NativeExpressADView getExpressAdView(Object object) {
        return ((GDTATNativeExpressAd) object).expressAdView;
    }

    /**
     * Reads field c of a GDTATNativeAd; the cast fails for any other type.
     */
    public static NativeUnifiedADData getNativeAdData(Object object) {
        return ((GDTATNativeAd) object).c;
    }

    /**
     * Reads field c of a GDTATNativePatchAd; the cast fails for any other type.
     */
    public static NativeUnifiedADData getPatchAdData(Object object) {
        return ((GDTATNativePatchAd) object).c;
    }

    /**
     * Casts its arguments to Map and String before the lookup, so other types throw
     * ClassCastException; the default is returned as the lookup defines it.
     */
    public static int getIntValue(Object object, Object object2, int i) {
        return ATInitMediation.getIntFromMap((Map) object, (String) object2, i);
    }
}
