/*
 * flowValue takes no input and always returns -1, with no state kept.
 */
package com.anythink.network.adx;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdxFlowGuard {
    public static int flowValue() { return -1; }
}
