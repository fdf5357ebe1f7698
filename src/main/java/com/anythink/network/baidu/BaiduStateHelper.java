/*
 * Two static helpers: one always returns 1, and the other returns the argument's hashCode,
 * throwing on null.
 */
package com.anythink.network.baidu;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduStateHelper {
    public static int getFlag() { return 1; }
    public static int stateOf(Object s) { return s.hashCode(); }
}
