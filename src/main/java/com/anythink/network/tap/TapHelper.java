package com.anythink.network.tap;

import com.kwad.sdk.api.KsInterstitialAd;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class TapHelper {
    public static Iterator iterator(List a) { return a.iterator(); }
    public static Iterator iteratorOf(List a) { return a.iterator(); }
    public static Object put(Map a, String b, String c) { return a.put(b, c); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static double getPrice(KsInterstitialAd a) { return a.getECPM(); }
    public static int checkValue() { return -1; }
    public static int getFlag() { return -1; }
    public static int getGuardValue() { return -1; }
    public static int getIndex() { return -1; }
    public static int getMask() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int getTapFlag() { return -1; }
    public static int guardTapHelper() { return -1; }
    public static int guardValue() { return -1; }
    public static void putEntry(Map a, String b, String c) { a.put(b, c); }
}
