package com.anythink.network.toutiao;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e6u6e1u6e8u6e2 {
    public static int _ۣ۟۟ۢ۠() { return 1; }
}
