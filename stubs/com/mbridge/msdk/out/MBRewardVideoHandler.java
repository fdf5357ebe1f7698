/*
 * Stand-in for the Mintegral (mbridge) ads SDK (an ad service that no registry serves): a rewarded
 * video of one unit. A load answers at once (loaded, video ready); a show reports the display, the
 * completed video, the end card and the close with the reward earned.
 */
package com.mbridge.msdk.out;

import android.content.Context;

import java.util.UUID;

public class MBRewardVideoHandler {
    private final String placementId, unitId;
    private RewardVideoListener listener;
    private String requestId;
    private boolean ready;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) { this.placementId = placementId; this.unitId = unitId; }

    public void setRewardVideoListener(RewardVideoListener listener) { this.listener = listener; }

    public void load() {
        requestId = UUID.randomUUID().toString();
        ready = true;
        MBridgeIds ids = new MBridgeIds(placementId, unitId, null);
        listener.onLoadSuccess(ids);
        listener.onVideoLoadSuccess(ids);
    }

    public boolean isReady() { return ready; }

    public String getRequestId() { return requestId; }

    public void show() {
        MBridgeIds ids = new MBridgeIds(placementId, unitId, null);
        if (!ready) { listener.onShowFail(ids, "not ready"); return; }
        ready = false;
        listener.onAdShow(ids);
        listener.onVideoComplete(ids);
        listener.onEndcardShow(ids);
        listener.onAdClose(ids, new RewardInfo(true));
    }
}
