package com.anythink.network.gdt;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e0u6e0u6e7u6df {
    public static String _۟ۡۤۦۥ(Object value) { return value.toString(); }
    public static int _۟۠۟ۨۡ() { return 1; }
}
