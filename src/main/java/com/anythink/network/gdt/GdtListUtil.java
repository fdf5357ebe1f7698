package com.anythink.network.gdt;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import com.anythink.network.mintegral.MintegralATCustomController;
import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class GdtListUtil {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static boolean isAllowed(MintegralATCustomController controller) { return controller.isAllowed(0); }
    public static int checkState() { return 1; }
    public static int flag() { return 1; }
    public static int gate() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGate() { return 1; }
    public static int getGuardValue() { return 1; }
    public static int getHeight(DisplayMetrics metrics) { return metrics.heightPixels; }
    public static int getKeyL() { return 1; }
    public static int getLimit() { return 1; }
    public static int getListValue() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int getValue() { return 1; }
    public static int guardCode() { return 1; }
    public static int guardValue() { return 1; }
    public static int parseInt(String s) { return Integer.parseInt(s); }
    public static int seed() { return 1; }
    public static void add(List list, Object item) { list.add(item); }
    public static void addItem(List list, Object item) { list.add(item); }
    public static void addSplashView(ViewGroup group, View view) { group.addView(view); }
    public static void addToList(List list, Object item) { list.add(item); }
    public static void printStackTrace(Throwable t) { t.printStackTrace(); }
}
