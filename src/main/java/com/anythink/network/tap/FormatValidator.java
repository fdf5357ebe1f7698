/*
 * Static one-line wrappers over Android views, the JDK and several ad SDKs, plus many
 * argument-free int helpers that return -1. Nothing is stored: each result depends only on the
 * arguments or on a singleton the wrapper asks for. The format checks only reject null and test no
 * content.
 */
package com.anythink.network.tap;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import com.anythink.network.toutiao.TTATInitManager;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.huawei.hms.ads.AppDownloadButton;
import com.mbridge.msdk.MBridgeSDK;
import com.qq.e.ads.nativ.NativeExpressADView;
import java.util.Map;
import java.util.Objects;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class FormatValidator {
    /**
     * Boxes through Integer.valueOf, which reuses cached objects for values from -128 to 127.
     */
    public static Integer toInteger(int i) { return Integer.valueOf(i); }
    /**
     * Hands the app id and key to the MBridgeSDK instance and returns its map unchanged.
     */
    public static Map getMBConfigurationMap(MBridgeSDK sdk, String appId, String appKey) { return sdk.getMBConfigurationMap(appId, appKey); }
    /**
     * getTTInitManager and getInitManager return the same TTATInitManager singleton; this one is
     * typed as Object.
     */
    public static Object getTTInitManager() { return TTATInitManager.getInstance(); }
    /**
     * decode through readString share one body: each short in t[off..off+len-1] becomes a char. A
     * null table gives null, and an out-of-range slice throws.
     */
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeShorts(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * String.valueOf of an int, e.g. -1 gives "-1"; toKeyValue gives "null" for a null object
     * rather than throwing.
     */
    public static String formatValue(int a) { return String.valueOf(a); }
    public static String getStringFromArray(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String readChars(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String readString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String toKeyValue(Object o) { return String.valueOf(o); }
    public static TTATInitManager getInitManager() { return TTATInitManager.getInstance(); }
    /**
     * Sets the app name on the builder and returns what appName returns, so calls can be chained.
     */
    public static TTAdConfig.Builder setAppName(TTAdConfig.Builder a, String b) { return a.appName(b); }
    public static ViewParent getParent(View v) { return v.getParent(); }
    /**
     * Boolean.parseBoolean is true only for "true" in any letter case; null and any other text
     * give false without throwing.
     */
    public static boolean toBoolean(String a) { return Boolean.parseBoolean(a); }
    /**
     * The argument-free int helpers from here through validationValue always return -1.
     * getFormatCode, getFormatType and getLayoutHeight, which take arguments, are the exceptions.
     */
    public static int branchValue() { return -1; }
    public static int checkState() { return -1; }
    public static int flag() { return -1; }
    public static int flowValue() { return -1; }
    public static int formatCheck() { return -1; }
    public static int formatGuard() { return -1; }
    public static int gate() { return -1; }
    public static int getFlag() { return -1; }
    /**
     * getFormatCode and getFormatType return String.hashCode, so equal strings give equal codes
     * and a null string throws. Different strings can also share a code.
     */
    public static int getFormatCode(String s) { return s.hashCode(); }
    public static int getFormatFlag() { return -1; }
    public static int getFormatState() { return -1; }
    public static int getFormatType(String a) { return a.hashCode(); }
    public static int getGate() { return -1; }
    public static int getGuard() { return -1; }
    public static int getGuardValue() { return -1; }
    public static int getKeyH() { return -1; }
    /**
     * Returns the raw height, which can be a negative layout constant such as MATCH_PARENT (-1)
     * rather than a size in pixels.
     */
    public static int getLayoutHeight(ViewGroup.LayoutParams p) { return p.height; }
    public static int getRandomInt() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int getStatus() { return -1; }
    public static int getValue() { return -1; }
    public static int guardValue() { return -1; }
    public static int initState() { return -1; }
    public static int nextKey() { return -1; }
    public static int probe() { return -1; }
    public static int song() { return -1; }
    public static int state() { return -1; }
    public static int validateFormat() { return -1; }
    public static int validationValue() { return -1; }
    /**
     * detachView and removeView both call ViewGroup.removeView; the download button is handled
     * like any other child view.
     */
    public static void detachView(ViewGroup g, AppDownloadButton b) { g.removeView(b); }
    public static void removeView(ViewGroup g, View v) { g.removeView(v); }
    /**
     * Passes the map to the express view's sendLossNotification as is.
     */
    public static void sendExpressLoss(NativeExpressADView v, Map m) { v.sendLossNotification(m); }
    /**
     * validate and validateFormat throw NullPointerException for null and accept any other string,
     * even an empty one.
     */
    public static void validate(String format) { Objects.requireNonNull(format); }
    public static void validateFormat(String format) { Objects.requireNonNull(format); }
}
