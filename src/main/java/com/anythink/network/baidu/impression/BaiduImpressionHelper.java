package com.anythink.network.baidu.impression;

import com.baidu.mobads.sdk.api.ExpressResponse;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduImpressionHelper {
    public static String getKey() { return ""; }
    public static String getValue(String k, String v) { return k + v; }
    public static int branchValue() { return 1; }
    public static int controlValue() { return 1; }
    public static int getFlag() { return 1; }
    public static int getRandomInt() { return 1; }
    public static int getSeed() { return 1; }
    public static int guard() { return 1; }
    public static int guardValue() { return 1; }
    public static void setInteractionListener(ExpressResponse r, ExpressResponse.ExpressInteractionListener l) { r.setInteractionListener(l); }
}
