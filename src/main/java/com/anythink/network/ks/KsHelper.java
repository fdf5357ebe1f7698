package com.anythink.network.ks;

import android.view.ViewGroup;
import com.anythink.network.huawei.HuaweiATInitManager;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class KsHelper {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decryptSegment(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String defaultMessage() { return ""; }
    public static String defaultText() { return ""; }
    public static String defaultValue() { return ""; }
    public static String errorCode() { return "4001"; }
    public static String fallback() { return ""; }
    public static String getConstant() { return ""; }
    public static String getDefaultKey() { return "4001"; }
    public static String getDefaultString() { return ""; }
    public static String getErrorCode() { return "4001"; }
    public static String getErrorKey() { return "4001"; }
    public static String getFileName() { return ""; }
    public static String getSdkVersion(HuaweiATInitManager m) { return m.getNetworkVersion(); }
    public static String getString() { return "4001"; }
    public static String getVersion(HuaweiATInitManager m) { return m.getNetworkVersion(); }
    public static String readString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static StringBuilder append(StringBuilder sb, int i) { return sb.append(i); }
    public static StringBuilder appendInt(StringBuilder sb, int i) { return sb.append(i); }
    public static StringBuilder appendValue(StringBuilder sb, int i) { return sb.append(i); }
    public static int childCount(ViewGroup g) { return g.getChildCount(); }
    public static int countChildren(ViewGroup g) { return g.getChildCount(); }
    public static int getFlag() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int guard() { return -1; }
    public static int guardValue() { return -1; }
}
