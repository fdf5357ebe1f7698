/*
 * Static forwarders with no state. Each SDK- or core-typed method calls one method on its argument
 * and returns the result, five map methods merge one map into another, and several readers build
 * strings from short-array slices. Every no-argument int method here always returns -1, the
 * opposite of the 1 returned by same-named methods in AdxAdHelper.
 */
package com.anythink.network.adx;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import com.anythink.core.api.ATInitMediation;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.util.AdError;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdxHelper {
    /**
     * Only boxes d; the number is not scaled or rounded.
     */
    public static Double toStarRating(double d) { return Double.valueOf(d); }
    public static Map getExtraInfo(UnifiedInterstitialAD ad) { return ad.getExtraInfo(); }
    /**
     * decode, decodeKey, decodeString and getString copy len shorts from t[off] into chars, in
     * order. A null t gives null, and a slice past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * formatNetworkName and getNetworkName return the same manager.getNetworkName();
     * formatSdkVersion and getNetworkVersion likewise both return getNetworkVersion().
     */
    public static String formatNetworkName(ATInitMediation manager) { return manager.getNetworkName(); }
    public static String formatSdkVersion(ATInitMediation manager) { return manager.getNetworkVersion(); }
    /**
     * getErrorMsg and getMessage both return e.getErrorMsg(), so the two are interchangeable.
     */
    public static String getErrorMsg(AdError e) { return e.getErrorMsg(); }
    /**
     * Fixed keys: this returns "height" while getHeightKey returns "key_height", so the two name
     * different map entries.
     */
    public static String getFallbackHeightKey() { return "height"; }
    public static String getHeightKey() { return "key_height"; }
    public static String getMessage(AdError e) { return e.getErrorMsg(); }
    public static String getNetworkName(ATInitMediation manager) { return manager.getNetworkName(); }
    public static String getNetworkVersion(ATInitMediation manager) { return manager.getNetworkVersion(); }
    public static String getSizeErrorMessage() { return "ad width is missing"; }
    public static String getString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * Returns the ad's getEcpm() string as is; no ad object is built.
     */
    public static String toAdObject(WindRewardVideoAd ad) { return ad.getEcpm(); }
    /**
     * From here through state, every no-argument int method always returns -1; e.g.
     * AdxHelper.guard() is -1 while AdxAdHelper.guard() is 1.
     */
    public static int adxHelperGuard() { return -1; }
    public static int check() { return -1; }
    public static int contextCheck() { return -1; }
    public static int flag() { return -1; }
    public static int flowValue() { return -1; }
    public static int gate() { return -1; }
    public static int getAdxFlag() { return -1; }
    public static int getAdxState() { return -1; }
    public static int getFlag() { return -1; }
    public static int getGate() { return -1; }
    public static int getGuard() { return -1; }
    public static int getGuardValue() { return -1; }
    public static int getKeyE() { return -1; }
    public static int getNotifyState() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int getStatus() { return -1; }
    public static int getValue() { return -1; }
    public static int guard() { return -1; }
    public static int guardCode() { return -1; }
    public static int guardValue() { return -1; }
    public static int nextFlag() { return -1; }
    public static int nextKey() { return -1; }
    /**
     * Returns the orientation field of c unchanged; a null c throws NullPointerException.
     */
    public static int parseSdkCode(Configuration c) { return c.orientation; }
    public static int seed() { return -1; }
    public static int song() { return -1; }
    public static int state() { return -1; }
    public static void initSdk(Context a, TTAdConfig b, TTAdSdk.InitCallback c) { TTAdSdk.init(a, b, c); }
    /**
     * Logs at error level through Log.e with the given tag.
     */
    public static void logError(String tag, String message) { Log.e(tag, message); }
    /**
     * mergeExtras, mergeInto, mergeMap, putAll and putAllParams all copy every entry of the second
     * map into the first with putAll. Keys already in the first map take the second map's values,
     * and the second map is not changed.
     */
    public static void mergeExtras(Map m, Map n) { m.putAll(n); }
    public static void mergeInto(Map a, Map b) { a.putAll(b); }
    public static void mergeMap(Map a, Map b) { a.putAll(b); }
    public static void putAll(Map m, Map n) { m.putAll(n); }
    public static void putAllParams(Map a, Map b) { a.putAll(b); }
}
