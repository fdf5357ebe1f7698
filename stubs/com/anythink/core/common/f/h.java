/*
 * Stand-in for the mediation core's internal tracking info (an ad service; not served by a
 * registry). The adapters use it under this obfuscated name and as TrackingInfo; it keeps the
 * values the ad views report (the fields a, b, c of com.anythink.basead.e.h) for the ad's record.
 */
package com.anythink.core.common.f;

import com.anythink.core.common.tracking.TrackingInfo;

public class h extends TrackingInfo {
    private int clickX, clickY, showValue;

    /** The tracking key. */
    public String p() {
        return getTrackingKey();
    }

    /** The x position of a click (e.h.a). */
    public void z(int x) {
        clickX = x;
    }

    /** The y position of a click (e.h.b). */
    public void A(int y) {
        clickY = y;
    }

    /** The third value of the show info (e.h.c). */
    public void m(int value) {
        showValue = value;
    }
}
