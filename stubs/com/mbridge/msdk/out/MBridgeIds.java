/*
 * Stand-in for the Mintegral (mbridge) ads SDK (an ad service that no registry serves): the ids an
 * ad event refers to: placement, unit and bid token of the request.
 */
package com.mbridge.msdk.out;

public class MBridgeIds {
    private final String placementId, unitId, bidToken;

    public MBridgeIds(String placementId, String unitId, String bidToken) { this.placementId = placementId; this.unitId = unitId; this.bidToken = bidToken; }

    public String getPlacementId() { return placementId; }

    public String getUnitId() { return unitId; }

    public String getBidToken() { return bidToken; }
}
