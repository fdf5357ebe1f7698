package com.anythink.network.baidu.impression;

import android.content.Context;
import android.view.View;
import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.kwad.sdk.api.KsSplashScreenAd;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduImpressionHelper {
    public static Context getContext(View a) { return a.getContext(); }
    public static String getErrorMessage(Exception a) { return a.getMessage(); }
    public static String getMissingConfigMessage() { return "native config is empty"; }
    public static double getECPMLevel(KsSplashScreenAd a) { return a.getECPM(); }
    public static int computeValue(int a, int b) { return Math.min(a, b); }
    public static int getGuardValue() { return 1; }
    public static int getImpressionHelperFlag() { return 1; }
    public static int getImpressionState() { return 1; }
    public static int getLimit() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int getStatus() { return 1; }
    public static int guardValue() { return 1; }
    public static int nextKey() { return 1; }
    public static int probe() { return 1; }
    public static void setSize(TTATCustomAdSlotBuilder a, int b, int c) { a.setExpressViewAcceptedSize(b, c); }
}
