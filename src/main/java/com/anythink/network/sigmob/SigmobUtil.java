package com.anythink.network.sigmob;

import com.anythink.network.ks.KSATCustomController;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class SigmobUtil {
    public static Object bidIdPart() { return System.currentTimeMillis(); }
    public static Object getSuffix() { return System.currentTimeMillis(); }
    public static Object getTokenValue() { return System.currentTimeMillis(); }
    public static Object tokenValue() { return System.currentTimeMillis(); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getUserInfo(KSATCustomController a) { return a.getUserInfo(); }
    public static double toDouble(String a) { return Double.parseDouble(a); }
    public static double toNumber(String a) { return Double.parseDouble(a); }
    public static int code() { return -1; }
    public static int getBase() { return -1; }
    public static int getFlag() { return -1; }
    public static int getSigmobFlag() { return -1; }
    public static int getState() { return -1; }
    public static int guardValue() { return -1; }
    public static int nextKey() { return -1; }
    public static int probe() { return -1; }
}
