package com.anythink.network.tap;

import java.util.HashMap;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class TapHelper {
    public static int flowValue() { return -1; }
    public static int getFlag() { return -1; }
    public static int getRandomInt() { return -1; }
    public static int guardValue() { return -1; }
    public static int nextSeed() { return -1; }
    public static int tapCheck() { return -1; }
    public static int tapGuard() { return -1; }
    public static void putParam(HashMap m, String k, String v) { m.put(k, v); }
    public static void putValue(HashMap m, String k, String v) { m.put(k, v); }
}
