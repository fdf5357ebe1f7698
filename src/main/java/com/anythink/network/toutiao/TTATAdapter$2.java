/*
 * Runs as a task that gathers sizing and display options for one ad request, builds a custom ad
 * slot from them, and hands the slot to one of several load calls on the ad native object. Width
 * and height start from values read through the context. They can be replaced by two
 * server-parameter entries or by a preset chosen from the adapter's requestNum. Two early branches
 * load with pixel-converted sizes and return; otherwise the placement id's format type picks one
 * of five loaders, and an unmatched type reports a load failure to the adapter. Every field is
 * read through a static accessor whose result depends on a helper's flag.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

/**
 * Captures the adapter and the request's context, parameter maps and request count at
 * construction; run reads them only through the static accessors below.
 */
final class TTATAdapter$2 implements Runnable {
    final Map localParams;
    final Map serverParams;
    final TTATAdapter adapter;
    final Context context;
    final int val$requestNum;
    /**
     * Packed character data: each key or message used in run is taken from a start offset and a
     * length in this array, together with a numeric argument passed to a decoding helper, so
     * changing the array shifts every range that follows.
     */
    private static final short[] encodedChars = {2887, 2889, 2901, 2931, 2907, 2885, 2888, 2904, 2884, 2712, 2712, 2739, 2693,
            2689, 2701, 2699, 2697, 2739, 2692, 2697, 2693, 2699, 2692, 2712, 2378, 2372, 2392, 2430, 2377, 2372, 2376,
            2374, 2377, 2389, 2333, 2333, 2358, 2314, 2312, 2311, 2358, 2304, 2311, 2333, 2316, 2331, 2331, 2332, 2329,
            2333, 2358, 2335, 2304, 2317, 2316, 2310, 2985, 2985, 2946, 2987, 2996, 3001, 3000, 2994, 2946, 2989, 2993,
            3004, 2980, 2946, 3007, 2985, 2995, 2946, 3007, 2996, 2985, 2992, 3004, 2989, 2715, 2715, 2736, 2713, 2694,
            2699, 2698, 2688, 2736, 2719, 2691, 2702, 2710, 2736, 2701, 2715, 2689, 2736, 2748, 2726, 2741, 2730, 2355,
            1215, 1212, 1202, 1207, 1267, 1181, 1202, 1191, 1210, 1189, 1206, 1267, 1174, 1195, 1187, 1185, 1206, 1184,
            1184, 1267, 1170, 1207, 1509, 1410, 1409, 1423, 1418, 1486, 1440, 1423, 1434, 1415, 1432, 1419, 1486, 1451,
            1430, 1438, 1436, 1419, 1437, 1437, 1486, 1464, 1415, 1418, 1419, 1409, 2633, 1500, 1987, 1547, 1591, 1594,
            1663, 1553, 1598, 1579, 1590, 1577, 1594, 1663, 1579, 1574, 1583, 1594, 1663, 1590, 1580, 1663, 1585, 1584,
            1579, 1663, 1594, 1575, 1590, 1579, 1649};

    /**
     * Stores the arguments as given with no checks, so a null map only matters where run reads it.
     */
    TTATAdapter$2(TTATAdapter this$0, Context val$context, Map serverParams, Map localParams, int requestNum) {
        this.adapter = this$0;
        context = val$context;
        this.serverParams = serverParams;
        this.localParams = localParams;
        val$requestNum = requestNum;
    }

