package com.anythink.network.tap;

import android.view.View;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class TapHelper {
    public static Iterator iterator(List l) { return l.iterator(); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decrypt(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String replace(String s, String a, String b) { return s.replace(a, b); }
    public static int getFlag() { return -1; }
    public static int getSeed() { return -1; }
    public static int guard() { return -1; }
    public static int guardValue() { return -1; }
    public static int song() { return -1; }
    public static void put(HashMap m, String k, Object v) { m.put(k, v); }
    public static void putClassStatus(Map m, String k, Boolean v) { m.put(k, v); }
    public static void setClickable(View v, boolean b) { v.setClickable(b); }
    public static void setListener(View v, Object l) { v.setOnClickListener((View.OnClickListener) l); }
}
