/*
 * Stand-in for the Xiaomi Mimo ad SDK (an ad service no registry serves): SDK start-up.
 * The stand-in has no server and no state to set up.
 */
package com.miui.zeus.mimo.sdk;

import android.content.Context;

public class MimoSdk {
    public static void init(Context context) {
    }
}
