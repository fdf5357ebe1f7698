/*
 * Builds a String of len chars, each narrowed from t[off + i]; a null t gives null.
 */
package com.anythink.network.adx;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdxStringDecoder {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
}
