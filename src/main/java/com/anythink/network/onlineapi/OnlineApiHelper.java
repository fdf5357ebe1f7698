package com.anythink.network.onlineapi;

import com.anythink.network.sigmob.SigmobATInterstitialAdapter;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.RewardInfo;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import java.util.Iterator;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class OnlineApiHelper {
    public static Object next(Iterator it) { return it.next(); }
    public static Object nextItem(Iterator it) { return it.next(); }
    public static String getClassName(Class type) { return type.getName(); }
    public static String getName(Class type) { return type.getName(); }
    public static boolean isRewarded(RewardInfo info) { return info.isCompleteView(); }
    public static int branchSeed() { return 1; }
    public static int checkState() { return 1; }
    public static int flag() { return 1; }
    public static int gate() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGate() { return 1; }
    public static int getGuard() { return 1; }
    public static int getKeyF() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int getValue() { return 1; }
    public static int guardCode() { return 1; }
    public static int guardFlag() { return 1; }
    public static int guardValue() { return 1; }
    public static int mapFlag() { return 1; }
    public static int onlineApiValue() { return 1; }
    public static int seed() { return 1; }
    public static int state() { return 1; }
    public static void clearBidNativeListener(MBBidNativeHandler handler, Object listener) { handler.setAdListener((NativeListener.NativeAdListener) listener); }
    public static void handleLoaded(SigmobATInterstitialAdapter adapter) { adapter.mLoadListener.onAdCacheLoaded(); }
    public static void setAllowCache(WindSplashAdRequest request, boolean allowCache) { request.setAllowCache(allowCache); }
}
