/*
 * Stand-in for the TapTap (TapAd) ad SDK (an ad service no registry serves): SDK start-up. The stand-in has no server, so there is nothing to set up.
 */
package com.tapsdk.tapad;

import android.content.Context;

public class TapAdSdk {
    public static void init(Context context, TapAdConfig config) {
    }
}
