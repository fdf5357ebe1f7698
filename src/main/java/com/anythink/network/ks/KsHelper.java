/*
 * One-line static helpers for the ad adapters. Most return fixed values: error code text such as
 * "4001", messages, empty strings and -1 ints, so every call site sees the same value each time
 * and any branch on them always goes the same way. Others forward a single call to an ad or
 * manager object of this or another network, or append to a StringBuilder and return that same
 * builder. The table readers build a string from a slice of a short array. Nothing here keeps
 * state between calls.
 */
package com.anythink.network.ks;

import android.view.ViewGroup;
import com.anythink.network.huawei.HuaweiATInitManager;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class KsHelper {
    /**
     * A null a throws NullPointerException; otherwise it returns whatever was stored, which may be
     * null.
     */
    public static KsCustomController getKsController(KSATCustomController a) { return a.getKsController(); }
    /**
     * Returns whatever the builder's extras call returns, so config calls can keep chaining.
     */
    public static SdkConfig.Builder setExtras(SdkConfig.Builder a, Map b) { return a.extras(b); }
    /**
     * Copies len entries of t starting at off, each cast to one char; a null table gives null, and
     * a slice running past the end throws ArrayIndexOutOfBoundsException. Example: off 2 and len 3
     * read t[2], t[3] and t[4].
     */
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * The same slice copy as decode, with the same null and bounds rules.
     */
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeText(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * Also the same slice copy as decode, despite its name.
     */
    public static String decryptSegment(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * Fixed load error code; many helpers below return the same "4001" text.
     */
    public static String defaultErrorCode() { return "4001"; }
    public static String defaultMessage() { return ""; }
    public static String defaultString() { return ""; }
    public static String defaultText() { return ""; }
    public static String defaultValue() { return ""; }
    public static String errorCode() { return "4001"; }
    public static String errorText() { return "load failed"; }
    public static String failMessage() { return "load failed"; }
    public static String fallback() { return ""; }
    public static String getAppKey() { return ""; }
    public static String getConstant() { return ""; }
    public static String getDefaultError() { return "4001"; }
    public static String getDefaultErrorCode() { return "4001"; }
    public static String getDefaultKey() { return "4001"; }
    public static String getDefaultString() { return ""; }
    public static String getDefaultText() { return ""; }
    public static String getDefaultValue() { return ""; }
    public static String getErrorCode() { return "4001"; }
    public static String getErrorKey() { return "4001"; }
    /**
     * Returns the code "4001", the same text as the error code helpers, not a message sentence.
     */
    public static String getErrorMessage() { return "4001"; }
    public static String getFileName() { return ""; }
    /**
     * The only key-like literal among these getters; the others return codes or empty text.
     */
    public static String getHeightKey() { return "key_height"; }
    public static String getKsText() { return "4001"; }
    public static String getMessage() { return "init failed"; }
    /**
     * A fixed network name literal, not the one KSATInitManager reports.
     */
    public static String getNetworkName() { return "Tencent Ads"; }
    /**
     * Asks a HuaweiATInitManager for its version; a null m throws NullPointerException. getVersion
     * does the same.
     */
    public static String getSdkVersion(HuaweiATInitManager m) { return m.getNetworkVersion(); }
    public static String getString() { return "4001"; }
    /**
     * Fixed tag text naming the native ad class.
     */
    public static String getTag() { return "KSATNativeAd"; }
    public static String getText() { return "4001"; }
    public static String getVersion(HuaweiATInitManager m) { return m.getNetworkVersion(); }
    public static String loadFailCode() { return "4001"; }
    /**
     * The same slice copy as decode: a null table gives null, and every other call copies len
     * chars.
     */
    public static String readString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String text() { return "4001"; }
    /**
     * The builder helpers append in place and return the same builder, so sb changes even if the
     * result is ignored; an int adds its decimal digits, for example 7 adds "7".
     */
    public static StringBuilder append(StringBuilder sb, int i) { return sb.append(i); }
    public static StringBuilder appendCode(StringBuilder sb, int code) { return sb.append(code); }
    public static StringBuilder appendInt(StringBuilder sb, int value) { return sb.append(value); }
    public static StringBuilder appendMessage(StringBuilder sb, String s) { return sb.append(s); }
    public static StringBuilder appendValue(StringBuilder sb, int i) { return sb.append(i); }
    public static StringBuilder format(StringBuilder sb, int i) { return sb.append(i); }
    /**
     * getECPM yields a value that fits in an int, as getInterstitialEcpm shows, and it is widened
     * here to double.
     */
    public static double getEcpm(UnifiedInterstitialAD ad) { return ad.getECPM(); }
    public static double getPrice(KsNativeAd a) { return a.getECPM(); }
    /**
     * Every int constant from here down returns -1, so any test against one always takes the same
     * branch.
     */
    public static int branchSeed() { return -1; }
    public static int branchValue() { return -1; }
    /**
     * Counts only direct children, not children of nested groups; countChildren and getChildCount
     * have the same body.
     */
    public static int childCount(ViewGroup g) { return g.getChildCount(); }
    public static int controlValue() { return -1; }
    public static int countChildren(ViewGroup g) { return g.getChildCount(); }
    public static int flag() { return -1; }
    public static int flagCount() { return -1; }
    public static int flowValue() { return -1; }
    public static int gate() { return -1; }
    public static int getChildCount(ViewGroup group) { return group.getChildCount(); }
    public static int getCode() { return -1; }
    public static int getFlag() { return -1; }
    public static int getFlag2() { return -1; }
    public static int getGuard() { return -1; }
    public static int getInitState() { return -1; }
    public static int getInterstitialEcpm(UnifiedInterstitialAD ad) { return ad.getECPM(); }
    public static int getKsFlag() { return -1; }
    public static int getKsValue() { return -1; }
    public static int getLevel() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int getStatus() { return -1; }
    public static int guard() { return -1; }
    public static int guardValue() { return -1; }
    public static int key() { return -1; }
    public static int ksCheck() { return -1; }
    public static int ksGuard() { return -1; }
    public static int ksValue() { return -1; }
    public static int listenerCheck() { return -1; }
    public static int nextKey() { return -1; }
    public static int nextStep() { return -1; }
    public static int opaqueInt() { return -1; }
    public static int seed() { return -1; }
    public static int state() { return -1; }
    /**
     * Calls the ad's render method; nothing is released here, whatever the name.
     */
    public static void release(TTNativeExpressAd a) { a.render(); }
    /**
     * Passes b straight to setSlideIntervalTime, changing the ad in place.
     */
    public static void setAdSlot(TTNativeExpressAd a, int b) { a.setSlideIntervalTime(b); }
}
