package com.anythink.network.baidu;

import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e0u6e4u6e0u6e4 {
    public static Object _۟ۥۨ۠ۤ(Map map, String key) { return map.get(key); }
    public static String _۠ۥۣۢ(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int _۟ۤ۟ۤۢ() { return 1; }
    public static void _۟ۤۦ۟۟(Throwable a) { a.printStackTrace(); }
}
