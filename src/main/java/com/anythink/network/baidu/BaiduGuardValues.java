/*
 * A single static helper that returns 1 on every call and keeps no state.
 */
package com.anythink.network.baidu;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduGuardValues {
    public static int guardValue() { return 1; }
}
