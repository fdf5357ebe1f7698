package com.anythink.network.tap;

import com.mbridge.msdk.MBridgeSDK;
import java.util.Map;
import java.util.Objects;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class FormatValidator {
    public static Map getMBConfigurationMap(MBridgeSDK sdk, String appId, String appKey) { return sdk.getMBConfigurationMap(appId, appKey); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String toKeyValue(Object o) { return String.valueOf(o); }
    public static int checkState() { return -1; }
    public static int flag() { return -1; }
    public static int gate() { return -1; }
    public static int getGate() { return -1; }
    public static int getGuard() { return -1; }
    public static int getKeyH() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int getValue() { return -1; }
    public static int guardValue() { return -1; }
    public static int state() { return -1; }
    public static int validationValue() { return -1; }
    public static void validate(String format) { Objects.requireNonNull(format); }
    public static void validateFormat(String format) { Objects.requireNonNull(format); }
}
