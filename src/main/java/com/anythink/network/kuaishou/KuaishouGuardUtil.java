/*
 * One helper that always returns -1, so any branch on it is fixed.
 */
package com.anythink.network.kuaishou;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class KuaishouGuardUtil {
    public static int guard() { return -1; }
}
