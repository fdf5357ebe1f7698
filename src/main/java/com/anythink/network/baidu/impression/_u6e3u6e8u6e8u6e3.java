package com.anythink.network.baidu.impression;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6e3u6e8u6e8u6e3 {
    public static int _ۣۣ۟ۡۢ() { return -1; }
}
