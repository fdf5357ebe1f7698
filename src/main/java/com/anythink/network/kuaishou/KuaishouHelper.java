package com.anythink.network.kuaishou;

import android.util.DisplayMetrics;
import com.anythink.network.tap.TapATInitManager;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class KuaishouHelper {
    public static Boolean getDefaultFlag() { return Boolean.TRUE; }
    public static Boolean loadedStatus() { return Boolean.TRUE; }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static StringBuilder append(StringBuilder sb, long l) { return sb.append(l); }
    public static int getFlag() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int getWidthPixels(DisplayMetrics m) { return m.widthPixels; }
    public static int guardValue() { return 1; }
    public static int requestCode(TapATInitManager m, Map s) { return m.getSpaceId(s); }
    public static int resolveEcpm(TapATInitManager m, Map s) { return m.getSpaceId(s); }
}
