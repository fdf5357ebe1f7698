package com.anythink.network.baidu;

import com.anythink.network.toutiao.TTATAdapter;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.kwad.sdk.api.SdkConfig;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduCounterUtil {
    public static Class getAdapterClass(TTATAdapter a) { return a.getClass(); }
    public static Object getMapValue(Map a, String b) { return a.get(b); }
    public static Object getValue(Map a, String b) { return a.get(b); }
    public static Object mapGet(Map a, String b) { return a.get(b); }
    public static SdkConfig getConfig(SdkConfig.Builder a) { return a.build(); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeSegment(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int checkValue() { return 1; }
    public static int counter() { return 1; }
    public static int getCount() { return 1; }
    public static int getCounterFlag() { return 1; }
    public static int getCounterState() { return 1; }
    public static int getGuardValue() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int getStatus() { return 1; }
    public static int guardBaiduCounter() { return 1; }
    public static int guardValue() { return 1; }
    public static int initState() { return 1; }
    public static int nextKey() { return 1; }
    public static void handleThrowable(Throwable a) { a.printStackTrace(); }
    public static void logError(Throwable a) { a.printStackTrace(); }
    public static void logException(Throwable a) { a.printStackTrace(); }
    public static void printError(Throwable a) { a.printStackTrace(); }
    public static void printStackTrace(Throwable a) { a.printStackTrace(); }
    public static void recordError(Throwable a) { a.printStackTrace(); }
    public static void reportError(Throwable a) { a.printStackTrace(); }
    public static void showDislikeDialog(TTAdDislike a) { a.showDislikeDialog(); }
}
