/*
 * Static one-line wrappers over collections, views and ad SDK objects, plus many argument-free int
 * helpers that return -1. They keep no state. Each one forwards its arguments to a single call and
 * returns that call's result, so a null receiver throws NullPointerException.
 */
package com.anythink.network.tap;

import android.content.Context;
import android.view.View;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.mbridge.msdk.MBridgeSDK;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class TapHelper {
    /**
     * iterator and iteratorOf are the same call, list.iterator(); a null list throws
     * NullPointerException.
     */
    public static Iterator iterator(List list) { return list.iterator(); }
    public static Iterator iteratorOf(List list) { return list.iterator(); }
    /**
     * Returns the value previously stored under the key, or null when there was none.
     */
    public static Object put(Map a, String b, Object c) { return a.put(b, c); }
    /**
     * decode through getString share one body: a slice of len shorts from off, each cast to char.
     * A null table gives null, and an out-of-range slice throws.
     */
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeText(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decrypt(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * Replaces every literal occurrence of a with b, e.g. replace("a-b-c", "-", "_") gives
     * "a_b_c".
     */
    public static String replace(String s, String a, String b) { return s.replace(a, b); }
    /**
     * getEcpm and getPrice read getECPM from a KsRewardVideoAd and a KsInterstitialAd and return
     * it as a double.
     */
    public static double getEcpm(KsRewardVideoAd a) { return a.getECPM(); }
    public static double getPrice(KsInterstitialAd a) { return a.getECPM(); }
    /**
     * Every argument-free int helper from here through tapValue always returns -1.
     */
    public static int checkValue() { return -1; }
    public static int flag() { return -1; }
    public static int flowValue() { return -1; }
    public static int gate() { return -1; }
    public static int getFlag() { return -1; }
    public static int getGate() { return -1; }
    public static int getGuardValue() { return -1; }
    public static int getIndex() { return -1; }
    public static int getKeyD() { return -1; }
    public static int getMask() { return -1; }
    public static int getRandomInt() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int getTapFlag() { return -1; }
    public static int getTapSeed() { return -1; }
    public static int getTapValue() { return -1; }
    public static int guard() { return -1; }
    public static int guardCode() { return -1; }
    public static int guardTapHelper() { return -1; }
    public static int guardValue() { return -1; }
    public static int nextSeed() { return -1; }
    public static int song() { return -1; }
    public static int state() { return -1; }
    public static int tapCheck() { return -1; }
    public static int tapGuard() { return -1; }
    public static int tapValue() { return -1; }
    /**
     * These four each put one entry into the map and replace any earlier value; putClassStatus
     * stores a Boolean, and the others store strings.
     */
    public static void putClassStatus(Map m, String k, Boolean v) { m.put(k, v); }
    public static void putEntry(Map a, String b, String c) { a.put(b, c); }
    public static void putParam(HashMap map, String key, String value) { map.put(key, value); }
    public static void putValue(HashMap m, String k, String v) { m.put(k, v); }
    public static void setClickable(View view, boolean clickable) { view.setClickable(clickable); }
    /**
     * setListener and setOnClickListener cast the object to View.OnClickListener, so any other
     * type throws ClassCastException; null clears the listener.
     */
    public static void setListener(View v, Object l) { v.setOnClickListener((View.OnClickListener) l); }
    public static void setOnClickListener(View view, Object listener) { view.setOnClickListener((View.OnClickListener) listener); }
    /**
     * Forwards the context, key and status to the MBridgeSDK unchanged.
     */
    public static void setUserPrivateInfoType(MBridgeSDK sdk, Context context, String key, int status) { sdk.setUserPrivateInfoType(context, key, status); }
}
