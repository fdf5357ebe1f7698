package com.anythink.network.toutiao;

import android.view.ViewGroup;
import com.anythink.network.gdt.GDTATInitManager;
import com.qq.e.ads.splash.SplashAD;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class ToutiaoUtil {
    public static GDTATInitManager getGdtInitManager() { return GDTATInitManager.getInstance(); }
    public static GDTATInitManager getInitManager() { return GDTATInitManager.getInstance(); }
    public static Object getKey() { return GDTATInitManager.getInstance(); }
    public static int controlValue() { return 1; }
    public static int flowValue() { return 1; }
    public static int getFlag() { return 1; }
    public static int getSeed() { return 1; }
    public static int nextOffset() { return 1; }
    public static int opaqueInt() { return 1; }
    public static int toutiaoCheck() { return 1; }
    public static int toutiaoGuard() { return 1; }
    public static void prepare() { }
    public static void showSplashAd(SplashAD ad, ViewGroup g) { ad.showAd(g); }
}
