/*
 * Fits an offer object of type d, built with the online-API request type, to the interstitial
 * adapter contract. Load stores unit_id, attaches the load listener and sends a request built from
 * that id. Show attaches an anonymous listener, then plays the ad. That listener forwards each
 * show, click, close, failure, deeplink and video event to mImpressListener. Field b is the state
 * shared by load, isAdReady, show and destory.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.c.e;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.d.d;
import com.anythink.basead.e.h;
import com.anythink.basead.e.i;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;

import java.util.Map;

/**
 * Interstitial of the core's online-API offers. A load asks the offer module for the unit's
 * offer (OnlineApiATInterstitialAdapter$2 hears the answer); a show plays it and passes its events
 * to the interstitial listener.
 */
public class OnlineApiATInterstitialAdapter extends CustomInterstitialAdapter {
    String placementId;
    d b;
    Map<String, Object> d;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placementId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
        b = new d(context, b_2.a.ONLINE_API_OFFER_REQUEST_TYPE, null);
        // The load listener is attached before the request goes out, so the answer always finds
        // it.
        b.a(new OnlineApiATInterstitialAdapter$2(this));
        // The request carries only the placement id, set with the builder's b() before a() builds
        // it.
        b.a(new c_2.a().b(placementId).a());
    }

    static ATCustomLoadListener getLoadListener(OnlineApiATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    @Override
    public boolean isAdReady() {
        return b != null && b.c();
    }

    @Override
    public void show(Activity activity) {
        // With no ad, no listener is attached and nothing plays.
        if (b == null) {
            return;
        }
        b.a(new i() {
            @Override
            public void onAdShow(h info) {
                // Every forward below is skipped while mImpressListener is null.
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdShow();
                }
            }

            @Override
            public void onAdClick(h info) {
                // The click info's a and b go into the tracking info before the listener hears of
                // the click.
                getTrackingInfo().z(info.a);
                getTrackingInfo().A(info.b);
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdClose();
                }
            }

            @Override
            public void onShowFailed(e error) {
                if (mImpressListener != null) {
                    // The error's a() and b() are passed on as the two arguments of the video
                    // error.
                    mImpressListener.onInterstitialAdVideoError(error.a(), error.b());
                }
            }

            @Override
            public void onDeeplinkCallback(boolean success) {
                if (mImpressListener != null) {
                    mImpressListener.onDeeplinkCallback(success);
                }
            }

            @Override
            public void onVideoAdPlayStart() {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdVideoStart();
                }
            }

            @Override
            public void onVideoAdPlayEnd() {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdVideoEnd();
                }
            }

            // The reward event has no interstitial counterpart, so it is dropped.
            @Override
            public void onRewarded() {
            }
        });
        // Plays only after the listener is attached, so even the first events are forwarded.
        b.a(activity);
    }

    @Override
    public void destory() {
        if (b != null) {
            b.b();
            // Clearing b makes later isAdReady calls false and later shows return at once.
            b = null;
        }
    }

    @Override
    public String getNetworkName() {
        return "OnlineApi";
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return "";
    }
}
