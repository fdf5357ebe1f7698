/*
 * Supplies a fixed flag value of 1 from one stateless static method.
 */
package com.anythink.network.onlineapi;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class OnlineApiGuard {
    public static int onlineApiFlag() { return 1; }
}
