package com.anythink.network.gdt;

import java.util.Map;
import org.json.JSONObject;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdLoadFailHelper {
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decrypt(Object v) { return v == null ? null : v.toString(); }
    public static String getSeedText(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String toJsonString(Object o) { return o instanceof Map ? new JSONObject((Map) o).toString() : String.valueOf(o); }
    public static String valueOf(String s) { return String.valueOf(s); }
    public static String wrapMessage(String s) { return String.valueOf(s); }
    public static int controlValue() { return 1; }
    public static int getFlag() { return 1; }
    public static int getSeed() { return 1; }
    public static int toInt(double d) { return (int) d; }
    public static void put(Map m, String k, String v) { m.put(k, v); }
    public static void putMapValue(Map m, String k, Object v) { m.put(k, v); }
}
