/*
 * Two fixed-value helpers: "4001" as a load error code and -1 as a control value, identical on
 * every call.
 */
package com.anythink.network.ks;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class KsBridge {
    public static String loadErrorCode() { return "4001"; }
    public static int controlValue() { return -1; }
}
