/*
 * Turns a boolean into "true" or "false" and writes a debug log line, returning what Log.d
 * returns.
 */
package com.anythink.network.directly;

import android.util.Log;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class LogHelper {
    public static String toText(boolean a) { return String.valueOf(a); }
    public static int log(String a, String b) { return Log.d(a, b); }
}
