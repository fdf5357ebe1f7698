/*
 * Static one-call wrappers for ad adapters: extras readers, short-table readers, StringBuilder
 * appenders, Float unboxing, view insertion, SDK load and release calls, and int selectors that
 * return a fixed 1. Methods share no state. The appenders return the builder they are given, so a
 * caller can chain them and end with a toString wrapper.
 */
package com.anythink.network.csj;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import com.anythink.network.toutiao.TTATNativeExpressHandler;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.sigmob.windad.Splash.WindSplashAD;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class CsjHelper {
    /**
     * Returns whatever map the splash ad reports as its media extra info, with no copy made here.
     */
    public static Map getAdExtras(CSJSplashAd a) { return a.getMediaExtraInfo(); }
    /**
     * Copies len shorts of t, from off, into chars by narrowing cast; only t, off and len shape
     * the result. A null t gives null. A span past the array end throws
     * ArrayIndexOutOfBoundsException. decodeString and decodeText share this body.
     */
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeText(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * All five appenders change the given builder in place and return it. A null s appends the
     * four characters "null", so appending null to "id=" gives "id=null".
     */
    public static StringBuilder append(StringBuilder sb, String s) { return sb.append(s); }
    public static StringBuilder appendPrefix(StringBuilder a, String b) { return a.append(b); }
    public static StringBuilder appendString(StringBuilder sb, String s) { return sb.append(s); }
    public static StringBuilder appendText(StringBuilder sb, String s) { return sb.append(s); }
    public static StringBuilder prepare(StringBuilder sb, String s) { return sb.append(s); }
    /**
     * Reads the density field straight from the metrics, so it reflects the metrics object the
     * caller passes.
     */
    public static float getDensity(DisplayMetrics metrics) { return metrics.density; }
    /**
     * Unboxes the Float, so a null argument throws NullPointerException; toFloat behaves the same.
     */
    public static float getScale(Float a) { return a.floatValue(); }
    public static float toFloat(Float a) { return a.floatValue(); }
    /**
     * This and the int selectors after it, through state, return the constant 1; errorCode is the
     * exception and reads the error's code.
     */
    public static int branchValue() { return 1; }
    public static int csjGuard() { return 1; }
    public static int csjValue() { return 1; }
    public static int errorCode(CSJAdError a) { return a.getCode(); }
    public static int flag() { return 1; }
    public static int flowValue() { return 1; }
    public static int gate() { return 1; }
    public static int getCsjHelperState() { return 1; }
    public static int getCsjState() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGate() { return 1; }
    public static int getGuardValue() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int getStatus() { return 1; }
    public static int getValue() { return 1; }
    public static int guard() { return 1; }
    public static int guardCode() { return 1; }
    public static int guardValue() { return 1; }
    public static int initState() { return 1; }
    public static int key() { return 1; }
    public static int nextKey() { return 1; }
    public static int song() { return 1; }
    public static int state() { return 1; }
    /**
     * ViewGroup.addView throws IllegalStateException if the child already has a parent, so a
     * container must be detached before it is added again; addView below has the same rule.
     */
    public static void addContainer(ViewGroup p, ViewGroup c, ViewGroup.LayoutParams l) { p.addView(c, l); }
    public static void addView(ViewGroup p, View c, ViewGroup.LayoutParams l) { p.addView(c, l); }
    /**
     * Hands the render callback to the handler; it is not invoked here.
     */
    public static void bindCallback(TTATNativeExpressHandler a, TTATNativeExpressHandler.RenderCallback b) { a.bindCallback(b); }
    /**
     * Empties the caller's map in place, so anyone else holding that map sees it empty as well.
     */
    public static void clearMap(Map a) { a.clear(); }
    /**
     * Starts a feed ad load with the slot; results arrive through listener c.
     */
    public static void loadAd(TTAdNative a, AdSlot b, TTAdNative.FeedAdListener c) { a.loadFeedAd(b, c); }
    /**
     * Calls destroy on the splash ad; the object should not be used afterwards.
     */
    public static void release(WindSplashAD ad) { ad.destroy(); }
}
