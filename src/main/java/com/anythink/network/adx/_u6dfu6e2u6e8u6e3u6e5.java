package com.anythink.network.adx;

import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e2u6e8u6e3u6e5 {
    public static Object _۟ۧۦۢۢ(List a, int b) { return a.get(b); }
    public static String _۟ۦۣۡۤ(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int _ۣ۠ۨ۠() { return -1; }
}
