/*
 * Connects an ad SDK's native ads to the CustomNativeAdapter flow. loadCustomNetworkAd reads
 * placement, download, style, count and mute settings from the config map into instance fields,
 * then starts SDK init through KlevinATInitManager with a KlevinATAdapter$1 callback. Two load
 * paths build requests from those fields. loadAd builds a NativeAdRequest, and loadAdWithConfig
 * parses a width and height from a map and builds a NativeExpressAdRequest. Each hands its request
 * and a listener object to the SDK's static load call. In these paths every field read, builder
 * step and SDK call goes through a public static helper that first checks a state value from
 * another class, and errors reach the host through mLoadListener.onAdLoadError.
 */
package com.anythink.network.klevin;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.tencent.klevin.ads.ad.AdRequest;
import com.tencent.klevin.ads.ad.AdSize;
import com.tencent.klevin.ads.ad.NativeAd;
import com.tencent.klevin.ads.ad.NativeAdRequest;
import com.tencent.klevin.ads.ad.NativeExpressAd;
import com.tencent.klevin.ads.ad.NativeExpressAdRequest;

import java.util.Map;

public class KlevinATAdapter extends CustomNativeAdapter {
    // Encoded string table; entries are decoded by offset, length and key.
    private static final short[] encodedStrings = {1797, 1803, 1815, 1841, 1798, 1803, 1799, 1801, 1798, 1818, 2643, 2644, 2653,
            2638, 2641, 2646, 2649, 2652, 2663, 2640, 2653, 2641, 2655, 2640, 2636, 893, 883, 879, 841, 865, 895, 882,
            866, 894, 534, 541, 541, 540, 600, 523, 541, 524, 600, 532, 535, 539, 537, 532, 573, 512, 524, 522, 537,
            523, 600, 569, 556, 569, 540, 571, 535, 534, 523, 524, 598, 563, 573, 545, 598, 569, 572, 551, 559, 561,
            572, 556, 560, 600, 542, 535, 522, 600, 531, 532, 541, 526, 529, 534, 600, 541, 512, 520, 522, 541, 523,
            523, 600, 534, 537, 524, 529, 526, 541, 600, 537, 540, 1030, 1049, 1029, 1065, 1055, 1042, 309, 266, 278,
            300, 257, 325, 268, 278, 325, 256, 264, 277, 273, 284, 324, 1705, 1718, 1723, 1722, 1712, 1664, 1726, 1706,
            1707, 1712, 1715, 1712, 1726, 1723, 2696, 2711, 2714, 2715, 2705, 2721, 2719, 2699, 2698, 2705, 2702, 2706,
            2719, 2695, 2813, 2790, 2785, 2812, 2775, 2812, 2801, 2808, 2797, 2464, 2441, 2491};
    /**
     * Parsed from the config string in loadCustomNetworkAd; set on both request builders and used
     * for the placement id.
     */
    private long posId;
    /**
     * Stored inverted from the config value: config 0 stores 1, config 1 stores 0, and any other
     * value keeps the previous setting, initially 0.
     */
    private int autoDownloadPolicy;
    /**
     * Set only for config values 0, 1 or 2, copied as is; other values keep the previous setting.
     */
    private int adStyle;
    /**
     * Overwritten from config with default 1, but both load paths pass a literal 1 to setAdCount
     * instead of this field.
     */
    private int adCount = 1;
    /**
     * A value of 0 makes express requests muted; any other value makes them unmuted.
     */
    private int mute = 0;

    /**
     * Divides f by the display density and adds 0.5; a density of 0 or less is replaced by 1 so
     * the division stays defined. Example: density 2.0 and f 300 give 150.5, and density 0 gives
     * 300.5.
     */
    private static float dpToPx(Context context, float f) {
        float density = CsjHelper.getDensity(BaiduSwitchHelper.getDisplayMetrics(CsjUtil.getResources(context)));
        if (density <= 0.0F) {
            density = 1.0F;
        }
        return f / density + 0.5F;
    }