    @Override
    public final void run() {
        // width and height begin with these context-derived values and keep them unless the server
        // parameters or the preset switch below replace them.
        TTAdManager mTTAdManager = KuaishouHelper2.getAdManager();
        int width = KuaishouHelper.toInt(BaiduSwitchHelper.getSwitchValue(CsjUtil.wrapContext(getContext(this))));
        int height = GdtListUtil.toIntValue(BaiduSwitchHelper.getSwitchValue(CsjUtil.wrapContext(getContext(this))));
        Map params = getServerParams(this);
        boolean supportDeepLink = true;
        Bitmap icon = null;
        int adLogoVisibility = 0;
        // With no server parameters none of the overrides apply: supportDeepLink stays true, icon
        // stays null and adLogoVisibility stays 0.
        if (params != null) {
            String splashOrientationKey = CsjHelper.decodeString(getEncodedChars(), 0, 9, 2860);
            Object splashOrientationObj = DirectlyHelper.containsKey(params, splashOrientationKey) ? BaiduCounterUtil.getMapValue(getServerParams(this), splashOrientationKey) : null;

            Object heightObj;
            // The height entry is looked up under this key first and, if it is absent, under a
            // second key; when neither is present heightObj is null, which sends control to the
            // preset sizes.
            String heightKey = ToutiaoUtil.decodeString(getEncodedChars(), 9, 15, 2796);
            if (DirectlyHelper.containsKey(getServerParams(this), heightKey)) {
                heightObj = BaiduCounterUtil.getMapValue(getServerParams(this), heightKey);
            } else {
                String fallbackHeightKey = AdxUtil.decodeString(getEncodedChars(), 24, 10, 2337);
                if (DirectlyHelper.containsKey(getServerParams(this), fallbackHeightKey)) {
                    heightObj = BaiduCounterUtil.getMapValue(getServerParams(this), fallbackHeightKey);
                } else {
                    heightObj = null;
                }
            }

            Object pixelsObj = BaiduCounterUtil.getMapValue(getServerParams(this), CsjHelper.decodeString(getEncodedChars(), 34, 22, 2409));
            Object adCountObj = BaiduCounterUtil.getMapValue(getServerParams(this), CsjHelper.decodeString(getEncodedChars(), 56, 24, 3037));
            Object ownerUidObj = BaiduCounterUtil.getMapValue(getServerParams(this), AdxAdHelper.decodeChars(getEncodedChars(), 80, 22, 2799));
            // Both entries must be present for them to be used; each is unwrapped and converted on
            // its own, and a conversion that throws is logged and leaves that dimension at its
            // earlier value, so a bad width does not block a good height.
            if (splashOrientationObj != null && heightObj != null) {
                try {
                    width = (int) SigmobUtil.toNumber(AdLoadFailHelper.unwrap(splashOrientationObj));
                } catch (Throwable tr) {
                    BaiduCounterUtil.logError(tr);
                }

                try {
                    height = (int) SigmobUtil.toNumber(AdLoadFailHelper.unwrap(heightObj));
                } catch (Throwable tr) {
                    BaiduCounterUtil.logError(tr);
                }
            } else {
                // Preset image size chosen by the adapter's size type
                int sizeType = getAdapterRequestNum(getAdapter(this));
                // For example, sizeType 3 gives 1280 by 720 and sizeType 5 gives 640 by 640; a
                // value outside 1 to 5 matches no case and keeps the context-derived width and
                // height.
                switch (sizeType) {
                    case 1:
                        width = 690;
                        height = 388;
                        break;
                    case 2:
                        width = 228;
                        height = 150;
                        break;
                    case 3:
                        width = 1280;
                        height = 720;
                        break;
                    case 4:
                        width = 1200;
                        height = 628;
                        break;
                    case 5:
                        width = 640;
                        height = 640;
                        break;
                }

            }

            // Each option is taken only when the stored value has the expected runtime type; a
            // value of another type is ignored and the default is kept rather than raising an
            // error.
            if (pixelsObj instanceof Boolean) {
                supportDeepLink = FormatValidator.toBoolean(AdLoadFailHelper.unwrap(pixelsObj));
            }

            if (adCountObj instanceof Bitmap) {
                icon = (Bitmap) adCountObj;
            }

            if (ownerUidObj instanceof Integer) {
                adLogoVisibility = GdtListUtil.intValueOf(AdLoadFailHelper.unwrap(ownerUidObj));
            }
        }

        TTAdNative mTTAdNative = AdxUtil.getAdNative(mTTAdManager, getContext(this));
        // The slot builder receives the app id and both parameter maps; the count set next is
        // derived from the request number by a helper that is given 3 as its second argument.
        TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(getAppId(getAdapter(this)), getLocalParams(this), getServerParams(this));
        KuaishouHelper.setAdCount(builder, BaiduImpressionHelper.computeValue(getRequestNum(this), 3));
        CsjUtil.setBoolOption(builder, true);
        String placementId = getPlacementId(getAdapter(this));
        String fullScreenType = KuaishouHelper.decodeString(getEncodedChars(), 102, 1, 2307);
        // The full-screen path needs both the placement id and the slot id to match the decoded
        // type string; it converts width and height to pixels for the current context and returns
        // after starting the load, so the size logic below is skipped.
        if (KuaishouHelper.stringEquals(fullScreenType, placementId) && KuaishouHelper.stringEquals(fullScreenType, getSlotId(getAdapter(this)))) {
            prepareAdapter(getAdapter(this));
            SigmobUtil.decodeString(getEncodedChars(), 103, 22, 1235);
            AdxUtil.setImageSize(builder, toPixels(getContext(this), width), toPixels(getContext(this), height));
            BaiduSwitchHelper.loadFullScreenAd(mTTAdNative, BaiduImpressionUtil.getSlot(builder), new TTATAdapter$2$1(this, supportDeepLink));
            return;
        }

        String nativePlacementId = getPlacementId(getAdapter(this));
        String nativeType = ToutiaoUtil.decodeString(getEncodedChars(), 125, 1, 1492);
        // This path compares the placement id with a second decoded type string and the slot id
        // with the same string used in the previous check, then also converts sizes to pixels and
        // returns after starting the load.
        if (KuaishouHelper.stringEquals(nativeType, nativePlacementId) && KuaishouHelper.stringEquals(fullScreenType, getSlotId(getAdapter(this)))) {
            prepareAdapter(getAdapter(this));
            BaiduSwitchHelper.decodeString(getEncodedChars(), 126, 25, 1518);
            AdxUtil.setImageSize(builder, toPixels(getContext(this), width), toPixels(getContext(this), height));
            BaiduImpressionUtil.loadNativeAd(mTTAdNative, BaiduImpressionUtil.getSlot(builder), new ExpressAdLoadListener(this, supportDeepLink));
            return;
        }

        // Here the raw values are set without pixel conversion; if either is zero or negative, for
        // example width 0 with height 720, the slot is sized 640 by 320 instead.
        if (width > 0 && height > 0) {
            BaiduImpressionHelper.setSize(builder, width, height);
        } else {
            BaiduImpressionHelper.setSize(builder, 640, 320);
        }

        String adUnit = getPlacementId(getAdapter(this));
        FormatValidator.getFormatType(adUnit);
        int loadType;
        // The format type of the placement id selects a candidate, and the id must also match that
        // candidate's decoded string for it to be kept: types 48 to 52 map to load types 0 to 4,
        // and any other type or a mismatch gives -1.
        switch (FormatValidator.getFormatType(adUnit)) {
            case 48:
                loadType = FormatChecker.isSameFormat(adUnit, fullScreenType) ? 0 : -1;
                break;
            case 49:
                loadType = FormatChecker.isSameFormat(adUnit, nativeType) ? 1 : -1;
                break;
            case 50:
                loadType = FormatChecker.isSameFormat(adUnit, BaiduImpressionUtil.decodeString(getEncodedChars(), 153, 1, 2033)) ? 2 : -1;
                break;
            case 51:
                loadType = FormatChecker.isSameFormat(adUnit, KuaishouHelper2.decodeString(getEncodedChars(), 152, 1, 1519)) ? 3 : -1;
                break;
            case 52:
                loadType = FormatChecker.isSameFormat(adUnit, CsjUtil.decodeString(getEncodedChars(), 151, 1, 2685)) ? 4 : -1;
                break;
            default:
                loadType = -1;
                break;
        }

        // Load types 2 and 3 use the same load call and differ in the ad type written to the
        // builder first, 1 or 2, and in the listener; every listener here receives this task plus
        // supportDeepLink, icon and adLogoVisibility.
        switch (loadType) {
            case 0:
                BiddingUtils.loadSplashAd(mTTAdNative, BaiduImpressionUtil.getSlot(builder), new DrawFeedListener(this, supportDeepLink, icon, adLogoVisibility));
                break;
            case 1:
                CsjHelper.loadAd(mTTAdNative, BaiduImpressionUtil.getSlot(builder), new FeedAdLoadListener(this, supportDeepLink, icon, adLogoVisibility));
                break;
            case 2:
                FormatChecker.setAdType(builder, 1);
                BaiduImpressionUtil.loadInterstitialAd(mTTAdNative, BaiduImpressionUtil.getSlot(builder), new TTATAdapter$2$5(this, supportDeepLink, icon, adLogoVisibility));
                break;
            case 3:
                FormatChecker.setAdType(builder, 2);
                BaiduImpressionUtil.loadInterstitialAd(mTTAdNative, BaiduImpressionUtil.getSlot(builder), new NativeLoadListener(this, supportDeepLink, icon, adLogoVisibility));
                break;
            case 4:
                ToutiaoUtil.loadDrawAd(mTTAdNative, BaiduImpressionUtil.getSlot(builder), new TTATAdapter$2$7(this, supportDeepLink, icon, adLogoVisibility));
                break;
            default:
                // An unmatched placement ends here: the default error and a decoded message go to
                // the adapter, and no load is started.
                notifyLoadFail(getAdapter(this), KsHelper.getDefaultError(), CsjUtil.decodeString(getEncodedChars(), 154, 28, 1631));
                break;
        }
    }

