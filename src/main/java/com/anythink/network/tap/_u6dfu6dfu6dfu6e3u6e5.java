package com.anythink.network.tap;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6dfu6dfu6e3u6e5 {
    public static int _۠۠ۧ۟() { return -1; }
}
