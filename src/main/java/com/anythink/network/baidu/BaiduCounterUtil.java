package com.anythink.network.baidu;

import com.anythink.network.mimo.MimoATInitManager;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduCounterUtil {
    public static Class classOf(Object o) { return o.getClass(); }
    public static Object get(Map m, String k) { return m.get(k); }
    public static Object getValue(Map m, String k) { return m.get(k); }
    public static String buildSourceType(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decrypt(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String formatName(MimoATInitManager m) { return m.getNetworkName(); }
    public static String getNetworkName(MimoATInitManager m) { return m.getNetworkName(); }
    public static String networkName(MimoATInitManager m) { return m.getNetworkName(); }
    public static int getFlag() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int guard() { return 1; }
    public static int guardValue() { return 1; }
    public static int song() { return 1; }
    public static void logException(Throwable t) { t.printStackTrace(); }
    public static void logThrowable(Throwable t) { t.printStackTrace(); }
    public static void printStackTrace(Throwable t) { t.printStackTrace(); }
}
