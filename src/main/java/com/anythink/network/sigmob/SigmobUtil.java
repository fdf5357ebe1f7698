/*
 * Static one-call wrappers around other adapters' managers, a banner view and the JDK, plus many
 * argument-free int helpers. None of them keeps state: each result comes only from its arguments,
 * the clock, or the constant -1. The clock-based methods return System.currentTimeMillis, boxed to
 * Long where the return type is Object.
 */
package com.anythink.network.sigmob;

import android.util.Log;
import com.anythink.network.huawei.HuaweiATInitManager;
import com.anythink.network.ks.KSATCustomController;
import com.anythink.network.mintegral.MintegralATCustomController;
import com.anythink.network.mintegral.MintegralATInitManager;
import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class SigmobUtil {
    /**
     * These three box the current time in milliseconds as a Long; two calls within the same
     * millisecond give equal values.
     */
    public static Object bidIdPart() { return System.currentTimeMillis(); }
    public static Object getSuffix() { return System.currentTimeMillis(); }
    public static Object tokenValue() { return System.currentTimeMillis(); }
    /**
     * decode, decodeString and getStringFromArray share one body: len shorts from t starting at
     * off, each cast to char. A null table gives null, and a negative len or a slice past the end
     * throws.
     */
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * Forwards to the manager's getNetworkName. getNetworkName, getSdkName and getString below do
     * the same for the Huawei manager, so all three give one value.
     */
    public static String describe(MintegralATInitManager manager) { return manager.getNetworkName(); }
    public static String getNetworkName(HuaweiATInitManager m) { return m.getNetworkName(); }
    public static String getSdkName(HuaweiATInitManager m) { return m.getNetworkName(); }
    public static String getString(HuaweiATInitManager m) { return m.getNetworkName(); }
    public static String getStringFromArray(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getUserInfo(KSATCustomController a) { return a.getUserInfo(); }
    /**
     * Passes the fixed argument 2 to isAllowed and returns its answer unchanged.
     */
    public static boolean isAllowed(MintegralATCustomController controller) { return controller.isAllowed(2); }
    public static double toDouble(String a) { return Double.parseDouble(a); }
    public static double toNumber(String a) { return Double.parseDouble(a); }
    /**
     * Every argument-free int helper from here down to state always returns -1.
     */
    public static int branchSeed() { return -1; }
    public static int branchValue() { return -1; }
    public static int checkState() { return -1; }
    public static int code() { return -1; }
    public static int flag() { return -1; }
    public static int flowValue() { return -1; }
    /**
     * Returns the banner view's getECPM unchanged.
     */
    public static int getBannerEcpm(UnifiedBannerView v) { return v.getECPM(); }
    public static int getBase() { return -1; }
    public static int getFlag() { return -1; }
    public static int getGuard() { return -1; }
    public static int getGuardValue() { return -1; }
    public static int getKeyG() { return -1; }
    public static int getRandomInt() { return -1; }
    public static int getSeed() { return -1; }
    public static int getSigmobFlag() { return -1; }
    public static int getSigmobValue() { return -1; }
    public static int getState() { return -1; }
    public static int getValue() { return -1; }
    public static int guard() { return -1; }
    public static int guardValue() { return -1; }
    public static int nextKey() { return -1; }
    public static int probe() { return -1; }
    public static int seed() { return -1; }
    public static int sigmobCheck() { return -1; }
    public static int sigmobGuard() { return -1; }
    public static int sigmobValue() { return -1; }
    public static int state() { return -1; }
    /**
     * Both give the current wall-clock time in milliseconds, and getTokenValue returns the same
     * value as a long.
     */
    public static long currentTime() { return System.currentTimeMillis(); }
    public static long currentTimeMillis() { return System.currentTimeMillis(); }
    public static long getTokenValue() { return System.currentTimeMillis(); }
    /**
     * Logs at info level under the tag "anythink".
     */
    public static void log(String message) { Log.i("anythink", message); }
}
