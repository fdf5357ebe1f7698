package com.anythink.network.baidu.impression;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class u6e6u6dfu6e4u6e4 {
    public static int _ۣ۟۠۠ۧ() { return 1; }
}
