/*
 * Stand-in for the Pangle/CSJ (bytedance openadsdk) ads SDK (an ad service that no registry
 * serves): a loaded ad as seen by client-side bidding.
 */
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface TTClientBidding {
    /** Extra data of the ad (empty: no ad server adds any). */
    Map<String, Object> getMediaExtraInfo();
}
