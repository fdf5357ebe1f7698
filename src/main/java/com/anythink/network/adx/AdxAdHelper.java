package com.anythink.network.adx;

import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.network.mintegral.MintegralATInitManager;
import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeAdvancedAdListener;
import com.sigmob.windad.Splash.WindSplashAD;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdxAdHelper {
    public static MintegralATInitManager getInitManager() { return MintegralATInitManager.getInstance(); }
    public static MintegralATInitManager initManager() { return MintegralATInitManager.getInstance(); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String extract(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String readChars(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static boolean isValid(ATBidRequestInfo info) { return info.isValid(); }
    public static int branchSeed() { return 1; }
    public static int checkState() { return 1; }
    public static int checkValue() { return 1; }
    public static int flag() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGate() { return 1; }
    public static int getGuard() { return 1; }
    public static int getKeyB() { return 1; }
    public static int getLimit() { return 1; }
    public static int getRandomValue() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int guard() { return 1; }
    public static int guardValue() { return 1; }
    public static int seed() { return 1; }
    public static int state() { return 1; }
    public static void clearHandler(MBNativeAdvancedHandler handler, Object listener) { handler.setAdListener((NativeAdvancedAdListener) listener); }
    public static void releaseNativeHandler(MBNativeHandler handler) { handler.release(); }
    public static void reportFailure(WindSplashAD ad, String id) { ad.loadAd(id); }
}
