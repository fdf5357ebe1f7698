/*
 * Holds one constant helper: getSeed always returns 1.
 */
package com.anythink.network.gdt;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class GDTFlowHelper {
    public static int getSeed() { return 1; }
}
