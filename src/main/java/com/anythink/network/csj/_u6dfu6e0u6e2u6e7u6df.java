package com.anythink.network.csj;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e0u6e2u6e7u6df {
    public static String _ۢۡ۠ۤ(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static StringBuilder _۟۠ۤۡۦ(StringBuilder a, String b) { return a.append(b); }
    public static int _ۣ۟ۡۨۤ() { return 1; }
}
