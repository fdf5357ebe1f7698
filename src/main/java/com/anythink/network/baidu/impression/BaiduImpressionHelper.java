/*
 * One-line static wrappers for ad adapters: view and exception accessors, string joins, SDK calls
 * passed through unchanged, and many int selectors that return a fixed 1. No method keeps state,
 * so they can be called in any order. Each wrapper returns exactly what the wrapped call returns.
 */
package com.anythink.network.baidu.impression;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.anythink.network.tap.TapATBannerAdapter;
import com.anythink.network.tap.TapATInitManager;
import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduImpressionHelper {
    public static Context getContext(View view) { return view.getContext(); }
    /**
     * Throwable.getMessage may return null, so callers can get null here, as from getErrorMessage
     * and messageOf, which have the same body.
     */
    public static String errorMessage(Exception e) { return e.getMessage(); }
    public static String getErrorMessage(Exception a) { return a.getMessage(); }
    public static String getKey() { return ""; }
    public static String getMissingConfigMessage() { return "native config is empty"; }
    public static String getSdkVersion(TapATInitManager m) { return m.getNetworkVersion(); }
    /**
     * Plain concatenation, so a null part becomes the text "null": getValue("a", null) gives
     * "anull".
     */
    public static String getValue(String k, String v) { return k + v; }
    public static String messageOf(Exception e) { return e.getMessage(); }
    public static String networkVersion(TapATInitManager m) { return m.getNetworkVersion(); }
    /**
     * Returns the same builder so calls can chain; a null Integer appends "null".
     */
    public static StringBuilder ofBuilder(StringBuilder sb, Integer i) { return sb.append(i); }
    public static double getECPMLevel(KsSplashScreenAd a) { return a.getECPM(); }
    /**
     * This and the int selectors after it, down to state, each return the constant 1 and read
     * nothing.
     */
    public static int branchValue() { return 1; }
    public static int checkState() { return 1; }
    /**
     * Returns the smaller argument: computeValue(3, 7) gives 3, and computeValue(-2, 5) gives -2.
     */
    public static int computeValue(int a, int b) { return Math.min(a, b); }
    public static int controlValue() { return 1; }
    public static int flag() { return 1; }
    public static int gate() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGate() { return 1; }
    public static int getGuard() { return 1; }
    public static int getGuardValue() { return 1; }
    public static int getImpressionHelperFlag() { return 1; }
    public static int getImpressionState() { return 1; }
    public static int getImpressionValue() { return 1; }
    public static int getKeyO() { return 1; }
    public static int getLimit() { return 1; }
    public static int getRandomInt() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int getStatus() { return 1; }
    public static int guard() { return 1; }
    public static int guardCode() { return 1; }
    public static int guardValue() { return 1; }
    public static int helperValue() { return 1; }
    public static int nextKey() { return 1; }
    public static int probe() { return 1; }
    public static int state() { return 1; }
    /**
     * Passes the context and both maps straight to the adapter's loadCustomNetworkAd; any result
     * arrives through that adapter.
     */
    public static void bidRequestStart(TapATBannerAdapter a, Context c, Map s, Map l) { a.loadCustomNetworkAd(c, s, l); }
    public static void setInteractionListener(ExpressResponse r, ExpressResponse.ExpressInteractionListener l) { r.setInteractionListener(l); }
    public static void setSize(TTATCustomAdSlotBuilder a, int b, int c) { a.setExpressViewAcceptedSize(b, c); }
    public static void setTextLabel(TextView v, String s) { v.setText(s); }
    /**
     * The value is passed on unchanged; its unit comes from the parameter name only.
     */
    public static void setTimeout(WindSplashAdRequest request, int seconds) { request.setTimeout(seconds); }
}
