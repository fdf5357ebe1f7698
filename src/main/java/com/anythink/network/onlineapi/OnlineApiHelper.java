package com.anythink.network.onlineapi;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import java.util.Iterator;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class OnlineApiHelper {
    public static Map getExtraInfo(TTFullScreenVideoAd a) { return a.getMediaExtraInfo(); }
    public static Object next(Iterator a) { return a.next(); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getClassName(Class a) { return a.getName(); }
    public static String toClassName(Class a) { return a.getName(); }
    public static int checkValue() { return 1; }
    public static int code() { return 1; }
    public static int getApiFlag() { return 1; }
    public static int getFlag() { return 1; }
    public static int getOnlineApiState() { return 1; }
    public static int getState() { return 1; }
    public static int getStatus() { return 1; }
    public static int guardValue() { return 1; }
    public static int initState() { return 1; }
}
