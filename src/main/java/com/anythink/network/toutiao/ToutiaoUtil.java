package com.anythink.network.toutiao;

import com.sigmob.windad.WindAdError;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class ToutiaoUtil {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String toMessage(WindAdError error) { return error.getMessage(); }
    public static int flag() { return 1; }
    public static int gate() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGate() { return 1; }
    public static int getGuard() { return 1; }
    public static int getGuardValue() { return 1; }
    public static int getLimit() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int getValue() { return 1; }
    public static int guardCode() { return 1; }
    public static int guardValue() { return 1; }
    public static int loadErrorFlag() { return 1; }
    public static int state() { return 1; }
    public static int toutiaoValue() { return 1; }
}
