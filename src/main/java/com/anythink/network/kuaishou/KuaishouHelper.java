package com.anythink.network.kuaishou;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import com.anythink.network.mintegral.MintegralATSplashAdapter;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class KuaishouHelper {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static StringBuilder appendLong(StringBuilder sb, long value) { return sb.append(value); }
    public static StringBuilder appendPosId(StringBuilder sb, long posId) { return sb.append(posId); }
    public static boolean checkAdapter(MintegralATSplashAdapter adapter) { return adapter.isAdReady(); }
    public static boolean isEqual(String a, String b) { return TextUtils.equals(a, b); }
    public static boolean isSameUnit(String a, String b) { return TextUtils.equals(a, b); }
    public static int checkState() { return 1; }
    public static int flag() { return 1; }
    public static int getCount() { return 1; }
    public static int getCounter() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGate() { return 1; }
    public static int getGuard() { return 1; }
    public static int getKeyA() { return 1; }
    public static int getLimit() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int getValue() { return 1; }
    public static int getWidth(DisplayMetrics metrics) { return metrics.widthPixels; }
    public static int guard() { return 1; }
    public static int guardCode() { return 1; }
    public static int kuaishouValue() { return 1; }
    public static int state() { return 1; }
}
