/*
 * Static one-call wrappers for ad adapters: resource and display-metric readers, many
 * int-to-String and StringBuilder-to-String converters, short-table readers, empty-string checks,
 * logging under the tag "anythink", SDK calls and int selectors that return a fixed -1. No method
 * keeps state. Most converters differ only in name, so choosing among them never changes a result.
 * Logging goes through android.util.Log, at error, info or debug level depending on the method.
 */
package com.anythink.network.csj;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;
import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class CsjUtil {
    /**
     * Reads metrics from the context's current Resources; getScreenInfo has the same body.
     */
    public static DisplayMetrics getDisplayMetrics(Context a) { return a.getResources().getDisplayMetrics(); }
    public static DisplayMetrics getScreenInfo(Context a) { return a.getResources().getDisplayMetrics(); }
    public static Map getNativeAdInfo(TTNativeAd a) { return a.getMediaExtraInfo(); }
    /**
     * getSdkInfo and wrapContext have the same body and just return the context's Resources, so
     * none of them wraps or changes anything.
     */
    public static Resources getResources(Context context) { return context.getResources(); }
    public static Resources getSdkInfo(Context c) { return c.getResources(); }
    public static Resources wrapContext(Context a) { return a.getResources(); }
    /**
     * Each StringBuilder converter here returns a new String snapshot; later appends to the
     * builder do not change that String. A null builder throws NullPointerException.
     */
    public static String asString(StringBuilder sb) { return sb.toString(); }
    /**
     * Returns the request id reported by the bid handler, which may be null if the SDK has none.
     */
    public static String bidInfo(MBBidRewardVideoHandler handler) { return handler.getRequestId(); }
    public static String buildMessage(StringBuilder sb) { return sb.toString(); }
    public static String buildString(StringBuilder sb) { return sb.toString(); }
    public static String builderToString(StringBuilder sb) { return sb.toString(); }
    /**
     * This converter and every int-to-String method below, whatever its name, returns the plain
     * decimal text, so error code 7 maps to "7".
     */
    public static String codeText(int i) { return String.valueOf(i); }
    public static String codeToMessage(int a) { return String.valueOf(a); }
    public static String codeToString(int code) { return String.valueOf(code); }
    /**
     * Copies len shorts of t, starting at off, into chars by narrowing cast; key does not shape
     * the result. A null t gives null, and a span past the array end throws
     * ArrayIndexOutOfBoundsException. decodeKey, decodeMessage, decodeString, getString and
     * prepare share this body.
     */
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeMessage(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String describeCode(int i) { return String.valueOf(i); }
    public static String describeError(int i) { return String.valueOf(i); }
    public static String errorCodeToString(int a) { return String.valueOf(a); }
    public static String errorMessage(int code) { return String.valueOf(code); }
    public static String formatMessage(StringBuilder sb) { return sb.toString(); }
    public static String fromCode(int a) { return String.valueOf(a); }
    public static String getErrorCode(int code) { return String.valueOf(code); }
    public static String getErrorMessage(int code) { return String.valueOf(code); }
    public static String getString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String intToString(int value) { return String.valueOf(value); }
    public static String join(StringBuilder sb) { return sb.toString(); }
    public static String mapErrorCode(int code) { return String.valueOf(code); }
    public static String prepare(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String resolve(StringBuilder a) { return a.toString(); }
    public static String stringOf(StringBuilder sb) { return sb.toString(); }
    public static String stringOf(int i) { return String.valueOf(i); }
    public static String textOf(StringBuilder sb) { return sb.toString(); }
    public static String toErrorCode(int code) { return String.valueOf(code); }
    public static String toErrorMessage(int a) { return String.valueOf(a); }
    public static String toPlacementId(int i) { return String.valueOf(i); }
    public static String toStringOf(StringBuilder a) { return a.toString(); }
    public static String toStringValue(StringBuilder sb) { return sb.toString(); }
    public static String toText(StringBuilder sb) { return sb.toString(); }
    public static String valueOf(int i) { return String.valueOf(i); }
    /**
     * String.valueOf on a String argument resolves to the Object overload, so null yields "null"
     * rather than throwing.
     */
    public static String wrapError(String s) { return String.valueOf(s); }
    /**
     * Returns the builder that titleBarTheme returns, letting the caller keep chaining
     * configuration calls.
     */
    public static TTAdConfig.Builder setTheme(TTAdConfig.Builder a, int b) { return a.titleBarTheme(b); }
    /**
     * Returns true when appId is null or empty, so a true result marks a missing id, not a valid
     * one.
     */
    public static boolean checkAppId(String appId) { return TextUtils.isEmpty(appId); }
    /**
     * Same test as isBlank and isEmpty, written without TextUtils: true for null or an empty
     * string. A string of spaces counts as not empty.
     */
    public static boolean checkValue(String s) { return s == null || s.isEmpty(); }
    public static boolean isBlank(String s) { return TextUtils.isEmpty(s); }
    public static boolean isEmpty(String s) { return TextUtils.isEmpty(s); }
    /**
     * This and the other int selectors here return the constant -1; getChildCount and logError are
     * the exceptions.
     */
    public static int branchValue() { return -1; }
    public static int checkState() { return -1; }
    public static int csjCheck() { return -1; }
    public static int currencyCheck() { return -1; }
    public static int flag() { return -1; }
    public static int flowValue() { return -1; }
    public static int gate() { return -1; }
    /**
     * Counts only direct children of the FrameLayout, not nested ones.
     */
    public static int getChildCount(FrameLayout f) { return f.getChildCount(); }
    public static int getCsjFlag() { return -1; }
    public static int getCsjState() { return -1; }
    public static int getFlag() { return -1; }
    public static int getGate() { return -1; }
    public static int getOffset() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int getStatus() { return -1; }
    public static int guard() { return -1; }
    public static int guardCode() { return -1; }
    public static int guardValue() { return -1; }
    /**
     * Log.e returns the number of bytes written, which is what this returns; the message is the
     * builder's current text.
     */
    public static int logError(StringBuilder a) { return Log.e("anythink", a.toString()); }
    public static int opaqueInt() { return -1; }
    public static int probe() { return -1; }
    public static int seed() { return -1; }
    public static int seedCheck() { return -1; }
    public static int song() { return -1; }
    public static int state() { return -1; }
    /**
     * Starts a full-screen video load; results arrive through listener c.
     */
    public static void loadFullScreenAd(TTAdNative a, AdSlot b, TTAdNative.FullScreenVideoAdListener c) { a.loadFullScreenVideoAd(b, c); }
    /**
     * Logs at info level; String.valueOf makes a null object log as "null".
     */
    public static void log(Object o) { Log.i("anythink", String.valueOf(o)); }
    /**
     * Logs at debug level; unlike the Object overload, a null builder throws NullPointerException.
     */
    public static void log(StringBuilder sb) { Log.d("anythink", sb.toString()); }
    /**
     * Passes the flag to setSupportDeepLink, so true turns deep-link support on for the slot being
     * built.
     */
    public static void setBoolOption(TTATCustomAdSlotBuilder a, boolean b) { a.setSupportDeepLink(b); }
}
