/*
 * Static helpers, each a single call on its argument. They cover map lookups, list-to-array
 * copies, a config build, network-name reads, stack-trace printing and calls on several ad SDK
 * objects, plus short-table readers and many int helpers that take no argument and return 1. None
 * of them keeps state, and a null argument other than the table throws NullPointerException.
 */
package com.anythink.network.baidu;

import android.util.Log;
import com.anythink.network.mimo.MimoATInitManager;
import com.anythink.network.toutiao.TTATAdapter;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import java.util.List;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduCounterUtil {
    /**
     * Returns the runtime class of the argument, so a subclass instance gives the subclass, not
     * the declared type.
     */
    public static Class classOf(Object o) { return o.getClass(); }
    public static Class getAdapterClass(TTATAdapter a) { return a.getClass(); }
    /**
     * This and the next four helpers are different names for one plain Map.get. Under the Map
     * contract they give null when the key has no mapping.
     */
    public static Object get(Map m, String k) { return m.get(k); }
    public static Object getFromMap(Map m, String k) { return m.get(k); }
    public static Object getMapValue(Map map, String key) { return map.get(key); }
    public static Object getValue(Map map, String key) { return map.get(key); }
    public static Object mapGet(Map a, String b) { return a.get(b); }
    /**
     * Follows the List.toArray contract: the given array is filled if it is large enough,
     * otherwise a new array of the same component type is returned.
     */
    public static Object toArray(List l, Object[] a) { return l.toArray(a); }
    /**
     * Returns whatever the builder's build produces, with nothing added.
     */
    public static SdkConfig getConfig(SdkConfig.Builder a) { return a.build(); }
    /**
     * A null table gives null. Otherwise len entries starting at off are each narrowed to a char,
     * and key is never read. For example, off 2 and len 3 copy t[2], t[3] and t[4]. A range past
     * the end throws ArrayIndexOutOfBoundsException, and a negative len throws
     * NegativeArraySizeException.
     */
    public static String buildSourceType(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * decode, decodeKey, decodeSegment, decodeString, decodeText and decrypt have the same body as
     * buildSourceType and behave the same way.
     */
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeSegment(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeText(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decrypt(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * Three names for one call to the manager's getNetworkName.
     */
    public static String formatName(MimoATInitManager m) { return m.getNetworkName(); }
    public static String getNetworkName(MimoATInitManager m) { return m.getNetworkName(); }
    public static String networkName(MimoATInitManager m) { return m.getNetworkName(); }
    /**
     * This helper and every other no-argument int helper in this class return 1 on every call and
     * read no state.
     */
    public static int branchSeed() { return 1; }
    public static int checkValue() { return 1; }
    public static int controlValue() { return 1; }
    public static int counter() { return 1; }
    public static int counterValue() { return 1; }
    public static int flag() { return 1; }
    public static int getCount() { return 1; }
    public static int getCounterFlag() { return 1; }
    public static int getCounterState() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGuardValue() { return 1; }
    /**
     * Returns the response's ad action type unchanged.
     */
    public static int getInteractionType(ExpressResponse r) { return r.getAdActionType(); }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int getStatus() { return 1; }
    public static int guard() { return 1; }
    public static int guardBaiduCounter() { return 1; }
    public static int guardValue() { return 1; }
    public static int initState() { return 1; }
    public static int key() { return 1; }
    public static int nextIndex() { return 1; }
    public static int nextKey() { return 1; }
    public static int song() { return 1; }
    public static int state() { return 1; }
    /**
     * Each Throwable helper in this class prints the stack trace to standard error and nothing
     * else, and a null throws NullPointerException.
     */
    public static void handleThrowable(Throwable a) { a.printStackTrace(); }
    public static void logError(Throwable t) { t.printStackTrace(); }
    public static void logException(Throwable a) { a.printStackTrace(); }
    public static void logThrowable(Throwable t) { t.printStackTrace(); }
    public static void printError(Throwable a) { a.printStackTrace(); }
    public static void printStackTrace(Throwable t) { t.printStackTrace(); }
    /**
     * Whatever its name suggests, the only call made is render on the response.
     */
    public static void recordAdShow(ExpressResponse r) { r.render(); }
    public static void recordError(Throwable a) { a.printStackTrace(); }
    public static void report(Throwable t) { t.printStackTrace(); }
    public static void reportError(Throwable a) { a.printStackTrace(); }
    /**
     * The map goes straight to sendWinNotification.
     */
    public static void sendRewardWin(RewardVideoAD ad, Map m) { ad.sendWinNotification(m); }
    public static void showDislikeDialog(TTAdDislike a) { a.showDislikeDialog(); }
}
