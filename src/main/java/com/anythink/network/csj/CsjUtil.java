package com.anythink.network.csj;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class CsjUtil {
    public static DisplayMetrics getDisplayMetrics(Context a) { return a.getResources().getDisplayMetrics(); }
    public static DisplayMetrics getScreenInfo(Context a) { return a.getResources().getDisplayMetrics(); }
    public static Map getNativeAdInfo(TTNativeAd a) { return a.getMediaExtraInfo(); }
    public static Resources wrapContext(Context a) { return a.getResources(); }
    public static String asString(StringBuilder a) { return a.toString(); }
    public static String codeToMessage(int a) { return String.valueOf(a); }
    public static String codeToString(int a) { return String.valueOf(a); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String errorCodeToString(int a) { return String.valueOf(a); }
    public static String errorMessage(int a) { return String.valueOf(a); }
    public static String fromCode(int a) { return String.valueOf(a); }
    public static String getString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String intToString(int a) { return String.valueOf(a); }
    public static String resolve(StringBuilder a) { return a.toString(); }
    public static String toErrorCode(int a) { return String.valueOf(a); }
    public static String toErrorMessage(int a) { return String.valueOf(a); }
    public static String toStringOf(StringBuilder a) { return a.toString(); }
    public static String valueOf(int a) { return String.valueOf(a); }
    public static TTAdConfig.Builder setTheme(TTAdConfig.Builder a, int b) { return a.titleBarTheme(b); }
    public static boolean isEmpty(String a) { return TextUtils.isEmpty(a); }
    public static boolean isValid(String a) { return TextUtils.isEmpty(a); }
    public static int currencyCheck() { return -1; }
    public static int getCsjFlag() { return -1; }
    public static int getCsjState() { return -1; }
    public static int getOffset() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int getStatus() { return -1; }
    public static int guardValue() { return -1; }
    public static int logError(StringBuilder a) { return Log.e("anythink", a.toString()); }
    public static int probe() { return -1; }
    public static void loadFullScreenAd(TTAdNative a, AdSlot b, TTAdNative.FullScreenVideoAdListener c) { a.loadFullScreenVideoAd(b, c); }
    public static void setBoolOption(TTATCustomAdSlotBuilder a, boolean b) { a.setSupportDeepLink(b); }
}
