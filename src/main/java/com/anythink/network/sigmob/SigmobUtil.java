package com.anythink.network.sigmob;

import com.anythink.network.huawei.HuaweiATInitManager;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class SigmobUtil {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getNetworkName(HuaweiATInitManager m) { return m.getNetworkName(); }
    public static String getSdkName(HuaweiATInitManager m) { return m.getNetworkName(); }
    public static String getString(HuaweiATInitManager m) { return m.getNetworkName(); }
    public static String getStringFromArray(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int getFlag() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int guard() { return -1; }
    public static int guardValue() { return -1; }
    public static long tokenValue() { return System.currentTimeMillis(); }
}
