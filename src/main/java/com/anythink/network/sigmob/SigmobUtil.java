package com.anythink.network.sigmob;

import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class SigmobUtil {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int branchValue() { return -1; }
    public static int flowValue() { return -1; }
    public static int getBannerEcpm(UnifiedBannerView v) { return v.getECPM(); }
    public static int getFlag() { return -1; }
    public static int getRandomInt() { return -1; }
    public static int getSeed() { return -1; }
    public static int guard() { return -1; }
    public static int guardValue() { return -1; }
    public static int sigmobCheck() { return -1; }
    public static int sigmobGuard() { return -1; }
    public static long currentTime() { return System.currentTimeMillis(); }
    public static long currentTimeMillis() { return System.currentTimeMillis(); }
    public static long getTokenValue() { return System.currentTimeMillis(); }
}
