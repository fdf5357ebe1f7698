package com.anythink.network.myoffer;

import com.anythink.network.klevin.KlevinATDownloadAppInfo;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class MyOfferAccessors {
    public static String appVersionOf(KlevinATDownloadAppInfo info) { return info.appVersion; }
}
