/*
 * Static helpers, each a single call. They cover display-metric reads, list copies, SDK builder,
 * init, load and price calls, a regex split, view clearing, short-table readers, and many int
 * helpers that return a constant or their argument's hashCode. None keeps state, and a null
 * argument other than the table throws NullPointerException.
 */
package com.anythink.network.baidu;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import com.anythink.network.sigmob.SigmobATInitManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import java.util.List;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduSwitchHelper {
    /**
     * Both this and getSwitchValue return the Resources' display metrics unchanged.
     */
    public static DisplayMetrics getDisplayMetrics(Resources resources) { return resources.getDisplayMetrics(); }
    public static DisplayMetrics getSwitchValue(Resources a) { return a.getDisplayMetrics(); }
    /**
     * The float density is boxed into a Float on return.
     */
    public static Float getDensity(DisplayMetrics a) { return a.density; }
    /**
     * getExpressAdInfo and getExtraInfo both return the ad's media extra info map as is.
     */
    public static Map getExpressAdInfo(TTNativeExpressAd a) { return a.getMediaExtraInfo(); }
    public static Map getExtraInfo(TTNativeExpressAd a) { return a.getMediaExtraInfo(); }
    /**
     * These three helpers follow the List.toArray contract: the array passed in is reused if it is
     * big enough, otherwise a new one is returned.
     */
    public static Object[] copyToArray(List list, Object[] array) { return list.toArray(array); }
    public static Object[] toArray(List list, Object[] array) { return list.toArray(array); }
    public static Object[] toArrayOf(List list, Object[] array) { return list.toArray(array); }
    /**
     * Returns the manager's shared instance from getInstance.
     */
    public static SigmobATInitManager getInitManager() { return SigmobATInitManager.getInstance(); }
    /**
     * A null table gives null. Otherwise len entries from off are each cast to a char and key is
     * ignored. decodeKey, decodeShorts and decodeString do the same.
     */
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeShorts(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * The second argument is a regular expression. For example, split("a.b", ".") returns an empty
     * array, because "." matches every character and String.split drops trailing empty strings.
     */
    public static String[] split(String a, String b) { return a.split(b); }
    /**
     * Sets the flag on the builder and returns the builder for chaining.
     */
    public static TTAdConfig.Builder setUseMediation(TTAdConfig.Builder a, boolean b) { return a.useMediation(b); }
    /**
     * Returns the SDK's init result unchanged.
     */
    public static boolean initSdk(Context a, SdkConfig b) { return KsAdSDK.init(a, b); }
    /**
     * Gives the same value as getRewardEcpm, widened to double.
     */
    public static double getPrice(RewardVideoAD ad) { return ad.getECPM(); }
    /**
     * This and every other no-argument int helper in this class return 1 on every call, except
     * getSwitchKey, which returns 0.
     */
    public static int checkState() { return 1; }
    public static int contextFlag() { return 1; }
    public static int flag() { return 1; }
    public static int flowValue() { return 1; }
    public static int gate() { return 1; }
    public static int getAdapterState() { return 1; }
    /**
     * Returns the data's eCPM as reported.
     */
    public static int getEcpm(NativeUnifiedADData d) { return d.getECPM(); }
    public static int getFlag() { return 1; }
    public static int getGate() { return 1; }
    /**
     * Each helper that takes a String or Object argument returns that argument's hashCode. For a
     * String the hash is computed with base 31, so "ab" gives 97 * 31 + 98 = 3105.
     */
    public static int getNextState(String s) { return s.hashCode(); }
    public static int getRewardEcpm(RewardVideoAD ad) { return ad.getECPM(); }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int getStateCode(Object s) { return s.hashCode(); }
    /**
     * Java picks this overload over the Object one at compile time when the argument is typed as
     * String, and the result is the same either way.
     */
    public static int getStateCode(String s) { return s.hashCode(); }
    public static int getStatus() { return 1; }
    public static int getStep(String s) { return s.hashCode(); }
    public static int getSwitchCode(Object s) { return s.hashCode(); }
    public static int getSwitchFlag() { return 1; }
    /**
     * The only constant helper here that returns 0. Its Object overload returns the argument's
     * hashCode.
     */
    public static int getSwitchKey() { return 0; }
    public static int getSwitchKey(Object s) { return s.hashCode(); }
    public static int getSwitchState() { return 1; }
    public static int getSwitchState(String s) { return s.hashCode(); }
    public static int getSwitchValue() { return 1; }
    public static int guard() { return 1; }
    public static int guardCode() { return 1; }
    public static int guardValue() { return 1; }
    public static int hashOf(Object s) { return s.hashCode(); }
    public static int hashState(Object s) { return s.hashCode(); }
    public static int key() { return 1; }
    public static int keyOf(Object s) { return s.hashCode(); }
    public static int nextKey() { return 1; }
    public static int probe() { return 1; }
    public static int resolveCase(String s) { return s.hashCode(); }
    public static int resolveSwitch(String s) { return s.hashCode(); }
    public static int seed() { return 1; }
    public static int seedFlag() { return 1; }
    public static int select(String s) { return s.hashCode(); }
    public static int selectBranch(Object s) { return s.hashCode(); }
    public static int selectCase(String s) { return s.hashCode(); }
    public static int selectState(String s) { return s.hashCode(); }
    public static int state() { return 1; }
    public static int stateCode(Object s) { return s.hashCode(); }
    public static int stateHash(Object s) { return s.hashCode(); }
    public static int stateOf(Object s) { return s.hashCode(); }
    public static int switchCode(String s) { return s.hashCode(); }
    public static int switchI(Object s) { return s.hashCode(); }
    public static int switchKey(Object s) { return s.hashCode(); }
    public static int switchValue() { return 1; }
    /**
     * Appends items to the end of the list in order, changing the list that was passed in.
     */
    public static void addAll(List list, List items) { list.addAll(items); }
    /**
     * Forwards the slot and listener to loadNativeExpressAd without checking them.
     */
    public static void loadFullScreenAd(TTAdNative a, AdSlot b, TTAdNative.NativeExpressAdListener c) { a.loadNativeExpressAd(b, c); }
    /**
     * Removes every child of the frame.
     */
    public static void removeAllViews(FrameLayout v) { v.removeAllViews(); }
}
