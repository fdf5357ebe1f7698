package com.anythink.network.tap;

import android.view.View;
import android.view.ViewParent;
import com.anythink.network.toutiao.TTATInitManager;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import java.util.Objects;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class FormatValidator {
    public static Object getBiddingType() { return TTATInitManager.getInstance(); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String formatValue(int a) { return String.valueOf(a); }
    public static TTATInitManager getInitManager() { return TTATInitManager.getInstance(); }
    public static TTAdConfig.Builder setAppName(TTAdConfig.Builder a, String b) { return a.appName(b); }
    public static ViewParent getParent(View a) { return a.getParent(); }
    public static boolean toBoolean(String a) { return Boolean.parseBoolean(a); }
    public static int getFormatFlag() { return -1; }
    public static int getFormatState() { return -1; }
    public static int getFormatType(String a) { return a.hashCode(); }
    public static int getGuardValue() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int getStatus() { return -1; }
    public static int guardValue() { return -1; }
    public static int initState() { return -1; }
    public static int nextKey() { return -1; }
    public static int probe() { return -1; }
    public static int validateFormat() { return -1; }
    public static void validate(String a) { Objects.requireNonNull(a); }
    public static void validateFormat(String a) { Objects.requireNonNull(a); }
}
