/*
 * Supplies a fixed guard value of -1 from one stateless static method.
 */
package com.anythink.network.mintegral_china;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class MintegralChinaHelper {
    public static int guardValue() { return -1; }
}
