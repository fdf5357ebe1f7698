package com.anythink.network.directly;

import android.content.res.Configuration;
import android.content.res.Resources;
import com.anythink.network.tap.TapATInitManager;
import java.util.Iterator;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class DirectlyHelper {
    public static Boolean defaultStatus() { return Boolean.FALSE; }
    public static Boolean isEnabled() { return Boolean.FALSE; }
    public static Configuration getSdkCode(Resources r) { return r.getConfiguration(); }
    public static String concat(String a, String b) { return a.concat(b); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decryptSegment(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getMediaName(TapATInitManager m) { return m.getNetworkName(); }
    public static String networkName(TapATInitManager m) { return m.getNetworkName(); }
    public static boolean containsKey(Map m, String k) { return m.containsKey(k); }
    public static boolean hasKey(Map m, String k) { return m.containsKey(k); }
    public static boolean hasNext(Iterator i) { return i.hasNext(); }
    public static int getFlag() { return 1; }
    public static int getSeed() { return 1; }
    public static int guard() { return 1; }
    public static int guardValue() { return 1; }
    public static int song() { return 1; }
}
