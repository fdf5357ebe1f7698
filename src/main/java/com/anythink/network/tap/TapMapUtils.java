/*
 * One helper that puts a string key and value into a HashMap, replacing any earlier value.
 */
package com.anythink.network.tap;

import java.util.HashMap;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class TapMapUtils {
    public static void putParam(HashMap map, String key, String value) { map.put(key, value); }
}
