/*
 * Static helpers, each a single call. They cover text and message reads, short-table readers, SDK
 * init, load and listener calls, layout and visibility access, and many int helpers that take no
 * argument. Unlike the constant helpers in the other classes, these return -1. None keeps state,
 * and a null argument other than the table throws NullPointerException.
 */
package com.anythink.network.baidu.impression;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.anythink.network.toutiao.TTATAdapter;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.kwad.sdk.api.KsDrawAd;
import com.mbridge.msdk.MBridgeSDK;
import com.qq.e.comm.util.AdError;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdErrorCodes {
    /**
     * Both helpers return the TextView's current text.
     */
    public static CharSequence getTextOf(TextView v) { return v.getText(); }
    public static CharSequence textOf(TextView v) { return v.getText(); }
    /**
     * A null table gives null. Otherwise len entries starting at off become one char each, and key
     * is never read. decode, decodeString, decodeText, extract, getStringFromArray, readChars and
     * readString behave the same way.
     */
    public static String buildFallbackSourceType(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeText(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * A null Throwable gives "null". Otherwise Throwable.toString returns the class name, followed
     * by ": " and the message when there is one.
     */
    public static String describe(Throwable t) { return String.valueOf(t); }
    public static String extract(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * The message helpers all return getMessage, which can be null. getErrorCode here also returns
     * the message, not a number.
     */
    public static String fromThrowable(Throwable t) { return t.getMessage(); }
    public static String getErrorCode(Throwable a) { return a.getMessage(); }
    public static String getErrorMessage(Throwable t) { return t.getMessage(); }
    public static String getMessage(Throwable t) { return t.getMessage(); }
    public static String getStringFromArray(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getThrowableMessage(Throwable a) { return a.getMessage(); }
    public static String messageOf(Throwable t) { return t.getMessage(); }
    public static String readChars(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String readString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * Turns a long into decimal text, so 42 becomes "42".
     */
    public static String valueOf(long value) { return String.valueOf(value); }
    /**
     * Returns the response's express ad view.
     */
    public static View getAdView(ExpressResponse r) { return r.getExpressAdView(); }
    /**
     * Returns the draw ad's eCPM as a double.
     */
    public static double getEcpm(KsDrawAd a) { return a.getECPM(); }
    /**
     * This and every other no-argument int helper in this class return -1 on every call.
     */
    public static int branchValue() { return -1; }
    public static int checkValue() { return -1; }
    public static int codeValue() { return -1; }
    public static int errorCode() { return -1; }
    public static int flag() { return -1; }
    public static int gate() { return -1; }
    public static int getCode() { return -1; }
    /**
     * getCode and getErrorCode both return the AdError's own error code.
     */
    public static int getCode(AdError e) { return e.getErrorCode(); }
    public static int getErrorCode(AdError e) { return e.getErrorCode(); }
    public static int getErrorLevel() { return -1; }
    public static int getErrorState() { return -1; }
    public static int getFlag() { return -1; }
    public static int getGate() { return -1; }
    public static int getGuardValue() { return -1; }
    public static int getKeyC() { return -1; }
    /**
     * The width is read as stored, so it may be a pixel size or one of ViewGroup.LayoutParams'
     * negative constants, MATCH_PARENT (-1) or WRAP_CONTENT (-2).
     */
    public static int getLayoutWidth(ViewGroup.LayoutParams p) { return p.width; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int getStatus() { return -1; }
    public static int guard() { return -1; }
    public static int guardValue() { return -1; }
    public static int nextKey() { return -1; }
    public static int probe() { return -1; }
    public static int seed() { return -1; }
    public static int song() { return -1; }
    public static int state() { return -1; }
    /**
     * Passes the configuration map and context to the SDK's init.
     */
    public static void initSDK(MBridgeSDK sdk, Map configuration, Context context) { sdk.init(configuration, context); }
    /**
     * Only forwards both maps to the adapter's loadCustomNetworkAd, and nothing is added for
     * bidding.
     */
    public static void requestBidding(TTATAdapter a, Context b, Map c, Map d) { a.loadCustomNetworkAd(b, c, d); }
    /**
     * Sets the listener on the response.
     */
    public static void setDislikeListener(ExpressResponse r, ExpressResponse.ExpressDislikeListener l) { r.setAdDislikeListener(l); }
    /**
     * The int is passed as given, so it should be one of View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    public static void setVisibility(ViewGroup v, int i) { v.setVisibility(i); }
}
