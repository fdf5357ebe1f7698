/*
 * Stand-in for the Mintegral (mbridge) ads SDK (an ad service that no registry serves): an
 * interstitial of one unit. A load answers at once; a show reports the display and then the close.
 */
package com.mbridge.msdk.out;

import android.content.Context;

public class MBInterstitialHandler {
    private final String placementId, unitId;
    private InterstitialListener listener;
    private boolean ready;

    public MBInterstitialHandler(Context context, String placementId, String unitId) { this.placementId = placementId; this.unitId = unitId; }

    public void setInterstitialListener(InterstitialListener listener) { this.listener = listener; }

    public void preload() {
        ready = true;
        listener.onInterstitialLoadSuccess(new MBridgeIds(placementId, unitId, null));
    }

    public void show() {
        MBridgeIds ids = new MBridgeIds(placementId, unitId, null);
        if (!ready) { listener.onInterstitialShowFail(ids, "not ready"); return; }
        ready = false;
        listener.onInterstitialShowSuccess(ids);
        listener.onInterstitialClosed(ids);
    }
}
