package com.anythink.network.gdt;

import com.anythink.network.ks.KSATInitManager;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e0u6e0u6e7u6df {
    public static Object ۦۣۡ۠() { return KSATInitManager.getInstance(); }
    public static String _۟ۡۤۦۥ(Object value) { return value.toString(); }
    public static String _ۣۣۧ۟(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int _۟۠۟ۨۡ() { return 1; }
}
