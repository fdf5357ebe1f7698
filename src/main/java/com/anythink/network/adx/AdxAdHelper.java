package com.anythink.network.adx;

import android.view.View;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdxAdHelper {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int adxAdCheck() { return 1; }
    public static int adxAdGuard() { return 1; }
    public static int branchValue() { return 1; }
    public static int flowValue() { return 1; }
    public static int getSeed() { return 1; }
    public static int guard() { return 1; }
    public static int key() { return 1; }
    public static int opaqueInt() { return 1; }
    public static void sendNativeLoss(NativeUnifiedADData d, Map m) { d.sendLossNotification(m); }
    public static void setRewardListener(UnifiedInterstitialAD ad, DownloadConfirmListener l) { ad.setDownloadConfirmListener(l); }
    public static void trackImpression(NativeResponse r, View v) { r.recordImpression(v); }
}
