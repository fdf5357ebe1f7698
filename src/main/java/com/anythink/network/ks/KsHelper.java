package com.anythink.network.ks;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class KsHelper {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getErrorCode() { return "4001"; }
    public static String getKsText() { return "4001"; }
    public static String getNetworkName() { return "Tencent Ads"; }
    public static String getText() { return "4001"; }
    public static String loadFailCode() { return "4001"; }
    public static StringBuilder append(StringBuilder sb, int i) { return sb.append(i); }
    public static StringBuilder appendCode(StringBuilder sb, int i) { return sb.append(i); }
    public static StringBuilder appendInt(StringBuilder sb, int i) { return sb.append(i); }
    public static StringBuilder format(StringBuilder sb, int i) { return sb.append(i); }
    public static double getEcpm(UnifiedInterstitialAD ad) { return ad.getECPM(); }
    public static int branchValue() { return -1; }
    public static int controlValue() { return -1; }
    public static int flowValue() { return -1; }
    public static int getFlag() { return -1; }
    public static int getFlag2() { return -1; }
    public static int getInterstitialEcpm(UnifiedInterstitialAD ad) { return ad.getECPM(); }
    public static int guard() { return -1; }
    public static int guardValue() { return -1; }
    public static int key() { return -1; }
    public static int ksCheck() { return -1; }
    public static int ksGuard() { return -1; }
    public static int nextStep() { return -1; }
    public static int opaqueInt() { return -1; }
}
