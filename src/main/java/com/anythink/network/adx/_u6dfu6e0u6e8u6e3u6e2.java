package com.anythink.network.adx;

import com.qq.e.comm.util.AdError;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e0u6e8u6e3u6e2 {
    public static String _۠ۦۨۡ(AdError e) { return e.getErrorMsg(); }
    public static int _ۣۢۦ() { return -1; }
}
