/*
 * Reads the publisher field of a KlevinATDownloadAppInfo.
 */
package com.anythink.network.baidu.impression;

import com.anythink.network.klevin.KlevinATDownloadAppInfo;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduImpressionAccessors {
    /**
     * Reads the public field directly, with no getter; a null info throws NullPointerException.
     */
    public static String publisherOf(KlevinATDownloadAppInfo info) { return info.publisher; }
}
