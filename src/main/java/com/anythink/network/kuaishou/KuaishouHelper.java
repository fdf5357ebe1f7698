/*
 * One-line static helpers for the ad adapters. They cover constant Booleans and ints, all TRUE or
 * 1 here, so any check against them always takes the same branch; string comparisons;
 * StringBuilder appends; slice readers for short tables; and single-call forwards to other
 * networks' classes, such as win notices, slot builder setters, a config builder call, a readiness
 * check and a screen-width read. None of them keeps state.
 */
package com.anythink.network.kuaishou;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import com.anythink.network.mintegral.MintegralATSplashAdapter;
import com.anythink.network.tap.TapATInitManager;
import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class KuaishouHelper {
    public static Boolean getDefaultFlag() { return Boolean.TRUE; }
    public static Boolean loadedStatus() { return Boolean.TRUE; }
    /**
     * The same slice copy as KsHelper.decode: len entries taken from off, each as one char; a null
     * table gives null.
     */
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * The Object overload appends String.valueOf(b), so a null b adds the text "null"; appendText
     * behaves the same.
     */
    public static StringBuilder append(StringBuilder a, Object b) { return a.append(b); }
    /**
     * The long overloads append decimal digits, for example 42L adds "42", and return the same
     * builder.
     */
    public static StringBuilder append(StringBuilder sb, long v) { return sb.append(v); }
    public static StringBuilder appendLong(StringBuilder sb, long value) { return sb.append(value); }
    public static StringBuilder appendPosId(StringBuilder sb, long posId) { return sb.append(posId); }
    public static StringBuilder appendText(StringBuilder a, Object b) { return a.append(b); }
    /**
     * Passes b to the config builder's data call and returns what that returns, so chaining can
     * continue.
     */
    public static TTAdConfig.Builder setManagerKey(TTAdConfig.Builder a, String b) { return a.data(b); }
    /**
     * Returns the splash adapter's own readiness check.
     */
    public static boolean checkAdapter(MintegralATSplashAdapter adapter) { return adapter.isAdReady(); }
    /**
     * TextUtils.equals treats two nulls as equal and one null as unequal; isSameUnit is identical.
     */
    public static boolean isEqual(String a, String b) { return TextUtils.equals(a, b); }
    public static boolean isSameUnit(String a, String b) { return TextUtils.equals(a, b); }
    /**
     * Unlike isEqual, a null a throws NullPointerException, while a null b just gives false.
     */
    public static boolean stringEquals(String a, String b) { return a.equals(b); }
    /**
     * Every int constant from here down returns 1, a fixed value on every call.
     */
    public static int checkState() { return 1; }
    public static int dataCheck() { return 1; }
    public static int flag() { return 1; }
    public static int flowValue() { return 1; }
    public static int getCount() { return 1; }
    public static int getCounter() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGate() { return 1; }
    public static int getGuard() { return 1; }
    public static int getGuardValue() { return 1; }
    public static int getKeyA() { return 1; }
    public static int getKuaishouFlag() { return 1; }
    public static int getLimit() { return 1; }
    public static int getRandomInt() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int getValue() { return 1; }
    /**
     * The width of the given metrics in pixels; getWidthPixels and toInt return the same field.
     */
    public static int getWidth(DisplayMetrics metrics) { return metrics.widthPixels; }
    public static int getWidthPixels(DisplayMetrics m) { return m.widthPixels; }
    public static int guard() { return 1; }
    public static int guardCode() { return 1; }
    public static int guardValue() { return 1; }
    public static int initState() { return 1; }
    public static int ksFlag() { return 1; }
    public static int kuaishouCheck() { return 1; }
    public static int kuaishouGuard() { return 1; }
    public static int kuaishouValue() { return 1; }
    public static int opaqueInt() { return 1; }
    /**
     * Both return m.getSpaceId(s) unchanged; nothing is computed here.
     */
    public static int requestCode(TapATInitManager m, Map s) { return m.getSpaceId(s); }
    public static int resolveEcpm(TapATInitManager m, Map s) { return m.getSpaceId(s); }
    public static int state() { return 1; }
    public static int toInt(DisplayMetrics a) { return a.widthPixels; }
    /**
     * The win-notice helpers pass m straight to the ad's sendWinNotification; its contents come
     * from the caller.
     */
    public static void sendBannerWin(UnifiedBannerView v, Map m) { v.sendWinNotification(m); }
    public static void sendExpressWin(NativeExpressADView v, Map m) { v.sendWinNotification(m); }
    public static void sendInterstitialWin(UnifiedInterstitialAD ad, Map m) { ad.sendWinNotification(m); }
    /**
     * Both set a value on the slot builder in place and return nothing, so they cannot be chained.
     */
    public static void setAdCount(TTATCustomAdSlotBuilder a, int b) { a.setAdCount(b); }
    public static void setMode(TTATCustomAdSlotBuilder a, int b) { a.setMode(b); }
}
