package com.anythink.network.gdt;

import android.util.DisplayMetrics;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class GdtListUtil {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static boolean isEmpty(List a) { return a.isEmpty(); }
    public static boolean isShow(TTAdDislike a) { return a.isShow(); }
    public static int gdtCode() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGdtFlag() { return 1; }
    public static int getGuardValue() { return 1; }
    public static int getListFlag() { return 1; }
    public static int getSeed() { return 1; }
    public static int getStatus() { return 1; }
    public static int guardGdtListUtil() { return 1; }
    public static int guardValue() { return 1; }
    public static int intValueOf(String a) { return Integer.parseInt(a); }
    public static int parseInt(String a) { return Integer.parseInt(a); }
    public static int toIntValue(DisplayMetrics a) { return a.heightPixels; }
    public static void add(List a, Object b) { a.add(b); }
    public static void logException(Exception a) { a.printStackTrace(); }
}
