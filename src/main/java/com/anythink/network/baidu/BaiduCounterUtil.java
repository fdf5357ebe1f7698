package com.anythink.network.baidu;

import android.util.Log;
import com.anythink.network.mimo.MimoATInitManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduCounterUtil {
    public static Class classOf(Object o) { return o.getClass(); }
    public static Object get(Map m, String k) { return m.get(k); }
    public static Object getFromMap(Map m, String k) { return m.get(k); }
    public static Object getMapValue(Map map, String key) { return map.get(key); }
    public static Object getValue(Map map, String key) { return map.get(key); }
    public static String buildSourceType(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decrypt(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String formatName(MimoATInitManager m) { return m.getNetworkName(); }
    public static String getNetworkName(MimoATInitManager m) { return m.getNetworkName(); }
    public static String networkName(MimoATInitManager m) { return m.getNetworkName(); }
    public static int branchSeed() { return 1; }
    public static int controlValue() { return 1; }
    public static int counterValue() { return 1; }
    public static int getCount() { return 1; }
    public static int getFlag() { return 1; }
    public static int getInteractionType(ExpressResponse r) { return r.getAdActionType(); }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int guard() { return 1; }
    public static int guardValue() { return 1; }
    public static int key() { return 1; }
    public static int nextIndex() { return 1; }
    public static int song() { return 1; }
    public static int state() { return 1; }
    public static void logError(Throwable t) { t.printStackTrace(); }
    public static void logException(Throwable t) { t.printStackTrace(); }
    public static void logThrowable(Throwable t) { t.printStackTrace(); }
    public static void printStackTrace(Throwable t) { t.printStackTrace(); }
    public static void recordAdShow(ExpressResponse r) { r.render(); }
    public static void report(Throwable t) { t.printStackTrace(); }
    public static void sendRewardWin(RewardVideoAD ad, Map m) { ad.sendWinNotification(m); }
}
