/*
 * Stateless static one-call wrappers for the ad adapters. They build strings from slices of short
 * tables, read class names and iterators, do string checks and return constant int values. They
 * also make single SDK calls: media extra info, reward checks, view attachment, listener setting,
 * load and impression reports, bid win and loss notices, and splash cache settings. No method
 * keeps state, so each call depends only on its arguments.
 */
package com.anythink.network.onlineapi;

import android.view.View;
import android.widget.FrameLayout;
import com.anythink.network.baidu.impression.BDImpressionTracker;
import com.anythink.network.sigmob.SigmobATInterstitialAdapter;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.RewardInfo;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import java.util.Iterator;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class OnlineApiHelper {
    public static Map getExtraInfo(TTFullScreenVideoAd a) { return a.getMediaExtraInfo(); }
    /**
     * Throws NoSuchElementException once the iterator is exhausted, so callers must check hasNext
     * first.
     */
    public static Object next(Iterator it) { return it.next(); }
    public static Object nextItem(Iterator it) { return it.next(); }
    public static String className(Class c) { return c.getName(); }
    /**
     * All four builders below copy len shorts from index off as chars. A null table gives null.
     */
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decrypt(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * getName gives the binary name. For example, a nested class Entry of java.util.Map gives
     * "java.util.Map$Entry".
     */
    public static String getClassName(Class type) { return type.getName(); }
    public static String getName(Class type) { return type.getName(); }
    public static String toClassName(Class a) { return a.getName(); }
    /**
     * Throws NullPointerException when either a or b is null.
     */
    public static boolean contains(String a, String b) { return a.contains(b); }
    /**
     * True only when the reward info reports a complete view.
     */
    public static boolean isRewarded(RewardInfo info) { return info.isCompleteView(); }
    /**
     * Every int method from here through state returns the constant 1.
     */
    public static int branchSeed() { return 1; }
    public static int branchValue() { return 1; }
    public static int checkState() { return 1; }
    public static int checkValue() { return 1; }
    public static int code() { return 1; }
    public static int controlValue() { return 1; }
    public static int flag() { return 1; }
    public static int flowValue() { return 1; }
    public static int gate() { return 1; }
    public static int getApiFlag() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGate() { return 1; }
    public static int getGuard() { return 1; }
    public static int getKeyF() { return 1; }
    public static int getOnlineApiState() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int getStatus() { return 1; }
    public static int getValue() { return 1; }
    public static int guard() { return 1; }
    public static int guardCode() { return 1; }
    public static int guardFlag() { return 1; }
    public static int guardValue() { return 1; }
    public static int initState() { return 1; }
    public static int mapFlag() { return 1; }
    public static int onlineApiCheck() { return 1; }
    public static int onlineApiValue() { return 1; }
    public static int seed() { return 1; }
    public static int state() { return 1; }
    /**
     * Adds v as the frame's last child. A view that already has a parent throws
     * IllegalStateException.
     */
    public static void addViewToContainer(FrameLayout f, View v) { f.addView(v); }
    /**
     * Casts the listener to NativeListener.NativeAdListener and sets it. A null passes the cast,
     * and any other type throws ClassCastException.
     */
    public static void clearBidNativeListener(MBBidNativeHandler handler, Object listener) { handler.setAdListener((NativeListener.NativeAdListener) listener); }
    /**
     * Reports a cache-loaded event straight to the adapter's load listener, which must not be
     * null.
     */
    public static void handleLoaded(SigmobATInterstitialAdapter adapter) { adapter.mLoadListener.onAdCacheLoaded(); }
    public static void recordExposure(BDImpressionTracker t) { t.recordExposure(); }
    /**
     * The map goes to the SDK's loss notice unchanged. sendNativeWin does the same for a win.
     */
    public static void sendInterstitialLoss(UnifiedInterstitialAD ad, Map m) { ad.sendLossNotification(m); }
    public static void sendNativeWin(NativeUnifiedADData d, Map m) { d.sendWinNotification(m); }
    /**
     * Sets the splash request's cache permission to the given flag.
     */
    public static void setAllowCache(WindSplashAdRequest request, boolean allowCache) { request.setAllowCache(allowCache); }
}
