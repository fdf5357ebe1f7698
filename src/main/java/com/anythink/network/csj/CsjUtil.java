package com.anythink.network.csj;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class CsjUtil {
    public static Resources getResources(Context context) { return context.getResources(); }
    public static String bidInfo(MBBidRewardVideoHandler handler) { return handler.getRequestId(); }
    public static String buildMessage(StringBuilder sb) { return sb.toString(); }
    public static String buildString(StringBuilder sb) { return sb.toString(); }
    public static String builderToString(StringBuilder sb) { return sb.toString(); }
    public static String codeToString(int code) { return String.valueOf(code); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String errorMessage(int code) { return String.valueOf(code); }
    public static String getErrorCode(int code) { return String.valueOf(code); }
    public static String intToString(int value) { return String.valueOf(value); }
    public static String mapErrorCode(int code) { return String.valueOf(code); }
    public static String toErrorCode(int code) { return String.valueOf(code); }
    public static String toText(StringBuilder sb) { return sb.toString(); }
    public static String wrapError(String s) { return String.valueOf(s); }
    public static boolean checkAppId(String appId) { return TextUtils.isEmpty(appId); }
    public static boolean hasValue(String s) { return TextUtils.isEmpty(s); }
    public static boolean isBlank(String s) { return TextUtils.isEmpty(s); }
    public static boolean isEmpty(String s) { return TextUtils.isEmpty(s); }
    public static int checkState() { return -1; }
    public static int flag() { return -1; }
    public static int gate() { return -1; }
    public static int getFlag() { return -1; }
    public static int getGate() { return -1; }
    public static int getOffset() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int guardCode() { return -1; }
    public static int guardValue() { return -1; }
    public static int seed() { return -1; }
    public static int seedCheck() { return -1; }
    public static int state() { return -1; }
}
