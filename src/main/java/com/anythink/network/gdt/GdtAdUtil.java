/*
 * Groups small wrappers used by the ad adapters: a reader that turns a short table into a string,
 * a guard that is always 1, a forward to Map.put, and a setter for a rewarded ad's download
 * confirmation listener.
 */
package com.anythink.network.gdt;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class GdtAdUtil {
    /**
     * Builds a string of len chars, each the short at off+i cast to char; a null table gives null,
     * and off+len past the table's end throws.
     */
    public static String decodeSlice(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int guard() { return 1; }
    public static void putValue(Map m, String k, Object v) { m.put(k, v); }
    /**
     * Only sets the download confirmation listener on the ad.
     */
    public static void showAd(RewardVideoAD ad, DownloadConfirmListener l) { ad.setDownloadConfirmListener(l); }
}
