package com.anythink.network.kuaishou;

import com.mbridge.msdk.out.MBBidNativeHandler;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class KuaishouHelper2 {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int flag() { return -1; }
    public static int getCounter() { return -1; }
    public static int getFlag() { return -1; }
    public static int getKeyM() { return -1; }
    public static int getState() { return -1; }
    public static int guard() { return -1; }
    public static int guardValue() { return -1; }
    public static int seed() { return -1; }
    public static int state() { return -1; }
    public static int stateValue() { return -1; }
    public static void putJsonValue(JSONObject json, String key, String value) throws JSONException { json.put(key, value); }
    public static void releaseBidNativeHandler(MBBidNativeHandler handler) { handler.bidRelease(); }
}
