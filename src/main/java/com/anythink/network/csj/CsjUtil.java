package com.anythink.network.csj;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class CsjUtil {
    public static Resources getResources(Context c) { return c.getResources(); }
    public static Resources getSdkInfo(Context c) { return c.getResources(); }
    public static String asString(StringBuilder sb) { return sb.toString(); }
    public static String buildMessage(StringBuilder sb) { return sb.toString(); }
    public static String codeText(int i) { return String.valueOf(i); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeMessage(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String describeCode(int i) { return String.valueOf(i); }
    public static String describeError(int i) { return String.valueOf(i); }
    public static String errorMessage(int i) { return String.valueOf(i); }
    public static String prepare(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String stringOf(int i) { return String.valueOf(i); }
    public static String textOf(StringBuilder sb) { return sb.toString(); }
    public static String toPlacementId(int i) { return String.valueOf(i); }
    public static String toStringValue(StringBuilder sb) { return sb.toString(); }
    public static String valueOf(int i) { return String.valueOf(i); }
    public static boolean hasValue(String s) { return !TextUtils.isEmpty(s); }
    public static boolean isEmpty(String s) { return TextUtils.isEmpty(s); }
    public static boolean isValid(String s) { return TextUtils.isEmpty(s); }
    public static int getFlag() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int guard() { return -1; }
    public static int song() { return -1; }
    public static void log(Object o) { Log.i("anythink", String.valueOf(o)); }
}
