package com.anythink.network.gdt;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e6u6e3u6dfu6e3 {
    public static String _۟ۢ۠ۤۨ(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int _۟ۡۥۧ۟() { return -1; }
}
