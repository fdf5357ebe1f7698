package com.anythink.network.adx;

import com.anythink.network.ks.KSBidRequestInfo;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdxAdHelper {
    public static SdkConfig.Builder setAppId(SdkConfig.Builder a, String b) { return a.appId(b); }
    public static SdkConfig.Builder setKsController(SdkConfig.Builder a, KsCustomController b) { return a.customController(b); }
    public static String decodeChars(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static TTAdConfig.Builder setNetworkIds(TTAdConfig.Builder a, int[] b) { return a.directDownloadNetworkType(b); }
    public static boolean isValid(KSBidRequestInfo a) { return a.isValid(); }
    public static int checkValue() { return 1; }
    public static int getAdxAdState() { return 1; }
    public static int getGuard() { return 1; }
    public static int getState() { return 1; }
    public static int guardValue() { return 1; }
    public static int nextKey() { return 1; }
    public static void loadSplashAd(TTAdNative a, AdSlot b, TTAdNative.CSJSplashAdListener c, int d) { a.loadSplashAd(b, c, d); }
}
