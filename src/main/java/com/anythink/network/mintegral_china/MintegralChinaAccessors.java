/*
 * Three stateless one-call wrappers: the privacy link of a Klevin download-app info, a fixed guard
 * value of -1, and the size of a list.
 */
package com.anythink.network.mintegral_china;

import com.anythink.network.klevin.KlevinATDownloadAppInfo;
import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class MintegralChinaAccessors {
    /**
     * Reads the field directly, so a null info throws NullPointerException.
     */
    public static String privacyLinkOf(KlevinATDownloadAppInfo info) { return info.appPrivacyLink; }
    public static int guardValue() { return -1; }
    public static int sizeOf(List list) { return list.size(); }
}
