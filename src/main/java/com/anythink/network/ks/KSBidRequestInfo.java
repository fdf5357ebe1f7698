/*
 * Turns a bid request's settings map into JSON once, at construction, and hands the core that same
 * object for server-side bidding; validity depends only on whether the object has any entries.
 */
package com.anythink.network.ks;

import com.anythink.core.api.ATBidRequestInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** The Kuaishou part of a server-side bid request: the request's settings as JSON. */
public class KSBidRequestInfo extends ATBidRequestInfo {
    private final JSONObject request;

    KSBidRequestInfo(Map<String, Object> requestParams, Map<String, Object> bidParams) {
        // A null map becomes an empty object, so toRequestJSONObject never returns null. Example:
        // null gives {} and isValid false; {"a": 1} gives isValid true.
        request = new JSONObject(requestParams == null ? new HashMap<>() : requestParams);
    }

    @Override
    public JSONObject toRequestJSONObject() {
        // Returns the same instance on every call, so changes a caller makes show up in later
        // calls and in isValid.
        return request;
    }

    /** Valid when the request has settings to send. */
    @Override
    public boolean isValid() {
        return request.length() > 0;
    }
}
