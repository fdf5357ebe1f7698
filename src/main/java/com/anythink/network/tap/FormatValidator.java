package com.anythink.network.tap;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import com.huawei.hms.ads.AppDownloadButton;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class FormatValidator {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getStringFromArray(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String readString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static ViewParent getParent(View v) { return v.getParent(); }
    public static int getFlag() { return -1; }
    public static int getLayoutHeight(ViewGroup.LayoutParams p) { return p.height; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int guardValue() { return -1; }
    public static int song() { return -1; }
    public static void detachView(ViewGroup g, AppDownloadButton b) { g.removeView(b); }
    public static void removeView(ViewGroup g, View v) { g.removeView(v); }
}
