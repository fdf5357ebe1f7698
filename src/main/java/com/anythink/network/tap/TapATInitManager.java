/*
 * Initialises TapAdSdk once on behalf of the mediation layer and supplies the helpers the Tap ad
 * adapters use around loading. initSDK hands initTapSdk to runOnMainThread; initTapSdk checks the
 * media id, name and key in the given map, builds a TapAdConfig, and sets the shared initialized
 * flag, which makes every later call report success at once. The same singleton builds AdRequest
 * objects from per-placement map values, reads the space id, and turns a finished load into either
 * a plain cache callback or a client-side bidding result. All map keys, names and messages come
 * from slices of one encoded table, read through decode helpers.
 */
package com.anythink.network.tap;

import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdSdk;

import java.util.HashMap;
import java.util.Map;

public class TapATInitManager extends ATInitMediation {

    /**
     * Lazily created singleton; volatile so that the double-checked locking in getInstance never
     * hands out a reference to a half-built object.
     */
    private static volatile TapATInitManager instance;

    // Encoded string table, read through the decode helpers
    private static final short[] ENCODED_STRINGS = {2341, 2360, 2339, 2351, 2340, 2366, 2347, 2366, 2339, 2341, 2340, 1092, 1095,
            1110, 1108, 1106, 1128, 1118, 1107, 2920, 2912, 2913, 2924, 2916, 2906, 2924, 2913, 3037, 3029, 3028, 3033,
            3025, 3055, 3038, 3025, 3037, 3029, 2183, 2191, 2190, 2179, 2187, 2229, 2201, 2191, 2185, 2200, 2191, 2206,
            2229, 2177, 2191, 2195, 2664, 2653, 2636, 2588, 2645, 2642, 2645, 2632, 2645, 2653, 2640, 2645, 2630, 2653,
            2632, 2645, 2643, 2642, 2588, 2650, 2653, 2645, 2640, 2649, 2648, 2576, 2588, 2639, 2649, 2638, 2634, 2645,
            2655, 2649, 2681, 2628, 2632, 2638, 2653, 2639, 2588, 2645, 2639, 2588, 2642, 2633, 2640, 2640, 2578, 3132,
            3124, 3125, 3128, 3120, 3086, 3128, 3125, 1959, 1967, 1966, 1955, 1963, 1941, 1956, 1963, 1959, 1967, 484,
            492, 493, 480, 488, 470, 506, 492, 490, 507, 492, 509, 470, 482, 492, 496, 2139, 2158, 2175, 2126, 2139,
            2118, 2145, 2150, 2171, 2114, 2158, 2145, 2158, 2152, 2154, 2173, 2868, 599, 620, 627, 588, 621, 1166, 1161,
            1166, 1171, 1204, 1187, 1196, 1231, 1230, 1223, 1153, 1158, 1166, 1163, 1154, 1155, 1245, 1223, 2880, 2933,
            2916, 2868, 2941, 2938, 2941, 2912, 2887, 2896, 2911, 2876, 2877, 2868, 2930, 2933, 2941, 2936, 2929, 2928,
            2862, 2868, 1545, 1596, 1581, 1661, 1588, 1587, 1588, 1577, 1588, 1596, 1585, 1588, 1575, 1596, 1577, 1588,
            1586, 1587, 1661, 1581, 1596, 1583, 1596, 1584, 1592, 1577, 1592, 1583, 1661, 1592, 1583, 1583, 1586, 1583,
            1651, 1661, 1584, 1592, 1593, 1588, 1596, 1556, 1593, 1639, 1661, 3124, 3193, 3185, 3184, 3197, 3189, 3162,
            3189, 3193, 3185, 3118, 3124, 2470, 2539, 2531, 2530, 2543, 2535, 2509, 2531, 2559, 2492, 2470, 1887, 1881,
            1871, 1880, 1909, 1865, 1887, 1881, 1886, 1861, 1863, 1909, 1870, 1867, 1886, 1867, 2414, 2408, 2430, 2409,
            2372, 2418, 2431, 2445, 2458, 2440, 2462, 2445, 2459, 2464, 2449, 2462, 2450, 2458, 288, 311, 293, 307, 288,
            310, 269, 307, 319, 317, 295, 316, 294, 1003, 997, 1017, 991, 1015, 1001, 996, 1012, 1000, 2791, 2793, 2805,
            2771, 2788, 2793, 2789, 2795, 2788, 2808, 2241, 2292, 2277, 2260, 2257, 2267, 2312, 2308, 2310, 2373, 2335,
            2314, 2331, 2328, 2319, 2304, 2373, 2335, 2314, 2331, 2314, 2319, 2373, 2367, 2314, 2331, 2346, 2319, 2360,
            2319, 2304, 400, 397, 402, 405, 397, 400, 397, 402, 400, 508, 462, 454, 455, 458, 450, 471, 458, 460, 461,
            459, 401, 1000, 994, 1008, 1019, 1004, 1019, 951, 944, 948, 1008, 1019, 1000, 441, 435, 426, 421, 431, 441,
            420, 418, 431, 486, 481, 485, 417, 426, 441, 2579, 2583, 2580, 2568, 2568, 2572, 2641, 2646, 2642, 2582,
            2589, 2574, 717, 713, 715, 717, 655, 648, 652, 712, 707, 720, 697, 690, 695, 698, 699, 755, 756, 752, 703,
            703, 684, 551, 553, 550, 548, 549, 547, 559, 548, 549, 562, 621, 618, 622, 554, 545, 562, 1081, 1076, 1070,
            1078, 1073, 1071, 1064, 1086, 1084, 1086, 1077, 1080, 1136, 1143, 1139, 1079, 1084, 1071, 3053, 3054, 3071,
            3069, 3067, 3009, 3063, 3066, 1402, 1393, 1404, 1351, 1388, 1377, 1384, 1405, 496, 507, 502, 461, 482, 480,
            507, 497, 503, 2676, 2663, 2676, 2615, 2677, 2686, 2675, 2615, 2659, 2670, 2663, 2674, 1307, 1296, 1309,
            1369, 1293, 1280, 1289, 1308, 1369, 1308, 1291, 1291, 1302, 1291, 1365, 1369, 1307, 1296, 1309, 1325, 1280,
            1289, 1308, 1347, 1369};

