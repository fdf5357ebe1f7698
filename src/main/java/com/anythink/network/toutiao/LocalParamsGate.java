/*
 * Holds one helper, and all it does is always return 1.
 */
package com.anythink.network.toutiao;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class LocalParamsGate {
    public static int gateValue() { return 1; }
}
