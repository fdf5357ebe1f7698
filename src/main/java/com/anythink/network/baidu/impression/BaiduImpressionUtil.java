/*
 * Static one-call wrappers for ad adapters: ad-slot builders, singleton getters, extras and
 * request-id readers, short-table readers, SDK load calls and int selectors that return a fixed
 * -1. Every short-table reader shares one body, which turns a span of a short array into a String.
 * No method holds state. Each wrapper returns what the call it wraps returns.
 */
package com.anythink.network.baidu.impression;

import android.content.Context;
import com.anythink.network.huawei.HuaweiATInitManager;
import com.anythink.network.ks.KSATCustomController;
import com.anythink.network.mimo.BuildConfig;
import com.anythink.network.tap.TapATSplashAdapter;
import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import java.util.List;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduImpressionUtil {
    /**
     * Each build call makes a new AdSlot from the builder's current settings; getAdSlot and
     * getSlot do the same.
     */
    public static AdSlot buildAdSlot(TTATCustomAdSlotBuilder a) { return a.build(); }
    public static AdSlot buildSlot(AdSlot.Builder a) { return a.build(); }
    public static AdSlot getAdSlot(TTATCustomAdSlotBuilder a) { return a.build(); }
    public static AdSlot getSlot(TTATCustomAdSlotBuilder a) { return a.build(); }
    /**
     * Both this and getManager hand back the same HuaweiATInitManager.getInstance() result.
     */
    public static HuaweiATInitManager getInstance() { return HuaweiATInitManager.getInstance(); }
    public static HuaweiATInitManager getManager() { return HuaweiATInitManager.getInstance(); }
    public static Map buildMap(RewardVideoAD ad) { return ad.getExtraInfo(); }
    public static Map getExtras(KSATCustomController a) { return a.getExtras(); }
    public static String adInfo(MBRewardVideoHandler handler) { return handler.getRequestId(); }
    /**
     * Copies len entries of t, starting at off, into a char array by narrowing cast and wraps it
     * in a String. The result depends only on t, off and len. For example, t = {65, 66, 67} with
     * off 1 and len 2 gives "BC". A null t gives null. A len of 0 gives an empty String. A
     * negative len throws NegativeArraySizeException, and a span past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * Same body as decode, as are decodeString, decryptSegment, getStringFromArray and readChars.
     */
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decryptSegment(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * Returns the compile-time constant from the imported BuildConfig, not a value asked of a
     * running SDK.
     */
    public static String getNetworkVersion() { return BuildConfig.SDK_VERSION_NAME; }
    public static String getStringFromArray(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String readChars(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * This and every int selector after it, through state, return the constant -1 and read
     * nothing.
     */
    public static int cacheLoadedCheck() { return -1; }
    public static int flag() { return -1; }
    public static int flowValue() { return -1; }
    public static int gate() { return -1; }
    public static int getFlag() { return -1; }
    public static int getGate() { return -1; }
    public static int getGuard() { return -1; }
    public static int getGuardValue() { return -1; }
    public static int getImpressionFlag() { return -1; }
    public static int getImpressionState() { return -1; }
    public static int getRandomInt() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int getStatus() { return -1; }
    public static int getValue() { return -1; }
    public static int guard() { return -1; }
    public static int guardBaiduImpression() { return -1; }
    public static int guardValue() { return -1; }
    public static int impressionCheck() { return -1; }
    public static int impressionFlag() { return -1; }
    public static int impressionValue() { return -1; }
    public static int initState() { return -1; }
    public static int key() { return -1; }
    public static int nextKey() { return -1; }
    public static int seed() { return -1; }
    public static int song() { return -1; }
    public static int state() { return -1; }
    /**
     * Empties the caller's list in place; a list that does not support removal throws
     * UnsupportedOperationException.
     */
    public static void clear(List list) { list.clear(); }
    /**
     * Despite the name, this starts a loadNativeAd request with the given slot; results come back
     * through listener c.
     */
    public static void loadInterstitialAd(TTAdNative a, AdSlot b, TTAdNative.NativeAdListener c) { a.loadNativeAd(b, c); }
    /**
     * Despite the name, this calls loadNativeExpressAd, so results arrive on the express listener
     * c.
     */
    public static void loadNativeAd(TTAdNative a, AdSlot b, TTAdNative.NativeExpressAdListener c) { a.loadNativeExpressAd(b, c); }
    /**
     * Forwards the map unchanged as the loss notification of the banner view.
     */
    public static void sendBannerLoss(UnifiedBannerView v, Map m) { v.sendLossNotification(m); }
    /**
     * Calls the adapter's loadCustomNetworkAd with both maps unchanged; nothing bid-specific
     * happens here.
     */
    public static void startBidding(TapATSplashAdapter a, Context c, Map s, Map l) { a.loadCustomNetworkAd(c, s, l); }
}
