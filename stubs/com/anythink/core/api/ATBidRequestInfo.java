/* Stand-in for the mediation core's bid request info (an ad service; not served by a registry). */
package com.anythink.core.api;

import org.json.JSONObject;

public abstract class ATBidRequestInfo {
    public abstract JSONObject toRequestJSONObject();

    public abstract boolean isValid();
}
