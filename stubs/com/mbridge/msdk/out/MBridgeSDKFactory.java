/*
 * Stand-in for the Mintegral (mbridge) ads SDK (an ad service that no registry serves): hands out
 * the one SDK object.
 */
package com.mbridge.msdk.out;

import com.mbridge.msdk.system.a;

public class MBridgeSDKFactory {
    private static final a sdk = new a();

    public static a getMBridgeSDK() { return sdk; }
}
