package com.anythink.network.myoffer;

import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.bytedance.sdk.openadsdk.TTAdConfig;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class FormatChecker {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getNoAdMessage() { return "no ad returned"; }
    public static TTAdConfig buildConfig(TTAdConfig.Builder a) { return a.build(); }
    public static boolean isSameFormat(String a, String b) { return a.equals(b); }
    public static boolean matches(String a, String b) { return a.equals(b); }
    public static boolean matchesFormat(String a, String b) { return a.equals(b); }
    public static void setAdType(TTATCustomAdSlotBuilder a, int b) { a.setNativeAdType(b); }
}
