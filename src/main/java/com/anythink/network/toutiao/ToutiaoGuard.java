/*
 * One static accessor, toutiaoFlag, which always returns the constant 1.
 */
package com.anythink.network.toutiao;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class ToutiaoGuard {
    public static int toutiaoFlag() { return 1; }
}
