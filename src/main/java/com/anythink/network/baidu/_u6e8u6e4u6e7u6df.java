package com.anythink.network.baidu;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6e8u6e4u6e7u6df {
    public static Object _۠ۤۧۥ(List l, Object[] a) { return l.toArray(a); }
    public static double _ۢۨۢۢ(NativeUnifiedADData d) { return d.getECPM(); }
    public static int _۟ۧۥ۠ۨ() { return 1; }
}
