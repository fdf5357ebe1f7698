/*
 * Stand-in for the Pangle/CSJ (bytedance openadsdk) ads SDK (an ad service that no registry
 * serves): a loaded self-rendered native ad; its creative fields stay empty as no ad server fills
 * them.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class TTNativeAd implements TTClientBidding {
    TTNativeAd() {}

    @Override
    public Map<String, Object> getMediaExtraInfo() { return new HashMap<>(); }

    public TTAdDislike getDislikeDialog(Activity activity) { return new TTAdDislike(); }

    public void setDownloadListener(TTAppDownloadListener listener) { if (listener != null) listener.onIdle(); }
}
