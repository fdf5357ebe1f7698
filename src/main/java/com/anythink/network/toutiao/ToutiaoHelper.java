/*
 * One static method, getToutiaoFlag, which always returns 1.
 */
package com.anythink.network.toutiao;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class ToutiaoHelper {
    public static int getToutiaoFlag() { return 1; }
}
