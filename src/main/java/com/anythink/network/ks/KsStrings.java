/*
 * One helper that returns the empty string, the same on every call.
 */
package com.anythink.network.ks;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class KsStrings {
    public static String defaultString() { return ""; }
}
