/*
 * Supplies a fixed flag value of -1 from one stateless static method.
 */
package com.anythink.network.mintegral_china;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class MintegralGuard {
    public static int mintegralFlag() { return -1; }
}
