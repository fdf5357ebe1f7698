/*
 * Turns one ADX unit into a single native ad for the core. A load stores the unit id, builds a b_2
 * of the ADX request type, attaches a c listener and then sends a c_2 request for that id.
 * Data-loaded and cache-loaded notices go to the core's mLoadListener, and failures go to
 * notifyATLoadFail. On cache-loaded the same b_2 is wrapped in OfferNativeAd, whose prepare
 * attaches an a listener that forwards show and click as impression and click notices.
 */
package com.anythink.network.adx;

import android.content.Context;
import android.view.View;

import com.anythink.basead.c.e;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.e.a;
import com.anythink.basead.e.c;
import com.anythink.basead.e.h;
import com.anythink.core.api.ATInitMediation;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;

import java.util.Map;

/**
 * Native ad of the core's own ADX offers. A load asks the offer module for the unit's offer and
 * hands it to the core as one native ad, whose impression and click come back from the offer.
 */
public class AdxATAdapter extends CustomNativeAdapter {
    /**
     * Set on each load from the unit_id server setting and returned by getNetworkPlacementId; a
     * second load overwrites it.
     */
    String placementId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        placementId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
        final b_2 offer = new b_2(context, b_2.a.ADX_OFFER_REQUEST_TYPE, null);
        offer.a(new c() {
            @Override
            public void onAdDataLoaded() {
                // The null check means a load started with no listener drops this notice rather
                // than throwing.
                if (mLoadListener != null) {
                    mLoadListener.onAdDataLoaded();
                }
            }

            @Override
            public void onAdCacheLoaded() {
                if (mLoadListener != null) {
                    // Only this notice hands an ad to the core, and it wraps the very b_2 built by
                    // this load.
                    mLoadListener.onAdCacheLoaded(new OfferNativeAd(offer));
                }
            }

            @Override
            public void onAdLoadFailed(e error) {
                // error.a() is passed as the first argument of notifyATLoadFail and error.b() as
                // the second.
                notifyATLoadFail(error.a(), error.b());
            }
        });
        offer.a(new c_2.a().b(placementId).a());
    }

    /** One loaded offer as the core's native ad. */
    static class OfferNativeAd extends CustomNativeAd {
        final b_2 offer;

        OfferNativeAd(b_2 offer) {
            this.offer = offer;
        }

        @Override
        public void prepare(View view, ATNativePrepareInfo prepareInfo) {
            // A fresh a listener is attached on every prepare. The close, show-failure and
            // deep-link callbacks are left empty, so only impression and click reach the core.
            offer.a(new a() {
                @Override
                public void onAdShow(h info) {
                    notifyAdImpression();
                }

                @Override
                public void onAdClick(h info) {
                    notifyAdClicked();
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onShowFailed(e error) {
                }

                @Override
                public void onDeeplinkCallback(boolean success) {
                }
            });
        }

        @Override
        public void destroy() {
            // b() on the wrapped b_2 is the only release call in this file, since the adapter's
            // own destory is empty.
            offer.b();
        }
    }

    @Override
    public void destory() {
    }

    @Override
    public String getNetworkName() {
        return "Adx";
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
