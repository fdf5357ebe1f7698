package com.anythink.network.adx;

import android.content.Context;
import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdxUtil {
    public static Context getApplicationContext(Context context) { return context.getApplicationContext(); }
    public static Context unwrapContext(Context context) { return context.getApplicationContext(); }
    public static Object get(List list, int index) { return list.get(index); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int branchSeed() { return -1; }
    public static int flag() { return -1; }
    public static int gate() { return -1; }
    public static int getFlag() { return -1; }
    public static int getGuard() { return -1; }
    public static int getGuardValue() { return -1; }
    public static int getIndex() { return -1; }
    public static int getKeyI() { return -1; }
    public static int getState() { return -1; }
    public static int getValue() { return -1; }
    public static int state() { return -1; }
}
