/*
 * Holds two constants: initErrorCode always returns "4001", and gateValue always returns -1.
 */
package com.anythink.network.ks;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class InitFailSupport {
    public static String initErrorCode() { return "4001"; }
    public static int gateValue() { return -1; }
}
