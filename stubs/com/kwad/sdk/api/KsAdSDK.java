/*
 * Stand-in for the Kuaishou (kwad) ads SDK (an ad service that no registry serves): SDK entry
 * point; init needs no server and succeeds.
 */
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();

    public static boolean init(Context context, SdkConfig sdkConfig) { return true; }

    public static KsLoadManager getLoadManager() { return loadManager; }
}