    /**
     * Builds an AdSize from the converted width and a height of 0.
     */
    private static AdSize createAdSize(Context context, int width, int height) {
        float f = dpToPxSafe(context, width);
        if (height != 0) {
            dpToPxSafe(context, height);
        }
        return new AdSize(f, 0.0F);
    }

    /**
     * Chains the auto-download policy, posId and a count of 1 onto the builder in that order. It
     * then builds the request and loads it with a KlevinATAdapter$2 that holds this adapter and
     * the context.
     */
    private void loadAd(Context context) {
        NativeAdRequest.Builder builder = new NativeAdRequest.Builder();
        setAdCount(setNativePosId(setNativeAutoDownloadPolicy(builder, getAutoDownloadPolicy(this)), getPosId(this)), 1);
        loadNativeAd(buildNativeRequest(builder), new KlevinATAdapter$2(this, context));
    }

    /**
     * The width is required; the height comes from heightKey, and fallbackHeightKey is consulted
     * only when heightKey is absent.
     */
    private void loadAdWithConfig(Context context, Map<String, Object> map) {
        boolean muted = false;
        String fallbackHeightKey = BaiduSwitchHelper.decode(getEncodedStrings(), 0, 10, 1902);
        String heightKey = BaiduImpressionUtil.decode(getEncodedStrings(), 10, 15, 2616);
        String widthKey = BaiduCounterUtil.decode(getEncodedStrings(), 25, 9, 790);
        int width = 0;
        int height = 0;
        // Any parse exception is logged and ends parsing, but values already parsed are kept.
        // Example: width "300" parses and height fails, leaving width 300 and height 0.
        try {
            if (DirectlyHelper.containsKey(map, widthKey)) {
                width = GdtListUtil.parseInt(AdLoadFailHelper.asString(BaiduCounterUtil.getValue(map, widthKey)));
            }
            if (DirectlyHelper.containsKey(map, heightKey)) {
                height = GdtListUtil.parseInt(AdLoadFailHelper.asString(BaiduCounterUtil.getValue(map, heightKey)));
            } else if (DirectlyHelper.containsKey(map, fallbackHeightKey)) {
                height = GdtListUtil.parseInt(AdLoadFailHelper.asString(BaiduCounterUtil.getValue(map,
                        fallbackHeightKey)));
            }
        } catch (Exception e) {
            GdtListUtil.printStackTrace(e);
        }
        // Width 0 covers an absent key, a parsed 0 or a failure before the width was read. The
        // error is sent only when a listener is set, and no request is made either way.
        if (width == 0) {
            ATCustomLoadListener listener = getListener(this);
            if (listener != null) {
                notifyLoadError(getListener(this), KsHelper.getErrorCode(),
                        ToutiaoUtil.decode(getEncodedStrings(), 34, 72, 632));
            }
            return;
        }
        float f = dpToPxSafe(context, width);
        if (height != 0) {
            dpToPxSafe(context, height);
        }
        // This size, not the builder, carries the width; it is handed to the KlevinATAdapter$3
        // listener with the adapter.
        AdSize size = new AdSize(f, 0.0F);
        NativeExpressAdRequest.Builder builder = new NativeExpressAdRequest.Builder();
        // Default mute 0 from config therefore yields a muted request.
        if (getMute(this) == 0) {
            muted = true;
        }
        // Express chain order: mute, auto-download policy, posId, then count 1 through the shared
        // AdRequest.Builder helper.
        setAdCount(setExpressPosId(setExpressAutoDownloadPolicy(setMute(builder, muted),
                getAutoDownloadPolicy(this)), getPosId(this)), 1);
        loadExpressAd(buildExpressRequest(builder), new KlevinATAdapter$3(this, size));
    }

