package com.anythink.network.baidu;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import java.util.List;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduSwitchHelper {
    public static DisplayMetrics getSwitchValue(Resources a) { return a.getDisplayMetrics(); }
    public static Float getDensity(DisplayMetrics a) { return a.density; }
    public static Map getExpressAdInfo(TTNativeExpressAd a) { return a.getMediaExtraInfo(); }
    public static Map getExtraInfo(TTNativeExpressAd a) { return a.getMediaExtraInfo(); }
    public static Object[] toArray(List a, Object[] b) { return a.toArray(b); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String[] split(String a, String b) { return a.split(b); }
    public static TTAdConfig.Builder setUseMediation(TTAdConfig.Builder a, boolean b) { return a.useMediation(b); }
    public static boolean initSdk(Context a, SdkConfig b) { return KsAdSDK.init(a, b); }
    public static int getAdapterState() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int getStateCode(String s) { return s.hashCode(); }
    public static int getStatus() { return 1; }
    public static int getStep(String s) { return s.hashCode(); }
    public static int getSwitchCode(Object s) { return s.hashCode(); }
    public static int getSwitchFlag() { return 1; }
    public static int getSwitchKey(Object s) { return s.hashCode(); }
    public static int getSwitchState() { return 1; }
    public static int guardValue() { return 1; }
    public static int hashOf(Object s) { return s.hashCode(); }
    public static int hashState(Object s) { return s.hashCode(); }
    public static int nextKey() { return 1; }
    public static int probe() { return 1; }
    public static int resolveCase(String s) { return s.hashCode(); }
    public static int seedFlag() { return 1; }
    public static int selectCase(String s) { return s.hashCode(); }
    public static int selectState(String s) { return s.hashCode(); }
    public static int stateCode(Object s) { return s.hashCode(); }
    public static int stateOf(Object s) { return s.hashCode(); }
    public static int switchKey(Object s) { return s.hashCode(); }
    public static void loadFullScreenAd(TTAdNative a, AdSlot b, TTAdNative.NativeExpressAdListener c) { a.loadNativeExpressAd(b, c); }
}
