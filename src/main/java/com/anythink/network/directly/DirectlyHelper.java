/*
 * Static one-call wrappers for ad adapters: Boolean constants, resource and context accessors,
 * string joins, short-table readers, map and iterator checks, tagged logging, SDK listener setters
 * and loss reports, and int selectors that return a fixed 1. The methods share no state. Each
 * passes its arguments straight to one platform or SDK call, so behavior on null or bad input is
 * that call's own.
 */
package com.anythink.network.directly;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.view.ViewGroup;
import com.anythink.network.tap.TapATInitManager;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.splash.SplashAD;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.WindAdError;
import java.util.Iterator;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class DirectlyHelper {
    /**
     * Both this and isEnabled return the shared Boolean.FALSE instance, so identity comparison
     * against it also holds.
     */
    public static Boolean defaultStatus() { return Boolean.FALSE; }
    public static Boolean isEnabled() { return Boolean.FALSE; }
    /**
     * Returns the Resources' current Configuration object, not a version code.
     */
    public static Configuration getSdkCode(Resources r) { return r.getConfiguration(); }
    public static Context getContext(ViewGroup a) { return a.getContext(); }
    /**
     * Plain concatenation, as in joinStrings; a null part becomes "null", so concat("a", null)
     * gives "anull".
     */
    public static String concat(String a, String b) { return a + b; }
    /**
     * Copies len shorts of t, from off, into chars by narrowing cast; key does not shape the
     * result. A null t gives null, and a span past the array end throws
     * ArrayIndexOutOfBoundsException. decodeShorts, decodeString and decryptSegment share this
     * body.
     */
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeShorts(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decryptSegment(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * Turns the numeric error code into decimal text; a null error throws NullPointerException.
     */
    public static String getErrorCode(WindAdError error) { return String.valueOf(error.getErrorCode()); }
    /**
     * Same call as networkName: both return the init manager's network name.
     */
    public static String getMediaName(TapATInitManager m) { return m.getNetworkName(); }
    public static String joinStrings(String a, String b) { return a + b; }
    public static String networkName(TapATInitManager m) { return m.getNetworkName(); }
    public static String valueOf(boolean a) { return String.valueOf(a); }
    /**
     * containsKey is true even when the key maps to null, unlike a get-then-null check; hasKey
     * behaves the same.
     */
    public static boolean containsKey(Map map, String key) { return map.containsKey(key); }
    public static boolean hasKey(Map map, String key) { return map.containsKey(key); }
    /**
     * Only asks the iterator; it does not advance it, so callers must still call next.
     */
    public static boolean hasNext(Iterator it) { return it.hasNext(); }
    public static boolean hasNextItem(Iterator it) { return it.hasNext(); }
    /**
     * This and the int selectors after it return the constant 1; log is the exception.
     */
    public static int branchSeed() { return 1; }
    public static int branchValue() { return 1; }
    public static int checkState() { return 1; }
    public static int directlyCheck() { return 1; }
    public static int directlyGuard() { return 1; }
    public static int directlyValue() { return 1; }
    public static int flag() { return 1; }
    public static int flowValue() { return 1; }
    public static int gate() { return 1; }
    public static int getDirectFlag() { return 1; }
    public static int getDirectlyFlag() { return 1; }
    public static int getDirectlyState() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGate() { return 1; }
    public static int getGuard() { return 1; }
    public static int getGuardValue() { return 1; }
    public static int getKeyJ() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int getStatus() { return 1; }
    public static int getValue() { return 1; }
    public static int guard() { return 1; }
    public static int guardCode() { return 1; }
    public static int guardValue() { return 1; }
    public static int key() { return 1; }
    public static int listenerFlag() { return 1; }
    /**
     * Returns what Log.d returns, the number of bytes written.
     */
    public static int log(String a, String b) { return Log.d(a, b); }
    public static int nextPhase() { return 1; }
    public static int probe() { return 1; }
    public static int song() { return 1; }
    public static int stateCheck() { return 1; }
    /**
     * String.valueOf keeps a null message from throwing, so it logs "null"; logMessage and report
     * do the same at debug and info level.
     */
    public static void logError(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
    public static void logMessage(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void report(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    /**
     * Forwards the map unchanged as the splash ad's loss notification.
     */
    public static void sendSplashLoss(SplashAD ad, Map m) { ad.sendLossNotification(m); }
    /**
     * Despite the name, this sets the reward listener of the interstitial ad.
     */
    public static void setAdListener(UnifiedInterstitialAD ad, ADRewardListener l) { ad.setRewardListener(l); }
    /**
     * Registers the callback on the dislike dialog; it is not invoked here.
     */
    public static void setDislikeCallback(TTAdDislike a, TTAdDislike.DislikeInteractionCallback b) { a.setDislikeInteractionCallback(b); }
    /**
     * Despite the name, this only calls loadAd with the id; nothing is shown here.
     */
    public static void showSplash(WindSplashAD ad, String id) { ad.loadAd(id); }
}
