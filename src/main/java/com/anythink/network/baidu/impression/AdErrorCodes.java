package com.anythink.network.baidu.impression;

import android.content.Context;
import com.anythink.network.toutiao.TTATAdapter;
import com.kwad.sdk.api.KsDrawAd;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdErrorCodes {
    public static String decodeText(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String describe(Throwable a) { return a.getMessage(); }
    public static String getErrorCode(Throwable a) { return a.getMessage(); }
    public static String getErrorMessage(Throwable a) { return a.getMessage(); }
    public static String getThrowableMessage(Throwable a) { return a.getMessage(); }
    public static double getEcpm(KsDrawAd a) { return a.getECPM(); }
    public static int checkValue() { return -1; }
    public static int getCode() { return -1; }
    public static int getErrorState() { return -1; }
    public static int getGuardValue() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int getStatus() { return -1; }
    public static int guardValue() { return -1; }
    public static int nextKey() { return -1; }
    public static int probe() { return -1; }
    public static void requestBidding(TTATAdapter a, Context b, Map c, Map d) { a.loadCustomNetworkAd(b, c, d); }
}
