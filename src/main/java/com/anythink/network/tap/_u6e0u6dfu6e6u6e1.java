package com.anythink.network.tap;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6e0u6dfu6e6u6e1 {
    public static int _ۧۦۦۦ() { return -1; }
}
