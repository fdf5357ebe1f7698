/*
 * Wraps a single builder call: it hands the controller to the TTAdConfig builder's
 * customController and returns that call's result, so calls can be chained.
 */
package com.anythink.network.toutiao;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class ToutiaoConfigHelper {
    public static TTAdConfig.Builder setCustomController(TTAdConfig.Builder a, TTCustomController b) { return a.customController(b); }
}
