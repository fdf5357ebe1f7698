/*
 * Two static one-call helpers: one reads the apppermissionLink field of a download info, and the
 * other returns an object's hashCode. Both throw NullPointerException when given null.
 */
package com.anythink.network.baidu;

import com.anythink.network.klevin.KlevinATDownloadAppInfo;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BaiduAccessors {
    public static String permissionLinkOf(KlevinATDownloadAppInfo info) { return info.apppermissionLink; }
    public static int hashOf(Object s) { return s.hashCode(); }
}
