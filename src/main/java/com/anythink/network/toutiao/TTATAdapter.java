/*
 * Adapts one third-party native ad SDK to the mediation framework's CustomNativeAdapter. A load
 * begins in loadCustomNetworkAd: server parameters are parsed into fields, the SDK is initialised
 * through the init manager, and the callback then leads into loadNativeAds or
 * loadNativeExpressAds. When results arrive, notifyBiddingResult either hands the first ad to the
 * init manager's bidding path or reports all ads to the load listener. biddingFlag, set only by
 * startBiddingRequest, decides which of those two paths is taken. Field reads and framework calls
 * go through static accessors, each of which acts only when its helper's guardValue check passes.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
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
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTATAdapter extends CustomNativeAdapter {
    // Encoded string table; entries are decoded by offset, length and key.
    private static final short[] encodedChars = {2106, 2101, 2080, 2109, 2082, 2097, 2048, 2093, 2084, 2097, 2164, 2109, 2087, 2164, 2097, 2105, 2084, 2080, 2093, 1212, 1177, 1245, 1169, 1172, 1166, 1161, 1245, 1172, 1166, 1245, 1176, 1168, 1165, 1161, 1156, 1235, 2056, 2048, 2049, 2060, 2052, 2106, 2070, 2060, 2079, 2048, 2502, 2519, 2519, 2552, 2510, 2499, 2016, 2047, 2044, 2023, 1996, 2042, 2039, 3318, 1269, 1272, 1248, 1270, 1260, 1261, 1222, 1261, 1248, 1257, 1276, 1631, 1259, 1265, 1245, 1268, 1259, 1254, 1255, 1261, 2185, 2200, 2176, 2197, 2198, 2200, 2205, 1777, 1760, 1760, 1743, 1785, 1780, 1712, 1791, 1762, 1712, 1763, 1788, 1791, 1764, 1743, 1785, 1780, 1712, 1785, 1763, 1712, 1781, 1789, 1760, 1764, 1769, 1713};
    /**
     * Filled by parseServerParams; an empty value makes the load fail before SDK initialisation.
     */
    String appId;
    String placementId;
    String slotId;
    /**
     * Set only when the server map carries its key, so on a fresh adapter it stays null and
     * loadNativeAds fails early.
     */
    String nativeConfig;
    private final String networkKey;
    String adm;
    /**
     * Parsed from the server map as text; a value that does not parse leaves the previous number
     * in place.
     */
    int requestNum;
    /**
     * Becomes true only in startBiddingRequest and decides whether results go to the bidding
     * listener or the load listener.
     */
    boolean biddingFlag;

    public TTATAdapter() {
        // The key is derived from this adapter's own class through two helpers, so every instance
        // of the class gets the same key.
        networkKey = AdLoadFailHelper.getClassName(BaiduCounterUtil.getAdapterClass(this));
        requestNum = 0;
        adm = KsHelper.getDefaultValue();
        biddingFlag = false;
    }

    /**
     * Divides the given value by the screen density and rounds half up. A density of zero or below
     * counts as 1, which avoids dividing by zero. For example, 301 at density 2.0 gives 150.5 +
     * 0.5 = 151, and 300 gives 150.5, which truncates to 150.
     */
    static int access$6000(Context context, float px) {
        float density = CsjHelper.toFloat(BaiduSwitchHelper.getDensity(CsjUtil.getDisplayMetrics(context)));
        if (density <= 0.0F) {
            density = 1.0F;
        }
        return (int) (px / density + 0.5F);
    }

    /**
     * Wraps the express ad list in a handler and binds a callback that carries the context and
     * both flags; no loading is started here.
     */
    void loadNativeExpressAds(Context context, List<TTNativeExpressAd> list, boolean firstFlag, boolean secondFlag) {
        TTATNativeExpressHandler handler = new TTATNativeExpressHandler(list);
        TTATAdapter$3 callback = new TTATAdapter$3(this, context, firstFlag, secondFlag);
        CsjHelper.bindCallback(handler, callback);
    }

    /**
     * Works on the application context so the request does not hold the caller's context. When
     * nativeConfig is empty the load fails at once with the message at table offset 0, length 19.
     * Otherwise the request runs on the network request thread, and the second map is passed ahead
     * of the first, just as in access$7800.
     */
    void loadNativeAds(Context context, Map<String, Object> map, Map<String, Object> map2, int count) {
        Context applicationContext = AdxUtil.getApplicationContext(context);
        if (CsjUtil.isEmpty(getNativeConfig(this))) {
            invokeNotifyLoadFail(this, KsHelper.getDefaultValue(),
                    AdxAdHelper.decodeString(getEncodedChars(), 0, 19, 2132));
            return;
        }
        invokeRunOnNetworkRequestThread(this, new TTATAdapter$2(this, applicationContext, map2, map, count));
    }

    /**
     * Static form of loadNativeExpressAds with the same handler and callback wiring.
     */
    static void access$7700(TTATAdapter adapter, Context context, List list, boolean firstFlag, boolean secondFlag) {
        TTATNativeExpressHandler handler = new TTATNativeExpressHandler(list);
        TTATAdapter$3 callback = new TTATAdapter$3(adapter, context, firstFlag, secondFlag);
        CsjHelper.bindCallback(handler, callback);
    }

    /**
     * Static form of loadNativeAds. It differs only in taking its missing-config message from
     * BaiduImpressionHelper.
     */
    static void access$7800(TTATAdapter adapter, Context context, Map map, Map map2, int count) {
        Context applicationContext = AdxUtil.getApplicationContext(context);
        if (CsjUtil.isEmpty(getNativeConfig(adapter))) {
            invokeNotifyLoadFail(adapter, KsHelper.getDefaultValue(), BaiduImpressionHelper.getMissingConfigMessage());
            return;
        }
        invokeRunOnNetworkRequestThread(adapter, new TTATAdapter$2(adapter, applicationContext, map2, map, count));
    }

    /**
     * Static form of notifyBiddingResult. The failure message for an empty list or an empty ads
     * array comes from FormatChecker.
     */
    static void access$7900(TTATAdapter adapter, List list, CustomNativeAd[] ads) {
        if (BiddingUtils.getSize(list) == 0 || ads.length == 0) {
            invokeNotifyLoadFail(adapter, KsHelper.getDefaultValue(), FormatChecker.getNoAdMessage());
            return;
        }
        // Only the first list item supplies extra info, and only the first item is used as the
        // bidding object later.
        Object ad = AdxUtil.getListItem(list, 0);
        Map<String, Object> extraInfo = new HashMap<>(3);
        if (ad instanceof TTNativeAd) {
            try {
                Map<String, Object> mediaInfo = CsjUtil.getNativeAdInfo((TTNativeAd) ad);
                if (mediaInfo != null) {
                    AdxHelper.putAllParams(extraInfo, mediaInfo);
                }
            } catch (Throwable t) {
                // A failure while reading ad info is logged and the result is still delivered,
                // with whatever extra info was gathered.
                BaiduCounterUtil.logError(t);
            }
        }
        if (ad instanceof TTNativeExpressAd) {
            try {
                Map<String, Object> mediaInfo = BaiduSwitchHelper.getExpressAdInfo((TTNativeExpressAd) ad);
                if (mediaInfo != null) {
                    AdxHelper.putAllParams(extraInfo, mediaInfo);
                }
            } catch (Throwable t) {
                BaiduCounterUtil.logError(t);
            }
        }
        if (isBiddingFlag(adapter)) {
            if (getBiddingListener(adapter) != null) {
                invokeStartBidding(FormatValidator.getInitManager(), extraInfo, ads[0],
                        (TTClientBidding) AdxUtil.getListItem(list, 0), getBiddingListener(adapter));
                // Clearing the listener after one bid means a later result for this adapter cannot
                // report a second bid.
                adapter.mBiddingListener = null;
            }
            // In bidding mode the method returns even when no bidding listener is left, so the
            // load listener is never called.
            return;
        }
        if (getLoadListener(adapter) != null) {
            invokeOnAdCacheLoaded(getLoadListener(adapter), ads);
        }
    }

    /**
     * Fails with the message at table offset 19, length 17 when the list or the ads array is
     * empty. Otherwise it gathers info from the first item into a map. In bidding mode it starts
     * the init manager's bidding with ads[0] and the first item cast to TTClientBidding; in normal
     * mode it passes every ad to the load listener.
     */
    void notifyBiddingResult(List<? extends TTClientBidding> list, CustomNativeAd... ads) {
        if (BiddingUtils.getSize(list) == 0 || ads.length == 0) {
            invokeNotifyLoadFail(this, KsHelper.getDefaultValue(),
                    BaiduCounterUtil.decodeString(getEncodedChars(), 19, 17, 1277));
            return;
        }
        Object ad = AdxUtil.getListItem(list, 0);
        Map<String, Object> extraInfo = new HashMap<>(3);
        // The two instanceof checks are independent, so an item of both types would add both info
        // maps into the same map.
        if (ad instanceof TTNativeAd) {
            try {
                Map<String, Object> mediaInfo = CsjUtil.getNativeAdInfo((TTNativeAd) ad);
                if (mediaInfo != null) {
                    AdxHelper.putAllParams(extraInfo, mediaInfo);
                }
            } catch (Throwable t) {
                BaiduCounterUtil.logError(t);
            }
        }
        if (ad instanceof TTNativeExpressAd) {
            try {
                Map<String, Object> mediaInfo = BaiduSwitchHelper.getExpressAdInfo((TTNativeExpressAd) ad);
                if (mediaInfo != null) {
                    AdxHelper.putAllParams(extraInfo, mediaInfo);
                }
            } catch (Throwable t) {
                BaiduCounterUtil.logError(t);
            }
        }
        // Bidding mode takes priority: ads from a bidding request never reach the load listener.
        if (isBiddingFlag(this)) {
            if (getBiddingListener(this) != null) {
                invokeStartBidding(FormatValidator.getInitManager(), extraInfo, ads[0],
                        (TTClientBidding) AdxUtil.getListItem(list, 0), getBiddingListener(this));
                mBiddingListener = null;
            }
            return;
        }
        if (getLoadListener(this) != null) {
            invokeOnAdCacheLoaded(getLoadListener(this), ads);
        }
    }

    /**
     * Returns false only when appId or placementId is empty; loadCustomNetworkAd then fails before
     * initialising the SDK. The keys slotId, nativeConfig, requestNum and adm are optional, and
     * each one that is missing keeps its earlier value, except slotId, which falls back to a
     * one-character decoded default.
     */
    private boolean parseServerParams(Map<String, Object> map) {
        String requestNumKey = BiddingUtils.decodeString(getEncodedChars(), 36, 10, 2149);
        appId = (String) BaiduCounterUtil.mapGet(map, SigmobUtil.decodeString(getEncodedChars(), 46, 6, 2471));
        placementId = (String) BaiduCounterUtil.mapGet(map, TapHelper.decodeString(getEncodedChars(), 52, 7, 1939));
        if (CsjUtil.isEmpty(appId)) {
            return false;
        }
        // placementId is read through the guarded accessor, so a failed guard reads as empty and
        // makes this return false.
        if (CsjUtil.isEmpty(getPlacementId(this))) {
            return false;
        }
        slotId = CsjUtil.decodeString(getEncodedChars(), 59, 1, 3271);
        String slotIdKey = AdxHelper.decodeString(getEncodedChars(), 60, 11, 1177);
        // When the key is missing, slotId gets the default decoded from offset 71.
        if (DirectlyHelper.containsKey(map, slotIdKey)) {
            slotId = (String) BaiduCounterUtil.mapGet(map, slotIdKey);
        } else {
            slotId = AdxAdHelper.decodeString(getEncodedChars(), 71, 1, 1647);
        }
        String nativeConfigKey = ToutiaoUtil.decodeString(getEncodedChars(), 72, 8, 1154);
        if (DirectlyHelper.containsKey(map, nativeConfigKey)) {
            nativeConfig = AdLoadFailHelper.toStringValue(BaiduCounterUtil.mapGet(map, nativeConfigKey));
        }
        try {
            if (DirectlyHelper.containsKey(map, requestNumKey)) {
                requestNum = GdtListUtil.parseInt(AdLoadFailHelper.toStringValue(BaiduCounterUtil.mapGet(map, requestNumKey)));
            }
        } catch (Exception e) {
            // An unparsable value leaves the request number unchanged.
        }
        String admKey = GdtHelper.decodeString(getEncodedChars(), 80, 7, 2297);
        if (DirectlyHelper.containsKey(map, admKey)) {
            this.adm = AdLoadFailHelper.toStringValue(BaiduCounterUtil.mapGet(map, admKey));
        }
        return true;
    }

    /**
     * Returns the request number inherited from the base class, not the requestNum field that
     * parseServerParams fills.
     */
    static int getLoadFlag(TTATAdapter adapter) {
        return adapter.mRequestNum;
    }

    static String getTag(TTATAdapter adapter) {
        return adapter.networkKey;
    }

    /**
     * Static entry point into the instance notifyBiddingResult.
     */
    static void notifyBiddingResult(TTATAdapter adapter, List list, CustomNativeAd[] ads) {
        adapter.notifyBiddingResult(list, ads);
    }

    /**
     * Same density-based rounding as access$6000, with the same fallback to 1 for a non-positive
     * density.
     */
    private static int dpToPxUnused(Context context, float px) {
        float density = CsjHelper.toFloat(BaiduSwitchHelper.getDensity(CsjUtil.getDisplayMetrics(context)));
        if (density <= 0.0F) {
            density = 1.0F;
        }
        return (int) (px / density + 0.5F);
    }

    /**
     * Casts the ads to BaseAd[] and calls the listener only when BiddingUtils.guardValue() is at
     * most zero.
     */
    public static void invokeOnAdCacheLoaded(Object listener, Object ads) {
        if (BiddingUtils.guardValue() <= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    /**
     * Returns the table when the guard is at most zero, otherwise null; any decode call would then
     * receive null.
     */
    public static short[] getEncodedChars() {
        if (SigmobUtil.guardValue() <= 0) {
            return TTATAdapter.encodedChars;
        }
        return null;
    }

    /**
     * Returns the inherited bidding listener when the guard is zero or above, otherwise null.
     */
    public static ATBiddingListener getBiddingListener(Object adapter) {
        if (GdtListUtil.guardValue() >= 0) {
            return ((TTATAdapter) adapter).mBiddingListener;
        }
        return null;
    }

    /**
     * Returns the inherited request number when the guard is zero or above, otherwise 0.
     */
    public static int getBaseRequestNum(Object adapter) {
        if (AdLoadFailHelper.guardValue() >= 0) {
            return ((TTATAdapter) adapter).mRequestNum;
        }
        return 0;
    }

    /**
     * Returns networkKey only when GdtHelper.guardValue() is negative, otherwise null.
     */
    public static String getNetworkKey(Object adapter) {
        if (GdtHelper.guardValue() < 0) {
            return ((TTATAdapter) adapter).networkKey;
        }
        return null;
    }

    /**
     * Returns nativeConfig when the guard is zero or above, otherwise null, which loadNativeAds
     * treats as empty.
     */
    public static String getNativeConfig(Object adapter) {
        if (AdxAdHelper.guardValue() >= 0) {
            return ((TTATAdapter) adapter).nativeConfig;
        }
        return null;
    }

    /**
     * Forwards the bid to the init manager's startBidding when the guard is zero or above,
     * otherwise does nothing.
     */
    public static void invokeStartBidding(Object initManager, Object extraInfo, Object ad, Object clientBidding, Object listener) {
        if (DirectlyHelper.guardValue() >= 0) {
            ((TTATInitManager) initManager).startBidding((Map) extraInfo, (BaseAd) ad, (TTClientBidding) clientBidding,
                    (ATBiddingListener) listener);
        }
    }

    /**
     * Returns placementId only when the guard is strictly positive, otherwise null.
     */
    public static String getPlacementId(Object adapter) {
        if (BaiduImpressionHelper.guardValue() > 0) {
            return ((TTATAdapter) adapter).placementId;
        }
        return null;
    }

    /**
     * Returns the inherited load listener only when BiddingUtils.guardValue() is negative;
     * otherwise it returns null and results are dropped.
     */
    public static ATCustomLoadListener getLoadListener(Object adapter) {
        if (BiddingUtils.guardValue() < 0) {
            return ((TTATAdapter) adapter).mLoadListener;
        }
        return null;
    }

    /**
     * Starts SDK initialisation only when the guard is strictly positive; otherwise the callback
     * is never reached.
     */
    public static void invokeInitSdk(Object initManager, Object context, Object serverExtra, Object callback) {
        if (DirectlyHelper.guardValue() > 0) {
            ((TTATInitManager) initManager).initSDK((Context) context, (Map) serverExtra, (MediationInitCallback) callback);
        }
    }

    /**
     * Schedules the runnable on the base class's network request thread when the guard is at most
     * zero.
     */
    public static void invokeRunOnNetworkRequestThread(Object adapter, Object runnable) {
        if (TapHelper.guardValue() <= 0) {
            ((TTATAdapter) adapter).runOnNetworkRequestThread((Runnable) runnable);
        }
    }

    /**
     * Reports a load failure to the framework when the guard is at most zero.
     */
    public static void invokeNotifyLoadFail(Object adapter, Object errorCode, Object errorMessage) {
        if (SigmobUtil.guardValue() <= 0) {
            ((TTATAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMessage);
        }
    }

    /**
     * Parses server parameters only when the guard is strictly positive, otherwise returns false,
     * which fails the load.
     */
    public static boolean invokeParseServerParams(Object adapter, Object serverExtra) {
        if (GdtListUtil.guardValue() > 0) {
            return ((TTATAdapter) adapter).parseServerParams((Map) serverExtra);
        }
        return false;
    }

    /**
     * Reads biddingFlag when the guard is at most zero, otherwise reports normal mode.
     */
    public static boolean isBiddingFlag(Object adapter) {
        if (AdErrorCodes.guardValue() <= 0) {
            return ((TTATAdapter) adapter).biddingFlag;
        }
        return false;
    }

    @Override
    public void destory() {
    }

    @Override
    public String getNetworkName() {
        // Both the name and the SDK version are read from the shared init manager instance.
        return ToutiaoUtil.getSdkName(FormatValidator.getInitManager());
    }

    @Override
    public String getNetworkPlacementId() {
        return getPlacementId(this);
    }

    @Override
    public String getNetworkSDKVersion() {
        return AdxUtil.getSdkVersion(FormatValidator.getInitManager());
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map2) {
        // Parsing has to come first, because SDK initialisation and the later load steps read
        // appId, placementId and nativeConfig. A parse failure reports the message at offset 87,
        // length 27.
        if (!invokeParseServerParams(this, map)) {
            invokeNotifyLoadFail(this, KsHelper.getDefaultValue(),
                    ToutiaoUtil.decodeString(getEncodedChars(), 87, 27, 1680));
            return;
        }
        invokeInitSdk(FormatValidator.getInitManager(), context, map, new TTATAdapter$1(this, context, map, map2));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> map, Map<String, Object> map2, ATBiddingListener biddingListener) {
        // The flag must be set before the load starts, so that when the results come back
        // notifyBiddingResult sends them to the bidding listener. The method returns true
        // regardless of what requestBidding does.
        biddingFlag = true;
        AdErrorCodes.requestBidding(this, context, map, map2);
        return true;
    }
}
