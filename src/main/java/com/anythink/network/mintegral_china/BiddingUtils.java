/*
 * Static pass-through helpers. The three init manager getters return the same MimoATInitManager
 * instance, and the builder setters hand the builder back for chaining. There are slice-to-String
 * readers, a JSON encoder and a random token maker, plus list size wrappers, a win and a loss
 * notification, and two SDK load calls. The remaining no-argument int getters all return -1.
 * Nothing is kept between calls.
 */
package com.anythink.network.mintegral_china;

import com.anythink.network.mimo.MimoATInitManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONObject;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BiddingUtils {
    /**
     * adapterKey, getInitManager and getInstance return the same MimoATInitManager object.
     */
    public static MimoATInitManager adapterKey() { return MimoATInitManager.getInstance(); }
    public static MimoATInitManager getInitManager() { return MimoATInitManager.getInstance(); }
    public static MimoATInitManager getInstance() { return MimoATInitManager.getInstance(); }
    public static SdkConfig.Builder setCustomData(SdkConfig.Builder a, String b) { return a.customData(b); }
    /**
     * Returns null for a null table. Otherwise it narrows t[off] through t[off+len-1] to chars,
     * and a slice past the end throws ArrayIndexOutOfBoundsException.
     */
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * Does the same slice-to-String copy as decode.
     */
    public static String decodeShorts(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    /**
     * Serialises the map as JSON object text: a map holding a=1 becomes {"a":1}.
     */
    public static String encodeParams(String k, HashMap m) { return new JSONObject(m).toString(); }
    /**
     * Returns a new random UUID string on every call, 36 characters with hyphens.
     */
    public static String generateToken(int seed) { return UUID.randomUUID().toString(); }
    public static TTAdConfig.Builder setSupportMultiProcess(TTAdConfig.Builder a, boolean b) { return a.supportMultiProcess(b); }
    /**
     * This getter and every later no-argument int getter in this class returns the constant -1.
     */
    public static int bidCode() { return -1; }
    public static int bidFlag() { return -1; }
    public static int biddingGuard() { return -1; }
    public static int branchSeed() { return -1; }
    public static int checkState() { return -1; }
    public static int customListenerCheck() { return -1; }
    public static int flag() { return -1; }
    public static int flowValue() { return -1; }
    public static int getBiddingFlag() { return -1; }
    public static int getBiddingState() { return -1; }
    public static int getFlag() { return -1; }
    public static int getGate() { return -1; }
    public static int getGuard() { return -1; }
    public static int getKeyN() { return -1; }
    public static int getLoadState() { return -1; }
    public static int getRandomInt() { return -1; }
    public static int getSeed() { return -1; }
    /**
     * getSize, listSize, size and sizeOf all return list.size(), and a null list throws
     * NullPointerException.
     */
    public static int getSize(List a) { return a.size(); }
    public static int getSplashEcpm(SplashAD ad) { return ad.getECPM(); }
    public static int getState() { return -1; }
    public static int getStatus() { return -1; }
    public static int guard() { return -1; }
    public static int guardCode() { return -1; }
    public static int guardValue() { return -1; }
    public static int key() { return -1; }
    public static int listSize(List a) { return a.size(); }
    public static int nextBias() { return -1; }
    public static int nextKey() { return -1; }
    public static int seedValue() { return -1; }
    public static int size(List list) { return list.size(); }
    public static int sizeOf(List list) { return list.size(); }
    public static int state() { return -1; }
    /**
     * Only starts the load; the express ads or the error come later through listener c.
     */
    public static void loadAd(TTAdNative a, AdSlot b, TTAdNative.NativeExpressAdListener c) { a.loadNativeExpressAd(b, c); }
    /**
     * Forwards to loadDrawFeedAd, with c as the draw feed listener.
     */
    public static void loadSplashAd(TTAdNative a, AdSlot b, TTAdNative.DrawFeedAdListener c) { a.loadDrawFeedAd(b, c); }
    /**
     * Passes map m unchanged to the loss notification.
     */
    public static void sendRewardLoss(RewardVideoAD ad, Map m) { ad.sendLossNotification(m); }
    /**
     * Passes map m unchanged to the win notification.
     */
    public static void sendSplashWin(SplashAD ad, Map m) { ad.sendWinNotification(m); }
}
