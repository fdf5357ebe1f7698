/*
 * gateValue takes no input and always returns -1.
 */
package com.anythink.network.adx;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdxGates {
    public static int gateValue() { return -1; }
}
