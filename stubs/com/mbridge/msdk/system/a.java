/*
 * Stand-in for the Mintegral (mbridge) ads SDK (an ad service that no registry serves): the SDK
 * object. Init needs no server; the settings would go to the ad server, which the stand-in has
 * not, so none is kept.
 */
package com.mbridge.msdk.system;

import android.content.Context;

import com.mbridge.msdk.MBridgeSDK;

import java.util.HashMap;
import java.util.Map;

public class a implements MBridgeSDK {
    @Override
    public Map<String, String> getMBConfigurationMap(String appId, String appKey) { return getMBConfigurationMap(appId, appKey, null); }

    @Override
    public Map<String, String> getMBConfigurationMap(String appId, String appKey, String extra) {
        Map<String, String> m = new HashMap<>();
        m.put("appId", appId);
        m.put("appKey", appKey);
        if (extra != null) m.put("extra", extra);
        return m;
    }

    @Override
    public void init(Map<String, String> configuration, Context context) {}

    @Override
    public void setUserPrivateInfoType(Context context, String key, int status) {}

    @Override
    public void setCoppaStatus(Context context, boolean status) {}
}
