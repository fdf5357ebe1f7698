/*
 * Stand-in for the Mintegral (mbridge) ads SDK (an ad service that no registry serves): self-
 * rendered native ads of one unit bought by bid token. A load answers at once with the number of
 * ads the request asks (1 by default).
 */
package com.mbridge.msdk.out;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MBBidNativeHandler {
    private final int adNum;
    private NativeListener.NativeAdListener listener;

    public MBBidNativeHandler(Context context, String placementId, String unitId, int adNum) { this.adNum = Math.max(1, adNum); }

    public void setAdListener(NativeListener.NativeAdListener listener) { this.listener = listener; }

    public void bidLoad(String token) {
        List<Campaign> campaigns = new ArrayList<>();
        for (int i = 0; i < adNum; i++) campaigns.add(new Campaign());
        if (listener != null) listener.onAdLoaded(campaigns, 0);
    }

    public void bidRelease() { listener = null; }
}
