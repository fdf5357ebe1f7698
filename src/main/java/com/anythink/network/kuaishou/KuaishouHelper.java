package com.anythink.network.kuaishou;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class KuaishouHelper {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static StringBuilder append(StringBuilder sb, long v) { return sb.append(v); }
    public static int flowValue() { return 1; }
    public static int getFlag() { return 1; }
    public static int getRandomInt() { return 1; }
    public static int getSeed() { return 1; }
    public static int guard() { return 1; }
    public static int guardValue() { return 1; }
    public static int kuaishouCheck() { return 1; }
    public static int kuaishouGuard() { return 1; }
    public static int opaqueInt() { return 1; }
    public static void sendBannerWin(UnifiedBannerView v, Map m) { v.sendWinNotification(m); }
    public static void sendExpressWin(NativeExpressADView v, Map m) { v.sendWinNotification(m); }
    public static void sendInterstitialWin(UnifiedInterstitialAD ad, Map m) { ad.sendWinNotification(m); }
}
