package com.anythink.network.toutiao;

import com.anythink.network.ks.KSATCustomController;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class ToutiaoUtil {
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getCustomData(KSATCustomController a) { return a.getCustomData(); }
    public static String getSdkName(TTATInitManager a) { return a.getNetworkName(); }
    public static int flag() { return 1; }
    public static int getCheckValue() { return 1; }
    public static int getIndex() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int initState() { return 1; }
    public static int nextKey() { return 1; }
    public static int notifyCheck() { return 1; }
    public static void loadDrawAd(TTAdNative a, AdSlot b, TTAdNative.FeedAdListener c) { a.loadFeedAd(b, c); }
}
