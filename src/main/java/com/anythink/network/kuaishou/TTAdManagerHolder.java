/*
 * Returns the TTAdSdk ad manager; no field holds it, so every call asks TTAdSdk again.
 */
package com.anythink.network.kuaishou;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class TTAdManagerHolder {
    public static TTAdManager getInstance() { return TTAdSdk.getAdManager(); }
}
