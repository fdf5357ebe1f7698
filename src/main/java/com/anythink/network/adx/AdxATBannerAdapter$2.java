/*
 * Relays events from the base ad view to the owning banner adapter's listener. On a click, it
 * first stores the click's two values from the event in the adapter's tracking info. Each handler
 * looks up the listener again and does nothing when none is set.
 */
package com.anythink.network.adx;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.e.e;
import com.anythink.basead.e.h;
import com.anythink.core.common.f.l;

final class AdxATBannerAdapter$2 extends e {
    /**
     * Enclosing adapter whose listener and tracking info every callback reads.
     */
    final AdxATBannerAdapter adapter;

    AdxATBannerAdapter$2(AdxATBannerAdapter adxATBannerAdapter, l lVar) {
        super(lVar);
        this.adapter = adxATBannerAdapter;
    }

    @Override
    public final void onAdClick(h hVar) {
        // When tracking info is null, the click is still reported but no position is stored.
        com.anythink.core.common.f.h trackingInfo = adapter.getTrackingInfo();
        if (trackingInfo != null) {
            // record the click position reported by the ad view
            trackingInfo.z(hVar.a);
            trackingInfo.A(hVar.b);
        }
        CustomBannerEventListener listener = AdxATBannerAdapter.getListener(adapter);
        if (listener != null) {
            AdxATBannerAdapter.getListener(adapter).onBannerAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        CustomBannerEventListener listener = AdxATBannerAdapter.getListener(adapter);
        if (listener != null) {
            AdxATBannerAdapter.getListener(adapter).onBannerAdClose();
        }
    }

    @Override
    public final void onAdShow(h hVar) {
        // Base handling runs before the listener hears of the show.
        super.onAdShow(hVar);
        CustomBannerEventListener listener = AdxATBannerAdapter.getListener(adapter);
        if (listener != null) {
            AdxATBannerAdapter.getListener(adapter).onBannerAdShow();
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean z) {
        CustomBannerEventListener listener = AdxATBannerAdapter.getListener(adapter);
        if (listener != null) {
            AdxATBannerAdapter.getListener(adapter).onDeeplinkCallback(z);
        }
    }

    /**
     * Show failures stop here; the listener gets no banner callback for them.
     */
    @Override
    public final void onShowFailed(com.anythink.basead.c.e error) {
    }
}
