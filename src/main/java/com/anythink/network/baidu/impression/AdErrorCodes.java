package com.anythink.network.baidu.impression;

import android.content.Context;
import com.mbridge.msdk.MBridgeSDK;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdErrorCodes {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String extract(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String fromThrowable(Throwable t) { return t.getMessage(); }
    public static String getErrorMessage(Throwable t) { return t.getMessage(); }
    public static String getMessage(Throwable t) { return t.getMessage(); }
    public static String valueOf(long value) { return String.valueOf(value); }
    public static int codeValue() { return -1; }
    public static int errorCode() { return -1; }
    public static int flag() { return -1; }
    public static int gate() { return -1; }
    public static int getCode() { return -1; }
    public static int getErrorLevel() { return -1; }
    public static int getGate() { return -1; }
    public static int getKeyC() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int guard() { return -1; }
    public static int guardValue() { return -1; }
    public static int seed() { return -1; }
    public static int state() { return -1; }
    public static void initSDK(MBridgeSDK sdk, Map configuration, Context context) { sdk.init(configuration, context); }
}