    /**
     * Each constant is decoded once, at class load, from its own slice of ENCODED_STRINGS, given
     * as a start index and a length plus a per-slice number passed to the helper.
     */
    public static final String ORIENTATION_KEY = KuaishouHelper2.decode(ENCODED_STRINGS, 0, 11, 2378);
    private static final String EXTRA_KEY_FIRST = KsHelper.decode(ENCODED_STRINGS, 11, 8, 1079);
    private static final String EXTRA_KEY_SECOND = BiddingUtils.decode(ENCODED_STRINGS, 19, 8, 2821);
    private static final String EXTRA_KEY_THIRD = ToutiaoUtil.decode(ENCODED_STRINGS, 27, 10, 2992);
    private static final String EXTRA_KEY_FOURTH = ToutiaoUtil.decode(ENCODED_STRINGS, 37, 16, 2282);

    /**
     * Controller handed to the SDK config; it is read only when initTapSdk actually builds the
     * config, so it must be set before the first successful init to take effect.
     */
    private TapAdCustomController customController;
    /**
     * Becomes true only after TapAdSdk.init returns without throwing, and is reset to false on an
     * exception so that a later initSDK call retries the whole setup.
     */
    volatile boolean initialized = false;

    /**
     * Reports exactly one outcome to the callback per call: success straight away if already
     * initialised, failure on a null map or a bad media triple, otherwise the result of
     * TapAdSdk.init.
     */
    private void initTapSdk(Context context, Map<String, Object> map, MediationInitCallback callback) {
        if (initialized) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        if (map == null) {
            if (callback != null) {
                callback.onFail(GdtListUtil.decode(ENCODED_STRINGS, 53, 49, 2620));
            }
            return;
        }

        // The media id, name and key are the three values the SDK config requires; the tag read
        // next is used only for error logging.
        int mediaId = getIntFromMap(map, KuaishouHelper2.decode(ENCODED_STRINGS, 102, 8, 3153));
        String mediaName = getStringFromMap(map, CsjHelper.decode(ENCODED_STRINGS, 110, 10, 1994));
        String mediaKey = getStringFromMap(map, FormatValidator.decode(ENCODED_STRINGS, 120, 16, 393));
        String tag = BaiduCounterUtil.decode(ENCODED_STRINGS, 136, 16, 2063);

        // A media id of 0, or an empty name or key, counts as missing config; the failure message
        // strings the three received values together so that the failing one can be seen in the
        // log.
        if (mediaId == 0 || CsjUtil.isEmpty(mediaName) || CsjUtil.isEmpty(mediaKey)) {
            if (callback != null) {
                String message = CsjUtil.asString(CsjHelper.append(CsjHelper.append(CsjHelper.append(CsjHelper.append(
                        KsHelper.append(new StringBuilder(OnlineApiHelper.decode(ENCODED_STRINGS, 198, 45, 1629)), mediaId),
                        TapHelper.decode(ENCODED_STRINGS, 243, 12, 3092)), mediaName),
                        SigmobUtil.decode(ENCODED_STRINGS, 255, 11, 2438)), mediaKey));
                callback.onFail(message);
                AdxHelper.logError(tag, message);
            }
            return;
        }

        // Media version and game channel are fixed decoded values from the table, not taken from
        // the map.
        TapAdConfig.Builder builder = new TapAdConfig.Builder()
                .withMediaId(mediaId)
                .withMediaName(mediaName)
                .withMediaKey(mediaKey)
                .withMediaVersion(CsjUtil.decode(ENCODED_STRINGS, 152, 1, 2821))
                .withGameChannel(FormatValidator.decode(ENCODED_STRINGS, 153, 5, 515));

        // Reading the field into a local means the null check and the use see the same reference
        // even if setTapAdCustomController runs at the same time.
        TapAdCustomController controller = customController;
        if (controller != null) {
            builder.withCustomController(controller);
        } else {
            // With no controller set, an empty anonymous subclass is passed, so the SDK always
            // receives a controller that keeps whatever defaults TapAdCustomController defines.
            builder.withCustomController(new TapAdCustomController() {
            });
        }
        // SDK debug output follows the mediation layer's network log switch.
        builder.enableDebug(ATSDK.isNetworkLogDebug());

        try {
            TapAdSdk.init(context, builder.build());
            initialized = true;
            if (callback != null) {
                callback.onSuccess();
            }
        } catch (Exception e) {
            initialized = false;
            AdxHelper.logError(tag, CsjUtil.asString(CsjHelper.append(
                    new StringBuilder(GdtListUtil.decode(ENCODED_STRINGS, 158, 18, 1255)),
                    BaiduImpressionHelper.messageOf(e))));
            if (callback != null) {
                callback.onFail(CsjUtil.asString(CsjHelper.append(
                        new StringBuilder(GdtHelper.decode(ENCODED_STRINGS, 176, 22, 2836)),
                        BaiduImpressionHelper.messageOf(e))));
            }
        }
    }

