package com.anythink.network.baidu.impression;

import com.qq.e.comm.util.AdError;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e2u6e6u6e4u6e4 {
    public static int _۟ۡۧۢۥ() { return -1; }
    public static int _ۢۤۦۦ(AdError e) { return e.getErrorCode(); }
}