    /**
     * Returns the captured context only when the helper flag is negative and null otherwise; run
     * passes this result straight to the ad-native lookup, the switch-value reads and toPixels.
     */
    public static Context getContext(Object task) {
        int flag = BiddingUtils.getFlag();
        if (flag < 0) {
            return ((TTATAdapter$2) task).context;
        }
        return null;
    }

    /**
     * The accessors below share one shape: read a flag from a helper, return the field of the cast
     * object when the flag passes that accessor's own test, and otherwise return null or 0. The
     * tests differ (below zero, at most zero, above zero, at least zero). Passing an object of
     * another type fails at the cast.
     */
    public static String getAppId(Object adapter) {
        int flag = BaiduImpressionUtil.getFlag();
        if (flag <= 0) {
            return ((TTATAdapter) adapter).appId;
        }
        return null;
    }

    public static String getPlacementId(Object adapter) {
        int flag = AdxAdHelper.getGuard();
        if (flag > 0) {
            return ((TTATAdapter) adapter).placementId;
        }
        return null;
    }

    public static String getSlotId(Object adapter) {
        int flag = AdxAdHelper.getGuard();
        if (flag > 0) {
            return ((TTATAdapter) adapter).slotId;
        }
        return null;
    }

    public static Map getServerParams(Object task) {
        int flag = TapHelper.getFlag();
        if (flag <= 0) {
            return ((TTATAdapter$2) task).serverParams;
        }
        return null;
    }