    /**
     * Double-checked locking: the unsynchronised first check keeps later calls lock-free, and the
     * second check inside the class lock stops two threads that both saw null from creating two
     * instances.
     */
    public static TapATInitManager getInstance() {
        if (instance == null) {
            synchronized (TapATInitManager.class) {
                if (instance == null) {
                    instance = new TapATInitManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a request whose space id is always set; each optional field is added only when
     * present, with empty strings skipped and -1 (the fallback passed for the int reads) meaning
     * absent.
     */
    public AdRequest getAdRequest(int i, Map<String, Object> map) {
        AdRequest.Builder builder = new AdRequest.Builder().withSpaceId(i);
        if (map != null) {
            String extra1 = getStringFromMap(map, AdxUtil.decode(ENCODED_STRINGS, 266, 16, 1834));
            String userId = getStringFromMap(map, CsjHelper.decode(ENCODED_STRINGS, 282, 7, 2331));
            String rewardName = getStringFromMap(map, FormatValidator.decode(ENCODED_STRINGS, 289, 11, 2559));
            int rewardAmount = getIntFromMap(map, FormatValidator.decode(ENCODED_STRINGS, 300, 13, 338), -1);
            int expressWidth = getIntFromMap(map, OnlineApiHelper.decode(ENCODED_STRINGS, 313, 9, 896), -1);
            int expressHeight = getIntFromMap(map, ToutiaoUtil.decode(ENCODED_STRINGS, 322, 10, 2700), -1);

            if (!CsjUtil.isEmpty(extra1)) {
                builder.withExtra1(extra1);
            }
            if (!CsjUtil.isEmpty(rewardName)) {
                builder.withRewordName(rewardName);
            }
            if (!CsjUtil.isEmpty(userId)) {
                builder.withUserId(userId);
            }
            if (rewardAmount != -1) {
                builder.withRewordAmount(rewardAmount);
            }
            // The express view size is applied only as a pair; for example width 300 with height
            // missing (-1) sets no size at all.
            if (expressWidth != -1 && expressHeight != -1) {
                builder.withExpressViewAcceptedSize(expressWidth, expressHeight);
            }
        }
        return builder.build();
    }

    @Override
    public String getNetworkName() {
        // Identity strings reported to the mediation layer, each decoded from its own slice of the
        // table.
        return KuaishouHelper.decode(ENCODED_STRINGS, 332, 6, 2197);
    }

    @Override
    public String getNetworkSDKClass() {
        return SigmobUtil.decode(ENCODED_STRINGS, 338, 25, 2411);
    }

    @Override
    public String getNetworkVersion() {
        return FormatChecker.decode(ENCODED_STRINGS, 363, 21, 419);
    }

    /**
     * Every class is first put with the default status. Each is then looked up and, once found,
     * overwritten in its own try block, so a class not found (or any other Throwable) for one
     * class leaves that entry at the default and does not stop the others. The order of the
     * second pass has no effect on the result.
     */
    @Override
    public Map<String, Boolean> getPluginClassStatus() {
        HashMap<String, Boolean> map = new HashMap<>();
        String firstPluginClass = AdErrorCodes.decode(ENCODED_STRINGS, 384, 12, 922);
        TapHelper.put(map, firstPluginClass, DirectlyHelper.defaultStatus());
        String secondPluginClass = BaiduSwitchHelper.decode(ENCODED_STRINGS, 396, 15, 459);
        TapHelper.put(map, secondPluginClass, DirectlyHelper.defaultStatus());
        String thirdPluginClass = AdxUtil.decode(ENCODED_STRINGS, 411, 12, 2684);
        TapHelper.put(map, thirdPluginClass, DirectlyHelper.defaultStatus());
        String fourthPluginClass = GdtHelper.decode(ENCODED_STRINGS, 423, 10, 674);
        TapHelper.put(map, fourthPluginClass, DirectlyHelper.defaultStatus());
        String fifthPluginClass = AdxUtil.decode(ENCODED_STRINGS, 433, 11, 734);
        TapHelper.put(map, fifthPluginClass, DirectlyHelper.defaultStatus());
        String sixthPluginClass = AdErrorCodes.decode(ENCODED_STRINGS, 444, 16, 576);
        TapHelper.put(map, sixthPluginClass, DirectlyHelper.defaultStatus());
        String seventhPluginClass = BaiduCounterUtil.decode(ENCODED_STRINGS, 460, 18, 1117);
        TapHelper.put(map, seventhPluginClass, DirectlyHelper.defaultStatus());

        try {
            Class.forName(fifthPluginClass);
            TapHelper.put(map, fifthPluginClass, KuaishouHelper.loadedStatus());
        } catch (Throwable e) {
            BaiduCounterUtil.printStackTrace(e);
        }
        try {
            Class.forName(sixthPluginClass);
            TapHelper.put(map, sixthPluginClass, KuaishouHelper.loadedStatus());
        } catch (Throwable e) {
            BaiduCounterUtil.printStackTrace(e);
        }
        try {
            Class.forName(seventhPluginClass);
            TapHelper.put(map, seventhPluginClass, KuaishouHelper.loadedStatus());
        } catch (Throwable e) {
            BaiduCounterUtil.printStackTrace(e);
        }
        try {
            Class.forName(firstPluginClass);
            TapHelper.put(map, firstPluginClass, KuaishouHelper.loadedStatus());
        } catch (Throwable e) {
            BaiduCounterUtil.printStackTrace(e);
        }
        try {
            Class.forName(secondPluginClass);
            TapHelper.put(map, secondPluginClass, KuaishouHelper.loadedStatus());
        } catch (Throwable e) {
            BaiduCounterUtil.printStackTrace(e);
        }
        try {
            Class.forName(thirdPluginClass);
            TapHelper.put(map, thirdPluginClass, KuaishouHelper.loadedStatus());
        } catch (Throwable e) {
            BaiduCounterUtil.printStackTrace(e);
        }
        try {
            Class.forName(fourthPluginClass);
            TapHelper.put(map, fourthPluginClass, KuaishouHelper.loadedStatus());
        } catch (Throwable e) {
            BaiduCounterUtil.printStackTrace(e);
        }
        return map;
    }

    /**
     * Reads the placement's space id from the map, which is then given to getAdRequest as its
     * first argument.
     */
    public int getSpaceId(Map<String, Object> map) {
        return getIntFromMap(map, KuaishouHelper2.decode(ENCODED_STRINGS, 478, 8, 2974));
    }

    /**
     * Routes a finished load: outside bidding every ad goes to the load listener's cache callback,
     * while in bidding mode only the first ad is reported, alongside a result code and price read
     * from the map.
     */
    public void handleAdLoadedCallback(boolean isBidding, Map<String, Object> map, ATBiddingListener biddingListener,
            ATCustomLoadListener loadListener, BaseAd... ads) {
        if (!isBidding) {
            if (loadListener != null) {
                loadListener.onAdCacheLoaded(ads);
            }
            return;
        }

        BaseAd ad = null;
        // A null or empty ads array leaves ad null, and a null ad is what gets passed with a
        // bidding success in that case.
        if (ads != null && ads.length > 0) {
            ad = ads[0];
        }
        // The result code falls back to -1 and the price to 0 when absent, so a map lacking the
        // code ends in the generic failure branch rather than a success.
        int biddingResultCode = getIntFromMap(map, AdxAdHelper.decode(ENCODED_STRINGS, 486, 8, 1304), -1);
        int price = getIntFromMap(map, FormatValidator.decode(ENCODED_STRINGS, 494, 9, 402), 0);

        if (biddingListener == null) {
            return;
        }
        // Code 0 is a win: the price is reported in RMB cents with a token built from
        // SigmobUtil.tokenValue(); for example a stored price of 150 becomes a success of 150
        // cents carrying the first ad.
        if (biddingResultCode == 0) {
            String token = CsjUtil.asString(KuaishouHelper.append(new StringBuilder(), SigmobUtil.tokenValue()));
            biddingListener.onC2SBiddingResultWithCache(
                    ATBiddingResult.success(price, token, null, ATAdConst.CURRENCY.RMB_CENT), ad);
        } else if (biddingResultCode == 1) {
            biddingListener.onC2SBiddingResultWithCache(
                    ATBiddingResult.fail(KuaishouHelper2.decode(ENCODED_STRINGS, 503, 12, 2583)), null);
        } else {
            biddingListener.onC2SBiddingResultWithCache(
                    ATBiddingResult.fail(DirectlyHelper.concat(AdxUtil.decode(ENCODED_STRINGS, 515, 25, 1401),
                            CsjUtil.valueOf(biddingResultCode))), null);
        }
    }

    @Override
    public void initSDK(final Context context, final Map<String, Object> map, final MediationInitCallback callback) {
        synchronized (this) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    initTapSdk(context, map, callback);
                }
            });
        }
    }

    /**
     * A controller set after a successful init is never used, because initTapSdk returns early
     * once initialized is true.
     */
    public void setTapAdCustomController(TapAdCustomController customController) {
        this.customController = customController;
    }
}
