package com.anythink.network.gdt;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e6u6e3u6dfu6e3 {
    public static int _۟ۡۥۧ۟() { return -1; }
}
