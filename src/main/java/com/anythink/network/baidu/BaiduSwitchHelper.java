package com.anythink.network.baidu;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduSwitchHelper {
    public static DisplayMetrics getDisplayMetrics(Resources r) { return r.getDisplayMetrics(); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int getFlag() { return 1; }
    public static int getSeed() { return 1; }
    public static int getSwitchState(String s) { return s.hashCode(); }
    public static int guardValue() { return 1; }
    public static int selectBranch(Object s) { return s.hashCode(); }
    public static int switchCode(String s) { return s.hashCode(); }
    public static int switchI(Object s) { return s.hashCode(); }
    public static int switchKey(Object s) { return s.hashCode(); }
    public static void addAll(List a, List b) { a.addAll(b); }
    public static void removeAllViews(FrameLayout v) { v.removeAllViews(); }
}
