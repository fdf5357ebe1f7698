package com.anythink.network.ks;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.SdkConfig;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class KsHelper {
    public static KsCustomController getKsController(KSATCustomController a) { return a.getKsController(); }
    public static SdkConfig.Builder setExtras(SdkConfig.Builder a, Map b) { return a.extras(b); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String defaultErrorCode() { return "4001"; }
    public static String errorCode() { return "4001"; }
    public static String errorText() { return "load failed"; }
    public static String failMessage() { return "load failed"; }
    public static String getDefaultError() { return "4001"; }
    public static String getDefaultText() { return ""; }
    public static String getDefaultValue() { return ""; }
    public static String getErrorCode() { return "4001"; }
    public static String getErrorMessage() { return "load failed"; }
    public static String getMessage() { return "init failed"; }
    public static String getTag() { return "KSATNativeAd"; }
    public static StringBuilder appendCode(StringBuilder a, int b) { return a.append(b); }
    public static double getPrice(KsNativeAd a) { return a.getECPM(); }
    public static int flag() { return -1; }
    public static int getCode() { return -1; }
    public static int getInitState() { return -1; }
    public static int getKsFlag() { return -1; }
    public static int getLevel() { return -1; }
    public static int getState() { return -1; }
    public static int getStatus() { return -1; }
    public static int guardValue() { return -1; }
    public static int listenerCheck() { return -1; }
    public static int nextKey() { return -1; }
    public static void release(TTNativeExpressAd a) { a.render(); }
    public static void setAdSlot(TTNativeExpressAd a, int b) { a.setSlideIntervalTime(b); }
}
