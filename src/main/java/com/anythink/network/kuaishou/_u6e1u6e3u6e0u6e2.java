package com.anythink.network.kuaishou;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6e1u6e3u6e0u6e2 {
    public static int ۥۧۤۡ() { return -1; }
}