    public static Map getLocalParams(Object task) {
        int flag = KuaishouHelper.getFlag();
        if (flag >= 0) {
            return ((TTATAdapter$2) task).localParams;
        }
        return null;
    }

    public static int getRequestNum(Object task) {
        int flag = SigmobUtil.getFlag();
        if (flag <= 0) {
            return ((TTATAdapter$2) task).val$requestNum;
        }
        return 0;
    }

    public static int getAdapterRequestNum(Object adapter) {
        int flag = AdLoadFailHelper.getFlag();
        if (flag >= 0) {
            return ((TTATAdapter) adapter).requestNum;
        }
        return 0;
    }

    public static TTATAdapter getAdapter(Object task) {
        int flag = DirectlyHelper.getFlag();
        if (flag >= 0) {
            return ((TTATAdapter$2) task).adapter;
        }
        return null;
    }

    public static short[] getEncodedChars() {
        int flag = KuaishouHelper2.getFlag();
        if (flag <= 0) {
            return TTATAdapter$2.encodedChars;
        }
        return null;
    }

    /**
     * Forwards the failure to the adapter only when the flag is negative; the code and message are
     * cast to String, so arguments of any other type fail at the cast.
     */
    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        int flag = BaiduImpressionUtil.getFlag();
        if (flag < 0) {
            ((TTATAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
        }
    }

    /**
     * Returns the adapter's tag from TTATAdapter.getTag when the flag is negative and null
     * otherwise; run discards the result and calls this before each of the two early loads.
     */
    public static String prepareAdapter(Object adapter) {
        int flag = KuaishouHelper2.getFlag();
        if (flag < 0) {
            return TTATAdapter.getTag((TTATAdapter) adapter);
        }
        return null;
    }

    /**
     * Converts value for the given context through TTATAdapter.access$6000 when the flag is zero
     * or more, and returns 0 otherwise; run passes its int width and height here, widened to
     * float.
     */
    public static int toPixels(Object context, float value) {
        int flag = GdtListUtil.getFlag();
        if (flag >= 0) {
            return TTATAdapter.access$6000((Context) context, value);
        }
        return 0;
    }
}
