/*
 * Stand-in for the TapTap (TapAd) ad SDK (an ad service no registry serves): the SDK's entry point for creating ad loaders.
 */
package com.tapsdk.tapad;

import android.content.Context;

public class TapAdManager {
    private static final TapAdManager INSTANCE = new TapAdManager();

    public static TapAdManager get() {
        return INSTANCE;
    }

    public TapAdNative createAdNative(Context context) {
        return new TapAdNative(context);
    }
}
