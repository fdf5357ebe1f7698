package com.anythink.network.baidu.impression;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e2u6e6u6e4u6e4 {
    public static String _ۣ۟ۡۡۤ(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int _۟ۡۧۢۥ() { return -1; }
}
