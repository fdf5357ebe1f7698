/*
 * Stand-in for the Sigmob ad SDK (an ad service no registry serves): SDK start-up. A start with an app id succeeds.
 */
package com.sigmob.windad;

import android.content.Context;

public class WindAds {
    private static final WindAds INSTANCE = new WindAds();

    public static WindAds sharedAds() {
        return INSTANCE;
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        return options != null && options.appId != null && !options.appId.isEmpty();
    }
}
