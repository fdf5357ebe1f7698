/*
 * Gathers two kinds of static helpers. The first is seven string readers with identical bodies,
 * each building a string from a slice of a short table. The second is a set of int helpers that
 * take no arguments and all return -1. No state is kept, so the helpers may be called in any
 * order.
 */
package com.anythink.network.gdt;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class GdtHelper {
    /**
     * This and the next six readers all work the same way: each copies len shorts, starting at
     * off, into chars one by one. For example, a table holding 72 and 105, read with off 0 and len
     * 2, gives "Hi". A null table gives null; a negative len, or off+len beyond the table, throws.
     */
    public static String buildString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeRange(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeText(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decrypt(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * Every int helper from here to the end of the class ignores all state and returns -1.
     */
    public static int adapterFlag() { return -1; }
    public static int flag() { return -1; }
    public static int flowValue() { return -1; }
    public static int gate() { return -1; }
    public static int gdtValue() { return -1; }
    public static int getFlag() { return -1; }
    public static int getGate() { return -1; }
    public static int getGdtFlag() { return -1; }
    public static int getGdtState() { return -1; }
    public static int getGuardValue() { return -1; }
    public static int getKeyK() { return -1; }
    public static int getMixedState() { return -1; }
    public static int getMode() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int getStatus() { return -1; }
    public static int guard() { return -1; }
    public static int guardCode() { return -1; }
    public static int guardGdtHelper() { return -1; }
    public static int guardValue() { return -1; }
    public static int initState() { return -1; }
    public static int nextKey() { return -1; }
    public static int nextToken() { return -1; }
    public static int song() { return -1; }
}
