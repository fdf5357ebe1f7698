package com.anythink.network.kuaishou;

import android.util.DisplayMetrics;
import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.bytedance.sdk.openadsdk.TTAdConfig;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class KuaishouHelper {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static StringBuilder append(StringBuilder a, Object b) { return a.append(b); }
    public static StringBuilder appendText(StringBuilder a, Object b) { return a.append(b); }
    public static TTAdConfig.Builder setManagerKey(TTAdConfig.Builder a, String b) { return a.data(b); }
    public static boolean stringEquals(String a, String b) { return a.equals(b); }
    public static int dataCheck() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGuardValue() { return 1; }
    public static int getKuaishouFlag() { return 1; }
    public static int getState() { return 1; }
    public static int initState() { return 1; }
    public static int ksFlag() { return 1; }
    public static int toInt(DisplayMetrics a) { return a.widthPixels; }
    public static void setAdCount(TTATCustomAdSlotBuilder a, int b) { a.setAdCount(b); }
    public static void setMode(TTATCustomAdSlotBuilder a, int b) { a.setMode(b); }
}
