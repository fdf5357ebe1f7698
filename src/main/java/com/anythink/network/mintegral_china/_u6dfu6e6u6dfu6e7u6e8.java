package com.anythink.network.mintegral_china;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e6u6dfu6e7u6e8 {
    public static int _ۡۥۣۣ() { return -1; }
}
