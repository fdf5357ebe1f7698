package com.anythink.network.directly;

import android.util.Log;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.splash.SplashAD;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class DirectlyHelper {
    public static String concat(String a, String b) { return a + b; }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeShorts(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static boolean containsKey(Map m, String k) { return m.containsKey(k); }
    public static int branchValue() { return 1; }
    public static int directlyCheck() { return 1; }
    public static int directlyGuard() { return 1; }
    public static int flowValue() { return 1; }
    public static int getFlag() { return 1; }
    public static int guard() { return 1; }
    public static int guardValue() { return 1; }
    public static int key() { return 1; }
    public static int nextPhase() { return 1; }
    public static void logError(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
    public static void logMessage(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void report(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void sendSplashLoss(SplashAD ad, Map m) { ad.sendLossNotification(m); }
    public static void setAdListener(UnifiedInterstitialAD ad, ADRewardListener l) { ad.setRewardListener(l); }
}
