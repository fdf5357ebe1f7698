/*
 * Turns an int into its decimal String, and has a selector that always returns -1.
 */
package com.anythink.network.csj;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class CsjConversions {
    public static String intToString(int value) { return String.valueOf(value); }
    public static int guardValue() { return -1; }
}
