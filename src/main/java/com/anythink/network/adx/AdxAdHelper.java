package com.anythink.network.adx;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdxAdHelper {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decryptSegment(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int getFlag() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int guard() { return 1; }
    public static int guardValue() { return 1; }
    public static int song() { return 1; }
}
