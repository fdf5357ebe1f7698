/*
 * Static one-line helpers that the adapters call instead of making the calls directly: singleton
 * lookups, map reads and writes, conversions to text, constant selectors, and view and listener
 * hand-offs. None of them keeps state, so each result comes only from its arguments or from the
 * library it calls.
 */
package com.anythink.network.gdt;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import com.anythink.network.klevin.KlevinATInitManager;
import com.anythink.network.mintegral.MintegralATCustomController;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;
import java.util.Map;
import java.util.Objects;
import org.json.JSONObject;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdLoadFailHelper {
    /**
     * All three return the same shared init manager instance.
     */
    public static KlevinATInitManager getInitManager() { return KlevinATInitManager.getInstance(); }
    public static KlevinATInitManager getInstance() { return KlevinATInitManager.getInstance(); }
    public static KlevinATInitManager getNetworkKey() { return KlevinATInitManager.getInstance(); }
    /**
     * Both return the reward ad's media extra info map as the ad gives it.
     */
    public static Map buildMap(TTRewardVideoAd a) { return a.getMediaExtraInfo(); }
    public static Map getMediaExtraInfo(TTRewardVideoAd a) { return a.getMediaExtraInfo(); }
    /**
     * Stores c under key b and returns the value b held before, or null if b was absent.
     */
    public static Object notifyLoadFail(Map a, String b, String c) { return a.put(b, c); }
    /**
     * asNumber, unwrap, normalizeText and toStr call toString directly and throw
     * NullPointerException on null. asString and decrypt give null for null. valueOf, stringOf,
     * toStringValue, formatError and wrapMessage give the text "null".
     */
    public static String asNumber(Object a) { return a.toString(); }
    public static String asString(Object o) { return Objects.toString(o, null); }
    /**
     * The five table readers share one body. Each copies len entries of t from off, each turned
     * into a char, into a new String. A null table gives null, and a range past the table's end
     * throws.
     */
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeChars(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decrypt(Object v) { return v == null ? null : v.toString(); }
    public static String formatError(String s) { return String.valueOf(s); }
    public static String getClassName(Class a) { return a.getName(); }
    public static String getSeedText(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getWidthKey() { return "key_width"; }
    public static String normalizeText(CharSequence s) { return s.toString(); }
    public static String simpleNameOf(Class c) { return c.getSimpleName(); }
    public static String slotIdOf(Class c) { return c.getSimpleName(); }
    public static String stringOf(Object o) { return String.valueOf(o); }
    /**
     * A Map becomes its JSON object text through JSONObject; any other value, null included, goes
     * through String.valueOf.
     */
    public static String toJsonString(Object o) { return o instanceof Map ? new JSONObject((Map) o).toString() : String.valueOf(o); }
    public static String toStr(CharSequence s) { return s.toString(); }
    public static String toStringValue(Object a) { return String.valueOf(a); }
    public static String unwrap(Object a) { return a.toString(); }
    public static String valueOf(Object o) { return String.valueOf(o); }
    public static String valueOf(String s) { return String.valueOf(s); }
    public static String wrapMessage(String s) { return String.valueOf(s); }
    public static View getChildAt(ViewGroup group, int index) { return group.getChildAt(index); }
    /**
     * The controller is always asked with the argument 1.
     */
    public static boolean isAllowed(MintegralATCustomController controller) { return controller.isAllowed(1); }
    /**
     * Every selector from here down to state returns the constant 1, whatever state the caller is
     * in.
     */
    public static int biddingListenerCheck() { return 1; }
    public static int checkValue() { return 1; }
    public static int controlValue() { return 1; }
    public static int flag() { return 1; }
    public static int getFailState() { return 1; }
    public static int getFailValue() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGate() { return 1; }
    public static int getLoadFailFlag() { return 1; }
    public static int getLoadState() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int guardCode() { return 1; }
    public static int guardCount() { return 1; }
    public static int guardValue() { return 1; }
    public static int initState() { return 1; }
    public static int nextKey() { return 1; }
    public static int seed() { return 1; }
    public static int song() { return 1; }
    public static int state() { return 1; }
    /**
     * The cast truncates toward zero: 2.9 gives 2, -2.9 gives -2, and NaN gives 0.
     */
    public static int toInt(double d) { return (int) d; }
    public static void addOnGlobalLayoutListener(ViewTreeObserver o, ViewTreeObserver.OnGlobalLayoutListener l) { o.addOnGlobalLayoutListener(l); }
    /**
     * The cast throws ClassCastException for a listener of another type; null is passed through.
     */
    public static void clearNativeListener(MBNativeHandler handler, Object listener) { handler.setAdListener((NativeListener.NativeAdListener) listener); }
    /**
     * These four all call Map.put on a raw map, replacing any value already stored under the key.
     */
    public static void put(Map m, String k, String v) { m.put(k, v); }
    public static void putExtra(Map map, String key, Object value) { map.put(key, value); }
    public static void putMapValue(Map m, String k, Object v) { m.put(k, v); }
    public static void reportFail(Map map, String key, Object value) { map.put(key, value); }
}
