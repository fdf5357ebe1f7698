/*
 * Two helpers: flowValue always returns -1, and validateFormat only rejects a null format.
 */
package com.anythink.network.tap;

import java.util.Objects;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class TapFormatUtils {
    public static int flowValue() { return -1; }
    /**
     * Throws NullPointerException for null; an empty string passes.
     */
    public static void validateFormat(String format) { Objects.requireNonNull(format); }
}
