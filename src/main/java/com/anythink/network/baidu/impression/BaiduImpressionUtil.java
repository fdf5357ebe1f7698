package com.anythink.network.baidu.impression;

import com.mbridge.msdk.out.MBRewardVideoHandler;
import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduImpressionUtil {
    public static String adInfo(MBRewardVideoHandler handler) { return handler.getRequestId(); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String readChars(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int flag() { return -1; }
    public static int gate() { return -1; }
    public static int getFlag() { return -1; }
    public static int getGate() { return -1; }
    public static int getGuard() { return -1; }
    public static int getGuardValue() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int getValue() { return -1; }
    public static int guard() { return -1; }
    public static int guardValue() { return -1; }
    public static int impressionFlag() { return -1; }
    public static int impressionValue() { return -1; }
    public static int seed() { return -1; }
    public static int state() { return -1; }
    public static void clear(List list) { list.clear(); }
}
