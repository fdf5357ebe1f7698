package com.anythink.network.csj;

import android.util.Log;
import android.widget.FrameLayout;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class CsjUtil {
    public static String asString(StringBuilder sb) { return sb.toString(); }
    public static String buildString(StringBuilder sb) { return sb.toString(); }
    public static String builderToString(StringBuilder sb) { return sb.toString(); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String formatMessage(StringBuilder sb) { return sb.toString(); }
    public static String getErrorMessage(int code) { return String.valueOf(code); }
    public static String join(StringBuilder sb) { return sb.toString(); }
    public static String stringOf(StringBuilder sb) { return sb.toString(); }
    public static String toText(StringBuilder sb) { return sb.toString(); }
    public static String valueOf(int i) { return String.valueOf(i); }
    public static boolean checkValue(String s) { return s == null || s.isEmpty(); }
    public static int branchValue() { return -1; }
    public static int csjCheck() { return -1; }
    public static int flowValue() { return -1; }
    public static int getChildCount(FrameLayout f) { return f.getChildCount(); }
    public static int getFlag() { return -1; }
    public static int guard() { return -1; }
    public static int opaqueInt() { return -1; }
    public static void log(StringBuilder sb) { Log.d("anythink", sb.toString()); }
}
