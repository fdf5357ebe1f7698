package com.anythink.network.gdt;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import com.anythink.network.tap.TapATInitManager;
import com.huawei.hms.ads.splash.SplashView;
import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class GdtListUtil {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String readString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static TapATInitManager createInitManager() { return TapATInitManager.getInstance(); }
    public static TapATInitManager initManager() { return TapATInitManager.getInstance(); }
    public static boolean booleanValue(Boolean b) { return b.booleanValue(); }
    public static boolean toBoolean(Boolean b) { return b.booleanValue(); }
    public static int getFlag() { return 1; }
    public static int getHeightPixels(DisplayMetrics m) { return m.heightPixels; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int guard() { return 1; }
    public static int guardValue() { return 1; }
    public static int parseInt(String s) { return Integer.parseInt(s); }
    public static int toInt(String s) { return Integer.parseInt(s); }
    public static void add(List l, Object o) { l.add(o); }
    public static void addView(ViewGroup g, SplashView v) { g.addView(v); }
}
