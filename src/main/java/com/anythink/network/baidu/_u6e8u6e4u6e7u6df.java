package com.anythink.network.baidu;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6e8u6e4u6e7u6df {
    public static Object _۠ۤۧۥ(List l, Object[] a) { return l.toArray(a); }
    public static String _۟ۡۤۡۧ(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static double _ۢۨۢۢ(NativeUnifiedADData d) { return d.getECPM(); }
    public static int _۟ۧۥ۠ۨ() { return 1; }
    public static int ۦۧۦۥ(Object s) { return s.hashCode(); }
}