    /**
     * Static form of loadAd that takes the adapter explicitly; it follows the same steps and uses
     * the same listener type.
     */
    static void access$7500(KlevinATAdapter adapter, Context context) {
        NativeAdRequest.Builder builder = new NativeAdRequest.Builder();
        setAdCount(setNativePosId(setNativeAutoDownloadPolicy(builder, getAutoDownloadPolicy(adapter)),
                getPosId(adapter)), 1);
        loadNativeAd(buildNativeRequest(builder), new KlevinATAdapter$2(adapter, context));
    }

    /**
     * Static form of loadAdWithConfig that takes the adapter explicitly. Its keys and size error
     * message come from getters on other classes rather than from the string table.
     */
    static void access$7700(KlevinATAdapter adapter, Context context, Map map) {
        boolean muted = false;
        String fallbackHeightKey = AdxHelper.getFallbackHeightKey();
        String heightKey = KsHelper.getHeightKey();
        String widthKey = AdLoadFailHelper.getWidthKey();
        int width = 0;
        int height = 0;
        try {
            if (DirectlyHelper.containsKey(map, widthKey)) {
                width = GdtListUtil.parseInt(AdLoadFailHelper.asString(BaiduCounterUtil.getValue(map, widthKey)));
            }
            if (DirectlyHelper.containsKey(map, heightKey)) {
                height = GdtListUtil.parseInt(AdLoadFailHelper.asString(BaiduCounterUtil.getValue(map, heightKey)));
            } else if (DirectlyHelper.containsKey(map, fallbackHeightKey)) {
                height = GdtListUtil.parseInt(AdLoadFailHelper.asString(BaiduCounterUtil.getValue(map,
                        fallbackHeightKey)));
            }
        } catch (Exception e) {
            GdtListUtil.printStackTrace(e);
        }
        if (width == 0) {
            ATCustomLoadListener listener = getListener(adapter);
            if (listener != null) {
                notifyLoadError(getListener(adapter), KsHelper.getErrorCode(), AdxHelper.getSizeErrorMessage());
            }
            return;
        }
        float f = dpToPxSafe(context, width);
        if (height != 0) {
            dpToPxSafe(context, height);
        }
        AdSize size = new AdSize(f, 0.0F);
        NativeExpressAdRequest.Builder builder = new NativeExpressAdRequest.Builder();
        if (getMute(adapter) == 0) {
            muted = true;
        }
        setAdCount(setExpressPosId(setExpressAutoDownloadPolicy(setMute(builder, muted),
                getAutoDownloadPolicy(adapter)), getPosId(adapter)), 1);
        loadExpressAd(buildExpressRequest(builder), new KlevinATAdapter$3(adapter, size));
    }

    // The static helpers below only act when the helper state check passes; otherwise they return a default.

    public static void initSDK(Object manager, Object context, Object map, Object callback) {
        // The three Object arguments are cast to the manager, Context, Map and callback types, so
        // other types throw ClassCastException when the gate passes.
        if (KuaishouHelper.getState() >= 0) {
            ((KlevinATInitManager) manager).initSDK((Context) context, (Map) map, (MediationInitCallback) callback);
        }
    }

    /**
     * Gates differ in comparison (>= 0, > 0, < 0, <= 0), so a state of 0 passes some helpers and
     * fails others.
     */
    public static int getMute(Object adapter) {
        if (AdLoadFailHelper.getState() >= 0) {
            return ((KlevinATAdapter) adapter).mute;
        }
        return 0;
    }

    /**
     * Returns null instead of a builder when the gate fails, and the next chained helper then
     * receives null.
     */
    public static NativeExpressAdRequest.Builder setMute(Object builder, boolean muted) {
        if (KsHelper.getState() <= 0) {
            return ((NativeExpressAdRequest.Builder) builder).setMute(muted);
        }
        return null;
    }

    public static void loadNativeAd(Object request, Object listener) {
        if (GdtHelper.getState() <= 0) {
            NativeAd.load((NativeAdRequest) request, (NativeAd.NativeAdLoadListener) listener);
        }
    }

    public static NativeExpressAdRequest buildExpressRequest(Object builder) {
        if (KuaishouHelper.getState() >= 0) {
            return ((NativeExpressAdRequest.Builder) builder).build();
        }
        return null;
    }

