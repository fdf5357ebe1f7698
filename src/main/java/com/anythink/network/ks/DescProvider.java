/*
 * Holds one constant helper: getDesc always returns an empty string.
 */
package com.anythink.network.ks;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class DescProvider {
    public static String getDesc() { return ""; }
}
