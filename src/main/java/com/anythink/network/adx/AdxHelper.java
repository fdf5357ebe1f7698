package com.anythink.network.adx;

import android.content.Context;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdxHelper {
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int check() { return -1; }
    public static int contextCheck() { return -1; }
    public static int getAdxFlag() { return -1; }
    public static int getAdxState() { return -1; }
    public static int getNotifyState() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int getStatus() { return -1; }
    public static int guardValue() { return -1; }
    public static int nextKey() { return -1; }
    public static void initSdk(Context a, TTAdConfig b, TTAdSdk.InitCallback c) { TTAdSdk.init(a, b, c); }
    public static void mergeExtras(Map a, Map b) { a.putAll(b); }
    public static void mergeInto(Map a, Map b) { a.putAll(b); }
    public static void mergeMap(Map a, Map b) { a.putAll(b); }
    public static void putAll(Map a, Map b) { a.putAll(b); }
    public static void putAllParams(Map a, Map b) { a.putAll(b); }
}
