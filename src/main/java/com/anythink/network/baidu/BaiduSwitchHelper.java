package com.anythink.network.baidu;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduSwitchHelper {
    public static String decodeShorts(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static double getPrice(RewardVideoAD ad) { return ad.getECPM(); }
    public static int flowValue() { return 1; }
    public static int getEcpm(NativeUnifiedADData d) { return d.getECPM(); }
    public static int getRewardEcpm(RewardVideoAD ad) { return ad.getECPM(); }
    public static int getSeed() { return 1; }
    public static int getSwitchKey(Object s) { return s.hashCode(); }
    public static int guardValue() { return 1; }
    public static int hashOf(Object s) { return s.hashCode(); }
    public static int key() { return 1; }
    public static int keyOf(Object s) { return s.hashCode(); }
    public static int resolveSwitch(String s) { return s.hashCode(); }
    public static int select(String s) { return s.hashCode(); }
    public static int stateHash(Object s) { return s.hashCode(); }
    public static int stateOf(Object s) { return s.hashCode(); }
    public static int switchKey(Object s) { return s.hashCode(); }
}
