/*
 * Converts an int to its decimal String, and has a selector that always returns -1.
 */
package com.anythink.network.csj;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class ErrorCodeSupport {
    public static String toErrorCode(int a) { return String.valueOf(a); }
    public static int gateValue() { return -1; }
}
