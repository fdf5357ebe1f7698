package com.anythink.network.csj;

import android.util.DisplayMetrics;
import com.sigmob.windad.Splash.WindSplashAD;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class CsjHelper {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeText(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static StringBuilder appendString(StringBuilder sb, String s) { return sb.append(s); }
    public static StringBuilder appendText(StringBuilder sb, String s) { return sb.append(s); }
    public static float getDensity(DisplayMetrics metrics) { return metrics.density; }
    public static int csjValue() { return 1; }
    public static int flag() { return 1; }
    public static int gate() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGate() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int getValue() { return 1; }
    public static int guard() { return 1; }
    public static int guardCode() { return 1; }
    public static int guardValue() { return 1; }
    public static int state() { return 1; }
    public static void release(WindSplashAD ad) { ad.destroy(); }
}
