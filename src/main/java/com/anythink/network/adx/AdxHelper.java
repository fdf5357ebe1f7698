package com.anythink.network.adx;

import com.anythink.core.api.ATInitMediation;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdxHelper {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String formatNetworkName(ATInitMediation manager) { return manager.getNetworkName(); }
    public static String formatSdkVersion(ATInitMediation manager) { return manager.getNetworkVersion(); }
    public static String getFallbackHeightKey() { return "height"; }
    public static String getHeightKey() { return "key_height"; }
    public static String getNetworkName(ATInitMediation manager) { return manager.getNetworkName(); }
    public static String getNetworkVersion(ATInitMediation manager) { return manager.getNetworkVersion(); }
    public static String getSizeErrorMessage() { return "ad width is missing"; }
    public static String toAdObject(WindRewardVideoAd ad) { return ad.getEcpm(); }
    public static int flag() { return -1; }
    public static int gate() { return -1; }
    public static int getFlag() { return -1; }
    public static int getGate() { return -1; }
    public static int getGuard() { return -1; }
    public static int getGuardValue() { return -1; }
    public static int getKeyE() { return -1; }
    public static int getState() { return -1; }
    public static int getValue() { return -1; }
    public static int guard() { return -1; }
    public static int guardCode() { return -1; }
    public static int seed() { return -1; }
    public static int state() { return -1; }
}
