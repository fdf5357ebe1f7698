/*
 * Collects one-line wrappers that the ad adapters call in place of direct library calls. They read
 * slices of short tables as strings and fetch the Tap and Kuaishou init singletons. They also
 * unbox Booleans, parse ints, read screen height, add items to lists and views to groups, and
 * print stack traces. The int helpers without arguments all return 1. None of these keeps state;
 * each just passes its argument's own behaviour through, including its exceptions.
 */
package com.anythink.network.gdt;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.mintegral.MintegralATCustomController;
import com.anythink.network.tap.TapATInitManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.huawei.hms.ads.splash.SplashView;
import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class GdtListUtil {
    /**
     * These three readers copy len shorts from off into chars; a null table gives null, and a
     * slice past the table's end throws.
     */
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String readString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * The view's id as a decimal string; a view without an id gives "-1", View.NO_ID.
     */
    public static String resolveId(View v) { return String.valueOf(v.getId()); }
    /**
     * This and the next method both return the same TapATInitManager singleton.
     */
    public static TapATInitManager createInitManager() { return TapATInitManager.getInstance(); }
    public static TapATInitManager initManager() { return TapATInitManager.getInstance(); }
    /**
     * Returned as Object, so callers must cast it to use KSATInitManager's methods.
     */
    public static Object ksInitManager() { return KSATInitManager.getInstance(); }
    /**
     * Unboxes directly, so a null Boolean throws NullPointerException, as in toBoolean below.
     */
    public static boolean booleanValue(Boolean b) { return b.booleanValue(); }
    /**
     * Always asks the controller about the fixed argument 0.
     */
    public static boolean isAllowed(MintegralATCustomController controller) { return controller.isAllowed(0); }
    /**
     * A null list throws rather than counting as empty.
     */
    public static boolean isEmpty(List a) { return a.isEmpty(); }
    public static boolean isShow(TTAdDislike a) { return a.isShow(); }
    public static boolean toBoolean(Boolean b) { return b.booleanValue(); }
    /**
     * Every argument-free int helper in this class returns 1, whatever its name.
     */
    public static int branchValue() { return 1; }
    public static int checkState() { return 1; }
    public static int flag() { return 1; }
    public static int gate() { return 1; }
    public static int gdtCheck() { return 1; }
    public static int gdtCode() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGate() { return 1; }
    public static int getGdtFlag() { return 1; }
    public static int getGuardValue() { return 1; }
    /**
     * Screen height in pixels from the given metrics, the same as getHeightPixels and toIntValue.
     */
    public static int getHeight(DisplayMetrics metrics) { return metrics.heightPixels; }
    public static int getHeightPixels(DisplayMetrics m) { return m.heightPixels; }
    public static int getKeyL() { return 1; }
    public static int getLimit() { return 1; }
    public static int getListFlag() { return 1; }
    public static int getListValue() { return 1; }
    public static int getRandomInt() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int getStatus() { return 1; }
    public static int getValue() { return 1; }
    public static int guard() { return 1; }
    public static int guardCode() { return 1; }
    public static int guardGdtListUtil() { return 1; }
    public static int guardValue() { return 1; }
    /**
     * Same as parseInt and toInt: "12" gives 12, while "" or "1.5" throws NumberFormatException.
     */
    public static int intValueOf(String a) { return Integer.parseInt(a); }
    public static int nextRandom() { return 1; }
    public static int parseInt(String s) { return Integer.parseInt(s); }
    public static int seed() { return 1; }
    public static int size() { return 1; }
    public static int toInt(String s) { return Integer.parseInt(s); }
    public static int toIntValue(DisplayMetrics a) { return a.heightPixels; }
    /**
     * The add helpers defer to List.add and ViewGroup.addView; adding a view that already has a
     * parent throws.
     */
    public static void add(List list, Object item) { list.add(item); }
    public static void addItem(List list, Object item) { list.add(item); }
    public static void addResponse(List l, NativeResponse r) { l.add(r); }
    public static void addSplashView(ViewGroup group, View view) { group.addView(view); }
    public static void addToList(List list, Object item) { list.add(item); }
    public static void addView(ViewGroup g, SplashView v) { g.addView(v); }
    /**
     * Both print the stack trace to standard error and then carry on, so the failure is not passed
     * to the caller.
     */
    public static void logException(Exception a) { a.printStackTrace(); }
    public static void printStackTrace(Throwable t) { t.printStackTrace(); }
}
