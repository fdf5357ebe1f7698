/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): SDK entry point;
 * init needs no server.
 */
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    private static RequestOptions requestOptions = new RequestOptions.Builder().build();

    public static void init(Context context) {}

    /**
     * This is a fixed string, not a version number.
     */
    public static String getSDKVersion() { return "stand-in"; }

    public static RequestOptions getRequestOptions() { return requestOptions; }

    public static void setRequestOptions(RequestOptions options) { requestOptions = options; }
}
