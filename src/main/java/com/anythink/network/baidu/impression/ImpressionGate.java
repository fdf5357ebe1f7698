/*
 * Holds one static selector that always returns 1 and reads no state.
 */
package com.anythink.network.baidu.impression;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class ImpressionGate {
    public static int controlValue() { return 1; }
}
