/*
 * Holds one helper: flowValue always returns -1 and reads no state.
 */
package com.anythink.network.sigmob;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class SigmobFlowGuard {
    public static int flowValue() { return -1; }
}
