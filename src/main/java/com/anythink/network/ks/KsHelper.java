package com.anythink.network.ks;

import android.view.ViewGroup;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class KsHelper {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeText(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String defaultString() { return ""; }
    public static String errorCode() { return "4001"; }
    public static String getAppKey() { return ""; }
    public static String getDefaultErrorCode() { return "4001"; }
    public static String getErrorCode() { return "4001"; }
    public static String getErrorMessage() { return "4001"; }
    public static String getHeightKey() { return "key_height"; }
    public static String text() { return "4001"; }
    public static StringBuilder appendCode(StringBuilder sb, int code) { return sb.append(code); }
    public static StringBuilder appendInt(StringBuilder sb, int value) { return sb.append(value); }
    public static StringBuilder appendMessage(StringBuilder sb, String s) { return sb.append(s); }
    public static int branchSeed() { return -1; }
    public static int flag() { return -1; }
    public static int flagCount() { return -1; }
    public static int gate() { return -1; }
    public static int getChildCount(ViewGroup group) { return group.getChildCount(); }
    public static int getFlag() { return -1; }
    public static int getGuard() { return -1; }
    public static int getKsValue() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int guard() { return -1; }
    public static int guardValue() { return -1; }
    public static int ksValue() { return -1; }
    public static int seed() { return -1; }
    public static int state() { return -1; }
}
