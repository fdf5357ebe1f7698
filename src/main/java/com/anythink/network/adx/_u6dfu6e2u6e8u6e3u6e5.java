package com.anythink.network.adx;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e2u6e8u6e3u6e5 {
    public static int _ۣ۠ۨ۠() { return -1; }
}
