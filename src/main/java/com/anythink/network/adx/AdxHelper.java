package com.anythink.network.adx;

import android.content.res.Configuration;
import android.util.Log;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdxHelper {
    public static Double toStarRating(double d) { return Double.valueOf(d); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int getFlag() { return -1; }
    public static int getSeed() { return -1; }
    public static int guard() { return -1; }
    public static int parseSdkCode(Configuration c) { return c.orientation; }
    public static int song() { return -1; }
    public static void logError(String tag, String message) { Log.e(tag, message); }
}
