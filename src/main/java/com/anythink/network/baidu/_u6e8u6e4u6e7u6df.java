package com.anythink.network.baidu;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6e8u6e4u6e7u6df {
    public static int _۟ۧۥ۠ۨ() { return 1; }
}
