package com.anythink.network.onlineapi;

import com.anythink.network.baidu.impression.BDImpressionTracker;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class OnlineApiHelper {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getClassName(Class c) { return c.getName(); }
    public static int branchValue() { return 1; }
    public static int controlValue() { return 1; }
    public static int flowValue() { return 1; }
    public static int getFlag() { return 1; }
    public static int getSeed() { return 1; }
    public static int guard() { return 1; }
    public static int onlineApiCheck() { return 1; }
    public static void recordExposure(BDImpressionTracker t) { t.recordExposure(); }
    public static void sendInterstitialLoss(UnifiedInterstitialAD ad, Map m) { ad.sendLossNotification(m); }
    public static void sendNativeWin(NativeUnifiedADData d, Map m) { d.sendWinNotification(m); }
}
