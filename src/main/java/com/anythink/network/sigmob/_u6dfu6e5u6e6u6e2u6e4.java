package com.anythink.network.sigmob;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e5u6e6u6e2u6e4 {
    public static int _ۧۡ۟ۤ() { return -1; }
    public static long _۟ۢۢۤۢ() { return System.currentTimeMillis(); }
}
