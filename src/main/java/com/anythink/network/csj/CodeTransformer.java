/*
 * Converts an int to its decimal String; for example, 42 becomes "42" and -7 becomes "-7".
 */
package com.anythink.network.csj;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class CodeTransformer {
    public static String transform(int i) { return String.valueOf(i); }
}
