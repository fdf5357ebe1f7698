package com.anythink.network.adx;

import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e2u6e8u6e3u6e5 {
    public static Object _۟ۧۦۢۢ(List a, int b) { return a.get(b); }
    public static int _ۣ۠ۨ۠() { return -1; }
}
