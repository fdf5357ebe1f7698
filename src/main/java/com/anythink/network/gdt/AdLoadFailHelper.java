package com.anythink.network.gdt;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdLoadFailHelper {
    public static Map buildMap(TTRewardVideoAd a) { return a.getMediaExtraInfo(); }
    public static Map getMediaExtraInfo(TTRewardVideoAd a) { return a.getMediaExtraInfo(); }
    public static Object notifyLoadFail(Map a, String b, String c) { return a.put(b, c); }
    public static String asNumber(Object a) { return a.toString(); }
    public static String decodeChars(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getClassName(Class a) { return a.getName(); }
    public static String toStringValue(Object a) { return String.valueOf(a); }
    public static String unwrap(Object a) { return a.toString(); }
    public static int biddingListenerCheck() { return 1; }
    public static int checkValue() { return 1; }
    public static int flag() { return 1; }
    public static int getFailState() { return 1; }
    public static int getFlag() { return 1; }
    public static int getLoadFailFlag() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int guardValue() { return 1; }
    public static int initState() { return 1; }
    public static int nextKey() { return 1; }
}
