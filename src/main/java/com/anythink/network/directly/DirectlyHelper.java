package com.anythink.network.directly;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import java.util.Iterator;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class DirectlyHelper {
    public static Context getContext(ViewGroup a) { return a.getContext(); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String valueOf(boolean a) { return String.valueOf(a); }
    public static boolean containsKey(Map a, String b) { return a.containsKey(b); }
    public static boolean hasKey(Map a, String b) { return a.containsKey(b); }
    public static boolean hasNext(Iterator a) { return a.hasNext(); }
    public static int getDirectlyFlag() { return 1; }
    public static int getDirectlyState() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGuardValue() { return 1; }
    public static int getState() { return 1; }
    public static int getStatus() { return 1; }
    public static int guardValue() { return 1; }
    public static int log(String a, String b) { return Log.d(a, b); }
    public static int probe() { return 1; }
    public static int stateCheck() { return 1; }
    public static void setDislikeCallback(TTAdDislike a, TTAdDislike.DislikeInteractionCallback b) { a.setDislikeInteractionCallback(b); }
}
