/*
 * One helper, flowValue, which always returns -1 and keeps no state.
 */
package com.anythink.network.tap;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class TapFlowGuard {
    public static int flowValue() { return -1; }
}