    public static int getAdStyle(Object adapter) {
        if (OnlineApiHelper.getState() > 0) {
            return ((KlevinATAdapter) adapter).adStyle;
        }
        return 0;
    }

    /**
     * Returns the static array itself, so all decode calls share one table.
     */
    public static short[] getEncodedStrings() {
        if (TapHelper.getState() <= 0) {
            return KlevinATAdapter.encodedStrings;
        }
        return null;
    }

    public static NativeExpressAdRequest.Builder setExpressAutoDownloadPolicy(Object builder, int policy) {
        if (FormatValidator.getState() < 0) {
            return ((NativeExpressAdRequest.Builder) builder).setAutoDownloadPolicy(policy);
        }
        return null;
    }

    /**
     * Falls back to 0, not to defaultValue, when the gate fails; when it passes, ATInitMediation
     * applies defaultValue.
     */
    public static int getIntFromMap(Object map, Object key, int defaultValue) {
        if (GdtHelper.getState() < 0) {
            return ATInitMediation.getIntFromMap((Map) map, (String) key, defaultValue);
        }
        return 0;
    }

    public static String getStringFromMap(Object map, Object key) {
        if (BaiduCounterUtil.getState() > 0) {
            return ATInitMediation.getStringFromMap((Map) map, (String) key);
        }
        return null;
    }

    public static NativeAdRequest buildNativeRequest(Object builder) {
        if (BaiduImpressionHelper.getState() > 0) {
            return ((NativeAdRequest.Builder) builder).build();
        }
        return null;
    }

