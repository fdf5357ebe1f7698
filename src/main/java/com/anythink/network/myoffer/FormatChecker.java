/*
 * Stateless static wrappers for the ad adapters: strings built from slices of short tables, string
 * comparisons, long parsing, and single calls into the TTAdConfig builder, the Mintegral SDK
 * factory and the custom ad slot builder. Each method makes one call and keeps no state.
 */
package com.anythink.network.myoffer;

import android.text.TextUtils;
import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.system.a;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class FormatChecker {
    /**
     * Copies len shorts from index off as chars. A null table gives null.
     */
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getNoAdMessage() { return "no ad returned"; }
    public static TTAdConfig buildConfig(TTAdConfig.Builder a) { return a.build(); }
    public static a getMBridgeSDK() { return MBridgeSDKFactory.getMBridgeSDK(); }
    /**
     * TextUtils.equals counts two nulls as equal and never throws, unlike the a.equals(b) variants
     * below.
     */
    public static boolean check(String a, String b) { return TextUtils.equals(a, b); }
    /**
     * A null b gives false. A null a with a non-null b throws NullPointerException.
     */
    public static boolean containsText(String a, String b) { return b != null && a.contains(b); }
    /**
     * Throws NullPointerException when a is null. A null b gives false.
     */
    public static boolean isFormatMatch(String a, String b) { return a.equals(b); }
    public static boolean isSameFormat(String a, String b) { return a.equals(b); }
    public static boolean matches(String a, String b) { return TextUtils.equals(a, b); }
    public static boolean matchesFormat(String a, String b) { return a.equals(b); }
    /**
     * Throws NumberFormatException on null, empty or non-numeric text. For example, "12a" fails,
     * while "-7" gives -7.
     */
    public static long parseLong(String s) { return Long.parseLong(s); }
    public static long parsePosId(String s) { return Long.parseLong(s); }
    public static void setAdType(TTATCustomAdSlotBuilder a, int b) { a.setNativeAdType(b); }
}
