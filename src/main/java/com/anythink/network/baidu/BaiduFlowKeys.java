/*
 * Two static helpers: one always returns 1, and the other returns an object's hashCode, throwing
 * NullPointerException on null.
 */
package com.anythink.network.baidu;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduFlowKeys {
    public static int baiduFlag() { return 1; }
    public static int stateCode(Object s) { return s.hashCode(); }
}
