/*
 * Wraps a loaded advanced handler as a native ad. The constructor installs its own listener, so
 * from then on an impression, click or close becomes notifyAdImpression, notifyAdClicked or
 * notifyAdDislikeClick. The load, leave-app and full-screen callbacks do nothing. The view comes
 * from the handler, and destroy releases that handler.
 */
package com.anythink.network.mintegral;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NativeAdvancedAdListener;

/**
 * An SDK-rendered Mintegral native ad: the view of a loaded handler, whose impression, click and
 * close become the ad's events.
 */
public class MintegralATExpressNativeAd extends CustomNativeAd {
    final Context context;
    final MBNativeAdvancedHandler handler;
    final boolean bidding;

    public MintegralATExpressNativeAd(Context context, MBNativeAdvancedHandler handler, boolean bidding) {
        this.context = context;
        this.handler = handler;
        this.bidding = bidding;
        // Replaces whatever listener the handler had during loading, so any later load callbacks
        // end up in the empty methods below.
        handler.setAdListener(new NativeAdvancedAdListener() {
            @Override
            public void onLoadSuccessed(MBridgeIds ids) {
            }

            @Override
            public void onLoadFailed(MBridgeIds ids, String message) {
            }

            @Override
            public void onLogImpression(MBridgeIds ids) {
                notifyAdImpression();
            }

            @Override
            public void onClick(MBridgeIds ids) {
                notifyAdClicked();
            }

            @Override
            public void onLeaveApp(MBridgeIds ids) {
            }

            @Override
            public void showFullScreen(MBridgeIds ids) {
            }

            @Override
            public void closeFullScreen(MBridgeIds ids) {
            }

            @Override
            public void onClose(MBridgeIds ids) {
                // A close of the ad view is reported as a dislike click.
                notifyAdDislikeClick();
            }
        });
    }

    @Override
    public View getAdMediaView(Object... objects) {
        // Returns the handler's view group as the media view.
        return handler.getAdViewGroup();
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public void destroy() {
        handler.release();
    }
}
