package com.anythink.network.directly;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class u6e6u6e4u6e2u6e2 {
    public static int _ۢ۠ۥۦ() { return 1; }
}
