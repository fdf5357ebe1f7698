package com.anythink.network.baidu;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import com.anythink.network.sigmob.SigmobATInitManager;
import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduSwitchHelper {
    public static DisplayMetrics getDisplayMetrics(Resources resources) { return resources.getDisplayMetrics(); }
    public static Object[] copyToArray(List list, Object[] array) { return list.toArray(array); }
    public static Object[] toArray(List list, Object[] array) { return list.toArray(array); }
    public static Object[] toArrayOf(List list, Object[] array) { return list.toArray(array); }
    public static SigmobATInitManager getInitManager() { return SigmobATInitManager.getInstance(); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int checkState() { return 1; }
    public static int contextFlag() { return 1; }
    public static int flag() { return 1; }
    public static int gate() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGate() { return 1; }
    public static int getNextState(String s) { return s.hashCode(); }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int getStateCode(Object s) { return s.hashCode(); }
    public static int getSwitchKey() { return 0; }
    public static int getSwitchKey(Object s) { return s.hashCode(); }
    public static int getSwitchValue() { return 1; }
    public static int guard() { return 1; }
    public static int guardCode() { return 1; }
    public static int guardValue() { return 1; }
    public static int hashOf(Object s) { return s.hashCode(); }
    public static int keyOf(Object s) { return s.hashCode(); }
    public static int seed() { return 1; }
    public static int state() { return 1; }
    public static int stateHash(Object s) { return s.hashCode(); }
    public static int stateOf(Object s) { return s.hashCode(); }
    public static int switchKey(Object s) { return s.hashCode(); }
    public static int switchValue() { return 1; }
    public static void addAll(List list, List items) { list.addAll(items); }
}
