package com.anythink.network.kuaishou;

import com.qq.e.ads.nativ.NativeExpressADView;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class KuaishouHelper2 {
    public static double getEcpm(NativeExpressADView v) { return v.getECPM(); }
    public static int flowValue() { return -1; }
    public static int getExpressEcpm(NativeExpressADView v) { return v.getECPM(); }
    public static int guard() { return -1; }
    public static int key() { return -1; }
    public static int kuaishouSecondaryGuard() { return -1; }
    public static void put(JSONObject j, String k, String v) throws JSONException { j.put(k, v); }
}
