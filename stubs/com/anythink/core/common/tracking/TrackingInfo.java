/* Stand-in for the mediation core's tracking info of one ad (an ad service; not served by a registry). */
package com.anythink.core.common.tracking;

import java.util.UUID;

public class TrackingInfo {
    private final String trackingKey = UUID.randomUUID().toString();
    private final String playId = UUID.randomUUID().toString();

    public String getTrackingKey() {
        return trackingKey;
    }

    public String getPlayId() {
        return playId;
    }
}
