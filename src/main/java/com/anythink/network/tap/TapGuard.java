/*
 * One helper, tapFlag, which always returns the constant -1.
 */
package com.anythink.network.tap;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class TapGuard {
    public static int tapFlag() { return -1; }
}
