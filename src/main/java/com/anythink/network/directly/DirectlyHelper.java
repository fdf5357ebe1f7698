package com.anythink.network.directly;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.WindAdError;
import java.util.Iterator;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class DirectlyHelper {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getErrorCode(WindAdError error) { return String.valueOf(error.getErrorCode()); }
    public static String joinStrings(String a, String b) { return a + b; }
    public static boolean containsKey(Map map, String key) { return map.containsKey(key); }
    public static boolean hasKey(Map map, String key) { return map.containsKey(key); }
    public static boolean hasNext(Iterator it) { return it.hasNext(); }
    public static boolean hasNextItem(Iterator it) { return it.hasNext(); }
    public static int branchSeed() { return 1; }
    public static int checkState() { return 1; }
    public static int directlyValue() { return 1; }
    public static int flag() { return 1; }
    public static int gate() { return 1; }
    public static int getDirectFlag() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGate() { return 1; }
    public static int getGuard() { return 1; }
    public static int getGuardValue() { return 1; }
    public static int getKeyJ() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int getValue() { return 1; }
    public static int guard() { return 1; }
    public static int guardCode() { return 1; }
    public static int guardValue() { return 1; }
    public static int listenerFlag() { return 1; }
    public static void showSplash(WindSplashAD ad, String id) { ad.loadAd(id); }
}
