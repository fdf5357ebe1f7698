package com.anythink.network.baidu;

import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduCounterUtil {
    public static Object getMapValue(Map map, String key) { return map.get(key); }
    public static Object getValue(Map map, String key) { return map.get(key); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeText(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int branchSeed() { return 1; }
    public static int counterValue() { return 1; }
    public static int flag() { return 1; }
    public static int getCount() { return 1; }
    public static int getFlag() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int guard() { return 1; }
    public static int guardValue() { return 1; }
    public static int state() { return 1; }
    public static void logError(Throwable t) { t.printStackTrace(); }
    public static void printStackTrace(Throwable t) { t.printStackTrace(); }
}
