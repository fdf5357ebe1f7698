/*
 * A single static getter that always returns -1 and reads no state.
 */
package com.anythink.network.kuaishou;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class KuaishouStateUtil {
    public static int stateCheck() { return -1; }
}
