package com.anythink.network.baidu;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e0u6e4u6e0u6e4 {
    public static int _۟ۤ۟ۤۢ() { return 1; }
}
