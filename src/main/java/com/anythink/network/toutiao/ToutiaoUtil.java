/*
 * Static one-line wrappers over several ad SDKs and Android views. Each one forwards to a single
 * call on its argument, or on the GDT init manager singleton, and returns that result unchanged.
 * The members share no state and need no call order, every int accessor returns the constant 1,
 * and prepare does nothing. Arguments are used without checks, so a null argument throws
 * NullPointerException; the only exception is the two string builders, which return null for a
 * null table.
 */
package com.anythink.network.toutiao;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.anythink.network.gdt.GDTATInitManager;
import com.anythink.network.ks.KSATCustomController;
import com.anythink.network.mimo.MimoATInitManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.qq.e.ads.splash.SplashAD;
import com.sigmob.windad.WindAdError;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class ToutiaoUtil {
    /**
     * These three all return the same GDTATInitManager.getInstance() result; getKey only widens
     * its type to Object.
     */
    public static GDTATInitManager getGdtInitManager() { return GDTATInitManager.getInstance(); }
    public static GDTATInitManager getInitManager() { return GDTATInitManager.getInstance(); }
    public static Object getKey() { return GDTATInitManager.getInstance(); }
    /**
     * Copies len entries, starting at off, into chars by a plain narrowing cast and builds a
     * String from them. A range past the array end throws ArrayIndexOutOfBoundsException, and a
     * negative len throws NegativeArraySizeException.
     */
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * Takes the same steps as decode, so the same arguments give an equal result.
     */
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getCustomData(KSATCustomController a) { return a.getCustomData(); }
    public static String getSdkName(TTATInitManager a) { return a.getNetworkName(); }
    public static String getSdkVersion(MimoATInitManager m) { return m.getNetworkVersion(); }
    public static String sdkVersion(MimoATInitManager m) { return m.getNetworkVersion(); }
    public static String sdkVersionOf(MimoATInitManager m) { return m.getNetworkVersion(); }
    public static String toMessage(WindAdError error) { return error.getMessage(); }
    public static ViewGroup.LayoutParams getLayoutParams(ViewGroup g) { return g.getLayoutParams(); }
    public static double getEcpm(KsFullScreenVideoAd a) { return a.getECPM(); }
    /**
     * Every int method from here down to toutiaoValue returns 1 and reads nothing.
     */
    public static int controlValue() { return 1; }
    public static int flag() { return 1; }
    public static int flowValue() { return 1; }
    public static int gate() { return 1; }
    public static int getCheckValue() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGate() { return 1; }
    public static int getGuard() { return 1; }
    public static int getGuardValue() { return 1; }
    public static int getIndex() { return 1; }
    public static int getLimit() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int getValue() { return 1; }
    public static int guard() { return 1; }
    public static int guardCode() { return 1; }
    public static int guardValue() { return 1; }
    public static int initState() { return 1; }
    public static int loadErrorFlag() { return 1; }
    public static int nextKey() { return 1; }
    public static int nextOffset() { return 1; }
    public static int notifyCheck() { return 1; }
    public static int opaqueInt() { return 1; }
    public static int state() { return 1; }
    public static int toutiaoCheck() { return 1; }
    public static int toutiaoGuard() { return 1; }
    public static int toutiaoValue() { return 1; }
    /**
     * Sets p on f exactly as given, so the caller must pick params that suit f's parent.
     */
    public static void applyLayoutParams(FrameLayout f, ViewGroup.LayoutParams p) { f.setLayoutParams(p); }
    /**
     * Starts a feed ad request with the slot; the results arrive through the listener, not as a
     * return value.
     */
    public static void loadDrawAd(TTAdNative a, AdSlot b, TTAdNative.FeedAdListener c) { a.loadFeedAd(b, c); }
    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void prepare() { }
    public static void showSplashAd(SplashAD ad, ViewGroup g) { ad.showAd(g); }
}
