/*
 * Two fixed helpers: one boxes an int into an Integer, the other always returns -1.
 */
package com.anythink.network.tap;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class TapValues {
    public static Integer boxInt(int a) { return Integer.valueOf(a); }
    public static int valuesFlag() { return -1; }
}
