package com.anythink.network.adx;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.util.AdError;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdxHelper {
    public static Map getExtraInfo(UnifiedInterstitialAD ad) { return ad.getExtraInfo(); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String errorCode(AdError e) { return e.getErrorMsg(); }
    public static String getErrorMsg(AdError e) { return e.getErrorMsg(); }
    public static String getMessage(AdError e) { return e.getErrorMsg(); }
    public static int adxHelperGuard() { return -1; }
    public static int flowValue() { return -1; }
    public static int getSeed() { return -1; }
    public static int guard() { return -1; }
    public static int nextFlag() { return -1; }
    public static void mergeExtras(Map m, Map n) { m.putAll(n); }
    public static void putAll(Map m, Map n) { m.putAll(n); }
}
