package com.anythink.network.mintegral_china;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.kwad.sdk.api.SdkConfig;
import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BiddingUtils {
    public static SdkConfig.Builder setCustomData(SdkConfig.Builder a, String b) { return a.customData(b); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static TTAdConfig.Builder setSupportMultiProcess(TTAdConfig.Builder a, boolean b) { return a.supportMultiProcess(b); }
    public static int bidCode() { return -1; }
    public static int customListenerCheck() { return -1; }
    public static int flag() { return -1; }
    public static int getBiddingFlag() { return -1; }
    public static int getBiddingState() { return -1; }
    public static int getFlag() { return -1; }
    public static int getLoadState() { return -1; }
    public static int getSize(List a) { return a.size(); }
    public static int getState() { return -1; }
    public static int getStatus() { return -1; }
    public static int guardValue() { return -1; }
    public static int listSize(List a) { return a.size(); }
    public static int nextKey() { return -1; }
    public static int size(List a) { return a.size(); }
    public static void loadAd(TTAdNative a, AdSlot b, TTAdNative.NativeExpressAdListener c) { a.loadNativeExpressAd(b, c); }
    public static void loadSplashAd(TTAdNative a, AdSlot b, TTAdNative.DrawFeedAdListener c) { a.loadDrawFeedAd(b, c); }
}
