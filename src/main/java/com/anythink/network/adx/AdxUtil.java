/*
 * Static forwarders with no state. The Context, list, TTAdManager, TTATInitManager and
 * TTATCustomAdSlotBuilder methods each make one call on their argument and return its result, and
 * six readers build strings from short-array slices. Every no-argument int method here always
 * returns -1, so callers branching on them always take the same path.
 */
package com.anythink.network.adx;

import android.content.Context;
import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.anythink.network.toutiao.TTATInitManager;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdxUtil {
    /**
     * All six Context methods return the argument's getApplicationContext(), so the name chosen
     * makes no difference; a null argument throws NullPointerException.
     */
    public static Context asContext(Context c) { return c.getApplicationContext(); }
    public static Context getAppContext(Context c) { return c.getApplicationContext(); }
    public static Context getApplicationContext(Context context) { return context.getApplicationContext(); }
    public static Context resolveContext(Context c) { return c.getApplicationContext(); }
    public static Context toApplicationContext(Context c) { return c.getApplicationContext(); }
    public static Context unwrapContext(Context context) { return context.getApplicationContext(); }
    /**
     * get, getElement, getItem and getListItem all return list.get(index); an index outside 0 to
     * size - 1 throws IndexOutOfBoundsException.
     */
    public static Object get(List list, int index) { return list.get(index); }
    public static Object getElement(List a, int b) { return a.get(b); }
    public static Object getItem(List a, int b) { return a.get(b); }
    public static Object getListItem(List a, int b) { return a.get(b); }
    /**
     * decode and the four slice readers below copy len shorts starting at t[off] into chars, in
     * order; e.g. off 4 and len 2 read t[4] and t[5]. A null t gives null.
     */
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeSlice(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeText(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * Returns the manager's getNetworkVersion() unchanged.
     */
    public static String getSdkVersion(TTATInitManager a) { return a.getNetworkVersion(); }
    public static String getStringFromArray(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * createAdNative and getAdNative make the same a.createAdNative(b) call and return its result.
     */
    public static TTAdNative createAdNative(TTAdManager a, Context b) { return a.createAdNative(b); }
    public static TTAdNative getAdNative(TTAdManager a, Context b) { return a.createAdNative(b); }
    /**
     * From here through state, every no-argument int method always returns -1; none reads any
     * input or field.
     */
    public static int adxCheck() { return -1; }
    public static int adxFlag() { return -1; }
    public static int adxGuard() { return -1; }
    public static int branchSeed() { return -1; }
    public static int branchValue() { return -1; }
    public static int flag() { return -1; }
    public static int flowValue() { return -1; }
    public static int gate() { return -1; }
    public static int getAdxFlag() { return -1; }
    public static int getAdxState() { return -1; }
    public static int getAdxUtilState() { return -1; }
    public static int getExtraState() { return -1; }
    public static int getFlag() { return -1; }
    public static int getGuard() { return -1; }
    public static int getGuardValue() { return -1; }
    public static int getIndex() { return -1; }
    public static int getKeyI() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int getStatus() { return -1; }
    public static int getValue() { return -1; }
    public static int guard() { return -1; }
    public static int guardValue() { return -1; }
    public static int key() { return -1; }
    public static int nextKey() { return -1; }
    public static int probe() { return -1; }
    public static int state() { return -1; }
    /**
     * b and c go to setExpressViewAcceptedSize as floats, in that order.
     */
    public static void setExpressSize(TTATCustomAdSlotBuilder a, float b, float c) { a.setExpressViewAcceptedSize(b, c); }
    /**
     * b and c go to setImageAcceptedSize as ints, in that order; unlike setExpressSize, this calls
     * the image-size setter.
     */
    public static void setImageSize(TTATCustomAdSlotBuilder a, int b, int c) { a.setImageAcceptedSize(b, c); }
}
