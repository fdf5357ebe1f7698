package com.anythink.network.gdt;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdLoadFailHelper {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String normalizeText(CharSequence s) { return s.toString(); }
    public static String simpleNameOf(Class c) { return c.getSimpleName(); }
    public static String slotIdOf(Class c) { return c.getSimpleName(); }
    public static String toStr(CharSequence s) { return s.toString(); }
    public static String toStringValue(Object o) { return String.valueOf(o); }
    public static String valueOf(Object o) { return String.valueOf(o); }
    public static View getChildAt(ViewGroup g, int i) { return g.getChildAt(i); }
    public static int getFlag() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int guardValue() { return 1; }
    public static int song() { return 1; }
    public static void addOnGlobalLayoutListener(ViewTreeObserver o, ViewTreeObserver.OnGlobalLayoutListener l) { o.addOnGlobalLayoutListener(l); }
}
