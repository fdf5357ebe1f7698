/*
 * Holds one static selector that always returns -1 and reads no state.
 */
package com.anythink.network.csj;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class CsjFlowGuard {
    public static int flowValue() { return -1; }
}
