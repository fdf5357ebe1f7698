/*
 * Static forwarders with no state of their own. Each SDK-typed method passes its arguments
 * straight to one call on the type it takes and returns that call's result. Seven readers build a
 * String from a slice of a short array, and many no-argument int methods always return 1. Nothing
 * is shared between methods, so they may be called in any order.
 */
package com.anythink.network.adx;

import android.view.View;
import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.network.ks.KSBidRequestInfo;
import com.anythink.network.mintegral.MintegralATInitManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;
import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeAdvancedAdListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.sigmob.windad.Splash.WindSplashAD;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdxAdHelper {
    /**
     * getInitManager and initManager return the same MintegralATInitManager.getInstance() result.
     */
    public static MintegralATInitManager getInitManager() { return MintegralATInitManager.getInstance(); }
    public static MintegralATInitManager initManager() { return MintegralATInitManager.getInstance(); }
    /**
     * setAppId and setKsController return whatever appId and customController return, so they can
     * sit inside a builder chain.
     */
    public static SdkConfig.Builder setAppId(SdkConfig.Builder a, String b) { return a.appId(b); }
    public static SdkConfig.Builder setKsController(SdkConfig.Builder a, KsCustomController b) { return a.customController(b); }
    /**
     * Reads len shorts starting at t[off] and narrows each to a char, in order; e.g. off 2 and len
     * 3 read t[2], t[3] and t[4]. A null t gives null, off + len past the array end throws
     * ArrayIndexOutOfBoundsException, and a negative len throws NegativeArraySizeException.
     */
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * decodeChars through readChars run the same loop as decode, so equal arguments give equal
     * strings.
     */
    public static String decodeChars(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decryptSegment(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String extract(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String readChars(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * The int array goes to directDownloadNetworkType unchanged.
     */
    public static TTAdConfig.Builder setNetworkIds(TTAdConfig.Builder a, int[] b) { return a.directDownloadNetworkType(b); }
    /**
     * Both isValid overloads call through the argument with no null check, so null throws
     * NullPointerException.
     */
    public static boolean isValid(ATBidRequestInfo info) { return info.isValid(); }
    public static boolean isValid(KSBidRequestInfo a) { return a.isValid(); }
    /**
     * From here through state, every int method takes no input and always returns 1, so a caller
     * branching on any of them always takes the same branch.
     */
    public static int adxAdCheck() { return 1; }
    public static int adxAdGuard() { return 1; }
    public static int branchSeed() { return 1; }
    public static int branchValue() { return 1; }
    public static int checkState() { return 1; }
    public static int checkValue() { return 1; }
    public static int flag() { return 1; }
    public static int flowValue() { return 1; }
    public static int getAdxAdState() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGate() { return 1; }
    public static int getGuard() { return 1; }
    public static int getKeyB() { return 1; }
    public static int getLimit() { return 1; }
    public static int getRandomValue() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int guard() { return 1; }
    public static int guardValue() { return 1; }
    public static int key() { return 1; }
    public static int nextKey() { return 1; }
    public static int opaqueInt() { return 1; }
    public static int seed() { return 1; }
    public static int song() { return 1; }
    public static int state() { return 1; }
    /**
     * listener is cast to NativeAdvancedAdListener before setAdListener; any other type throws
     * ClassCastException, and null is passed on as null.
     */
    public static void clearHandler(MBNativeAdvancedHandler handler, Object listener) { handler.setAdListener((NativeAdvancedAdListener) listener); }
    /**
     * All four arguments go to loadSplashAd unchanged and in the same order.
     */
    public static void loadSplashAd(TTAdNative a, AdSlot b, TTAdNative.CSJSplashAdListener c, int d) { a.loadSplashAd(b, c, d); }
    public static void releaseNativeHandler(MBNativeHandler handler) { handler.release(); }
    /**
     * Only calls loadAd with id on the splash ad.
     */
    public static void reportFailure(WindSplashAD ad, String id) { ad.loadAd(id); }
    /**
     * m is passed unchanged as the map of sendLossNotification.
     */
    public static void sendNativeLoss(NativeUnifiedADData d, Map m) { d.sendLossNotification(m); }
    /**
     * l becomes the download-confirm listener of the interstitial ad.
     */
    public static void setRewardListener(UnifiedInterstitialAD ad, DownloadConfirmListener l) { ad.setDownloadConfirmListener(l); }
    /**
     * Calls recordImpression on r with v as the view.
     */
    public static void trackImpression(NativeResponse r, View v) { r.recordImpression(v); }
}
