package com.anythink.network.adx;

import com.anythink.network.mintegral.MintegralATInitManager;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e0u6e8u6dfu6e3 {
    public static MintegralATInitManager _۟ۧ۠ۤۧ() { return MintegralATInitManager.getInstance(); }
    public static String _۟ۥۥ۠۟(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int ۦ۠ۡۦ() { return 1; }
}