    /**
     * Both errorCode and errorMsg must be Strings because they are cast before onAdLoadError.
     */
    public static void notifyLoadError(Object listener, Object errorCode, Object errorMsg) {
        if (DirectlyHelper.getState() >= 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMsg);
        }
    }

    public static int getAdCount(Object adapter) {
        if (CsjUtil.getState() < 0) {
            return ((KlevinATAdapter) adapter).adCount;
        }
        return 0;
    }

    public static NativeAdRequest.Builder setNativeAutoDownloadPolicy(Object builder, int policy) {
        if (AdxUtil.getState() < 0) {
            return ((NativeAdRequest.Builder) builder).setAutoDownloadPolicy(policy);
        }
        return null;
    }

    public static ATCustomLoadListener getListener(Object adapter) {
        if (FormatValidator.getState() <= 0) {
            return ((KlevinATAdapter) adapter).mLoadListener;
        }
        return null;
    }

    /**
     * Accepts either builder through the AdRequest.Builder cast, which is why both load chains end
     * here.
     */
    public static AdRequest.Builder setAdCount(Object builder, int count) {
        if (KuaishouHelper2.getState() <= 0) {
            return ((AdRequest.Builder) builder).setAdCount(count);
        }
        return null;
    }

    public static void loadExpressAd(Object request, Object listener) {
        if (KuaishouHelper2.getState() < 0) {
            NativeExpressAd.load((NativeExpressAdRequest) request,
                    (NativeExpressAd.NativeExpressAdLoadListener) listener);
        }
    }

    public static AdRequest.Builder setExpressPosId(Object builder, long posId) {
        if (AdxUtil.getState() < 0) {
            return ((NativeExpressAdRequest.Builder) builder).setPosId(posId);
        }
        return null;
    }

    public static int getAutoDownloadPolicy(Object adapter) {
        if (ToutiaoUtil.getState() >= 0) {
            return ((KlevinATAdapter) adapter).autoDownloadPolicy;
        }
        return 0;
    }

    public static AdRequest.Builder setNativePosId(Object builder, long posId) {
        if (KsHelper.getState() < 0) {
            return ((NativeAdRequest.Builder) builder).setPosId(posId);
        }
        return null;
    }

    /**
     * Returns 0 when the gate fails, which makes the AdSize width 0.
     */
    public static float dpToPxSafe(Object context, float f) {
        if (AdxUtil.getState() <= 0) {
            return dpToPx((Context) context, f);
        }
        return 0.0F;
    }

    public static long getPosId(Object adapter) {
        if (BiddingUtils.getState() <= 0) {
            return ((KlevinATAdapter) adapter).posId;
        }
        return 0L;
    }

    /**
     * Reads mLoadListener with no gate, unlike getListener.
     */
    static ATCustomLoadListener getLoadListener(KlevinATAdapter adapter) {
        return adapter.mLoadListener;
    }

    /**
     * Identical to getLoadListener.
     */
    static ATCustomLoadListener loadListenerOf(KlevinATAdapter adapter) {
        return adapter.mLoadListener;
    }

    /**
     * Returns mute directly with no gate.
     */
    static int getMuteSetting(KlevinATAdapter adapter) {
        return adapter.mute;
    }

    /**
     * Returns autoDownloadPolicy directly with no gate.
     */
    static int getAutoPlayPolicy(KlevinATAdapter adapter) {
        return adapter.autoDownloadPolicy;
    }

    /** The ad style: 2 loads template (express) ads. */
    static int getStatus(KlevinATAdapter adapter) {
        return adapter.adStyle;
    }

    /**
     * Does nothing; the adapter keeps no SDK ad object to release.
     */
    @Override
    public void destory() {
    }

    @Override
    public String getNetworkName() {
        // Name is taken from the init manager through AdxHelper.
        return AdxHelper.getNetworkName(AdLoadFailHelper.getInitManager());
    }

    @Override
    public String getNetworkPlacementId() {
        // Derived from posId read through the gated getter, so it reflects the value parsed in
        // loadCustomNetworkAd.
        return AdErrorCodes.valueOf(getPosId(this));
    }

    @Override
    public String getNetworkSDKVersion() {
        return AdxHelper.getNetworkVersion(AdLoadFailHelper.getInitManager());
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> configMap, Map<String, Object> serverExtra) {
        // Placement id string looked up in configMap; an empty result stops the load before any
        // field is set.
        String posIdString = getStringFromMap(configMap, KuaishouHelper2.decode(getEncodedStrings(), 106, 6, 1142));
        if (CsjUtil.isEmpty(posIdString)) {
            ATCustomLoadListener listener = getListener(this);
            if (listener != null) {
                notifyLoadError(getListener(this), KsHelper.getErrorCode(),
                        TapHelper.decode(getEncodedStrings(), 112, 15, 357));
            }
            return;
        }
        // posId is assigned only after the emptiness check passes.
        posId = FormatChecker.parseLong(posIdString);
        // Both settings default to 1 when the key is absent.
        int downloadConfig = getIntFromMap(configMap, DirectlyHelper.decode(getEncodedStrings(), 127, 14, 1759), 1);
        int styleConfig = getIntFromMap(configMap, AdxUtil.decode(getEncodedStrings(), 141, 14, 2814), 1);
        // Example: config 0 sets policy 1 and config 1 sets policy 0, while config 5 leaves the
        // field unchanged.
        if (downloadConfig == 0) {
            autoDownloadPolicy = 1;
        } else if (downloadConfig == 1) {
            autoDownloadPolicy = 0;
        }
        if (styleConfig == 0) {
            adStyle = 0;
        } else if (styleConfig == 1) {
            adStyle = 1;
        } else if (styleConfig == 2) {
            adStyle = 2;
        }
        // adCount defaults to 1 and mute to 0, so an absent mute key leads to muted express
        // requests.
        adCount = getIntFromMap(configMap, AdErrorCodes.decode(getEncodedStrings(), 155, 9, 2696), 1);
        mute = getIntFromMap(configMap, BaiduImpressionUtil.decode(getEncodedStrings(), 164, 3, 2518), 0);
        // Runs last, so every field above is set before init starts; the callback receives the
        // adapter, context and serverExtra.
        initSDK(AdLoadFailHelper.getInitManager(), context, configMap,
                new KlevinATAdapter$1(this, context, serverExtra));
    }
}
