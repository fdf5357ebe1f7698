/*
 * Holds the context, ids and campaign of one self-rendered ad, set once by the constructor. It
 * registers no listener and builds no view.
 */
package com.anythink.network.mintegral;

import android.content.Context;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.mbridge.msdk.out.Campaign;

/**
 * A self-rendered Mintegral native ad: one campaign of a load. The stand-in's campaigns carry no
 * material, so there is nothing to map.
 */
public class MintegralATNativeAd extends CustomNativeAd {
    final Context context;
    final String placementId;
    final Campaign campaign;
    /** Whether the app id of the load was set. */
    final boolean hasAppId;
    /**
     * These two fields are not final. The constructor leaves bidding false.
     */
    String unitId;
    boolean bidding;

    public MintegralATNativeAd(Context context, String placementId, String unitId, Campaign campaign, boolean hasAppId) {
        this.context = context;
        this.placementId = placementId;
        this.unitId = unitId;
        this.campaign = campaign;
        this.hasAppId = hasAppId;
    }
}
