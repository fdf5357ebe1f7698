/*
 * Stand-in for the Mintegral (mbridge) ads SDK (an ad service that no registry serves): the answer
 * to a splash load.
 */
package com.mbridge.msdk.out;

public interface MBSplashLoadListener {
    void onLoadSuccessed(MBridgeIds ids, int requestType);

    void onLoadFailed(MBridgeIds ids, String message, int requestType);

    void isSupportZoomOut(MBridgeIds ids, boolean supportZoomOut);
}
