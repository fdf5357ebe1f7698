package com.anythink.network.adx;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdxUtil {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeSlice(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int adxCheck() { return -1; }
    public static int adxGuard() { return -1; }
    public static int branchValue() { return -1; }
    public static int flowValue() { return -1; }
    public static int getFlag() { return -1; }
    public static int guard() { return -1; }
    public static int key() { return -1; }
}
