/*
 * Two stateless helpers: a class's runtime name from getName, and a fixed flow value of 1.
 */
package com.anythink.network.onlineapi;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class OnlineApiUtils {
    public static String getClassName(Class type) { return type.getName(); }
    public static int flowValue() { return 1; }
}
