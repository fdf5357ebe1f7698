/*
 * Holds one helper, guardValue, which always returns -1 and keeps no state.
 */
package com.anythink.network.sigmob;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class SigmobHelper {
    public static int guardValue() { return -1; }
}
