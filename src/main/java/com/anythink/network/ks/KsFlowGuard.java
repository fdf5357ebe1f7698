/*
 * Two constants: the load failure code "4001" and the flow value -1, identical on every call.
 */
package com.anythink.network.ks;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class KsFlowGuard {
    public static String loadFailCode() { return "4001"; }
    public static int flowValue() { return -1; }
}
