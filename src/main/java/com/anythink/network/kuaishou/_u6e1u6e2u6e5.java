package com.anythink.network.kuaishou;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6e1u6e2u6e5 {
    public static String _۠ۦۨۦ(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int _۟ۤ۟() { return 1; }
}
