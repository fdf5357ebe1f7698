/*
 * Holds one constant helper: guardValue always returns -1.
 */
package com.anythink.network.gdt;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class GdtGuardSource {
    public static int guardValue() { return -1; }
}
