/*
 * Forwards to Map.put; the map's own rules decide null keys and replaced values.
 */
package com.anythink.network.gdt;

import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class MapHelper {
    public static void put(Map m, String k, Object v) { m.put(k, v); }
}
