package com.anythink.network.baidu.impression;

import android.content.Context;
import android.view.View;
import com.sigmob.windad.Splash.WindSplashAdRequest;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduImpressionHelper {
    public static Context getContext(View view) { return view.getContext(); }
    public static int checkState() { return 1; }
    public static int flag() { return 1; }
    public static int gate() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGate() { return 1; }
    public static int getGuard() { return 1; }
    public static int getGuardValue() { return 1; }
    public static int getImpressionValue() { return 1; }
    public static int getKeyO() { return 1; }
    public static int getLimit() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int guard() { return 1; }
    public static int guardCode() { return 1; }
    public static int guardValue() { return 1; }
    public static int helperValue() { return 1; }
    public static int state() { return 1; }
    public static void setTimeout(WindSplashAdRequest request, int seconds) { request.setTimeout(seconds); }
}
