/*
 * Stand-in for the Mintegral (mbridge) ads SDK (an ad service that no registry serves): the SDK's
 * start and privacy settings.
 */
package com.mbridge.msdk;

import android.content.Context;

import java.util.Map;

public interface MBridgeSDK {
    Map<String, String> getMBConfigurationMap(String appId, String appKey);

    Map<String, String> getMBConfigurationMap(String appId, String appKey, String extra);

    void init(Map<String, String> configuration, Context context);

    void setUserPrivateInfoType(Context context, String key, int status);

    void setCoppaStatus(Context context, boolean status);
}
