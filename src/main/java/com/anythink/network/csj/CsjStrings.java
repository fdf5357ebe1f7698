/*
 * Converts an int to its decimal String; 42 gives "42".
 */
package com.anythink.network.csj;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class CsjStrings {
    public static String intToString(int a) { return String.valueOf(a); }
}
