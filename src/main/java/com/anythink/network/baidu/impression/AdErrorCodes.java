package com.anythink.network.baidu.impression;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdErrorCodes {
    public static CharSequence getTextOf(TextView v) { return v.getText(); }
    public static CharSequence textOf(TextView v) { return v.getText(); }
    public static String buildFallbackSourceType(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getStringFromArray(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String messageOf(Throwable t) { return t.getMessage(); }
    public static String readString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int getFlag() { return -1; }
    public static int getLayoutWidth(ViewGroup.LayoutParams p) { return p.width; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int guard() { return -1; }
    public static int song() { return -1; }
    public static void setVisibility(ViewGroup v, int i) { v.setVisibility(i); }
}
