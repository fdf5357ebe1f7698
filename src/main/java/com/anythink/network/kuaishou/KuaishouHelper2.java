/*
 * Static pass-through helpers for the ad SDKs: builder setters that hand the builder back,
 * manager, dislike dialog and eCPM getters, a bid handler release, and JSON puts. It also has
 * readers that turn a slice of a short array into a String, and a run of int getters that return a
 * fixed -1. Nothing is kept between calls. Each helper returns what the wrapped call returns and
 * lets its exceptions through.
 */
package com.anythink.network.kuaishou;

import android.app.Activity;
import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.kwad.sdk.api.SdkConfig;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.qq.e.ads.nativ.NativeExpressADView;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class KuaishouHelper2 {
    /**
     * Returns the builder that userInfo gives back, so the caller can keep chaining setters on it.
     */
    public static SdkConfig.Builder setUserInfo(SdkConfig.Builder a, String b) { return a.userInfo(b); }
    /**
     * Returns null for a null table. Otherwise each of the len shorts from index off is narrowed
     * to one char; for example off 2 and len 3 read t[2], t[3] and t[4]. A slice that runs past
     * the end throws ArrayIndexOutOfBoundsException, and a negative len throws
     * NegativeArraySizeException.
     */
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * Does the same slice-to-String copy as decode, with the same null and bounds behaviour.
     */
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * Does the same slice-to-String copy as decode.
     */
    public static String decrypt(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * Passes on only the error's message text, not its code.
     */
    public static String errorMessage(CSJAdError a) { return a.getMsg(); }
    /**
     * Does the same slice-to-String copy as decode.
     */
    public static String getStringFromArray(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static TTAdConfig.Builder setAppId(TTAdConfig.Builder a, String b) { return a.appId(b); }
    /**
     * The dislike dialog is bound to Activity b.
     */
    public static TTAdDislike createDislike(TTNativeAd a, Activity b) { return a.getDislikeDialog(b); }
    /**
     * Asks TTAdSdk again on every call; getManager and TTAdManagerHolder.getInstance make the same
     * call.
     */
    public static TTAdManager getAdManager() { return TTAdSdk.getAdManager(); }
    public static TTAdManager getManager() { return TTAdSdk.getAdManager(); }
    /**
     * getECPM returns an int, as getExpressEcpm shows, so this widens that int to a double.
     */
    public static double getEcpm(NativeExpressADView v) { return v.getECPM(); }
    /**
     * This getter and each later no-argument int getter up to stateValue returns the constant -1
     * and reads no state.
     */
    public static int adapterCheck() { return -1; }
    public static int check() { return -1; }
    public static int checkValue() { return -1; }
    public static int flag() { return -1; }
    public static int flowValue() { return -1; }
    public static int getCounter() { return -1; }
    public static int getExpressEcpm(NativeExpressADView v) { return v.getECPM(); }
    public static int getFlag() { return -1; }
    public static int getKeyM() { return -1; }
    public static int getKuaishouFlag() { return -1; }
    public static int getKuaishouFlag2() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int getStatus() { return -1; }
    public static int guard() { return -1; }
    public static int guardValue() { return -1; }
    public static int key() { return -1; }
    public static int kuaishouSecondaryGuard() { return -1; }
    public static int seed() { return -1; }
    public static int state() { return -1; }
    public static int stateValue() { return -1; }
    /**
     * JSONObject.put replaces any earlier value under k, and a null v removes k.
     */
    public static void put(JSONObject j, String k, String v) throws JSONException { j.put(k, v); }
    public static void putJsonValue(JSONObject json, String key, String value) throws JSONException { json.put(key, value); }
    /**
     * Calls bidRelease on the handler; a null handler throws NullPointerException.
     */
    public static void releaseBidNativeHandler(MBBidNativeHandler handler) { handler.bidRelease(); }
    /**
     * The int is passed to setOrientation on the slot builder.
     */
    public static void setIntValue(TTATCustomAdSlotBuilder a, int b) { a.setOrientation(b); }
}
