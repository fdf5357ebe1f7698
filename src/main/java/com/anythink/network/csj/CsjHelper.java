package com.anythink.network.csj;

import android.view.View;
import android.view.ViewGroup;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class CsjHelper {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static StringBuilder append(StringBuilder sb, String s) { return sb.append(s); }
    public static StringBuilder appendPrefix(StringBuilder sb, String s) { return sb.append(s); }
    public static int getFlag() { return 1; }
    public static int guard() { return 1; }
    public static int guardValue() { return 1; }
    public static int song() { return 1; }
    public static void addContainer(ViewGroup p, ViewGroup c, ViewGroup.LayoutParams l) { p.addView(c, l); }
    public static void addView(ViewGroup p, View c, ViewGroup.LayoutParams l) { p.addView(c, l); }
}
