/*
 * Relays ad events from the base class to the banner listener of an AdxATBannerAdapter, which is
 * reached through the AdxATBannerAdapter$1 holder saved at construction. Each callback looks up
 * the adapter through that holder, reads its listener, and forwards the event only when the
 * listener is non-null. A click first copies two ints from the clicked ad into the adapter's
 * tracking info, then notifies the listener. The static helpers take Object and cast it, so a
 * value of the wrong type throws ClassCastException.
 */
package com.anythink.network.adx;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.e.e;
import com.anythink.basead.e.h;
import com.anythink.core.common.f.l;

final class AdxBannerWrapper extends e {
    /**
     * Every callback finds its adapter through this holder, and nothing checks it for null.
     */
    final AdxATBannerAdapter$1 wrapper;

    AdxBannerWrapper(AdxATBannerAdapter$1 wrapper, l unitGroupInfo) {
        // The unit group info goes only to the base constructor and is not kept here.
        super(unitGroupInfo);
        this.wrapper = wrapper;
    }

    @Override
    public final void onAdShow(h ad) {
        // The base class handles the show first, so its part runs even when no listener is set.
        super.onAdShow(ad);
        AdxATBannerAdapter adapter = getAdapter(getHolder(this));
        CustomBannerEventListener listener = showListener(adapter);
        // With no listener the event is dropped, and nothing is queued for a listener set later.
        if (listener != null) {
            adapter = getAdapter(getHolder(this));
            notifyShown(showTarget(adapter));
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean success) {
        AdxATBannerAdapter adapter = getAdapter(getHolder(this));
        CustomBannerEventListener listener = deeplinkListener(adapter);
        if (listener != null) {
            adapter = getAdapter(getHolder(this));
            notifyDeeplink(deeplinkTarget(adapter), success);
        }
    }

    @Override
    public final void onAdClick(h ad) {
        com.anythink.core.common.f.h trackingInfo = trackingInfoOf(getAdapter(getHolder(this)));
        // If the adapter has no tracking info, only the tracking step is skipped and the click is
        // still passed to the listener.
        if (trackingInfo != null) {
            // The ad's field a is written through z and its field b through A, in that order.
            forwardZ(trackingInfo, getA(ad));
            forwardA(trackingInfo, getB(ad));
        }
        AdxATBannerAdapter adapter = getAdapter(getHolder(this));
        CustomBannerEventListener listener = clickListener(adapter);
        if (listener != null) {
            adapter = getAdapter(getHolder(this));
            notifyClicked(clickTarget(adapter));
        }
    }

    @Override
    public final void onAdClosed() {
        AdxATBannerAdapter adapter = getAdapter(getHolder(this));
        CustomBannerEventListener listener = closeListener(adapter);
        if (listener != null) {
            adapter = getAdapter(getHolder(this));
            notifyClosed(closeTarget(adapter));
        }
    }

    /**
     * A failed show reaches no listener, so the adapter never hears of it.
     */
    @Override
    public final void onShowFailed(com.anythink.basead.c.e error) {
    }

    public static void forwardA(Object trackingInfo, int a) {
        ((com.anythink.core.common.f.h) trackingInfo).A(a);
    }

    public static void forwardZ(Object trackingInfo, int z) {
        ((com.anythink.core.common.f.h) trackingInfo).z(z);
    }

    /**
     * The holder is read from the field set in the constructor.
     */
    public static AdxATBannerAdapter$1 getHolder(Object wrapper) {
        return ((AdxBannerWrapper) wrapper).wrapper;
    }

    public static AdxATBannerAdapter getAdapter(Object holder) {
        return ((AdxATBannerAdapter$1) holder).adapter;
    }

    /**
     * Each of the eight listener accessors returns the same getListener result, so the check and
     * the call in each callback reach one listener.
     */
    public static CustomBannerEventListener clickListener(Object adapter) {
        return AdxATBannerAdapter.getListener((AdxATBannerAdapter) adapter);
    }

    public static CustomBannerEventListener clickTarget(Object adapter) {
        return AdxATBannerAdapter.getListener((AdxATBannerAdapter) adapter);
    }

    public static CustomBannerEventListener deeplinkListener(Object adapter) {
        return AdxATBannerAdapter.getListener((AdxATBannerAdapter) adapter);
    }

    public static CustomBannerEventListener deeplinkTarget(Object adapter) {
        return AdxATBannerAdapter.getListener((AdxATBannerAdapter) adapter);
    }

    public static CustomBannerEventListener closeListener(Object adapter) {
        return AdxATBannerAdapter.getListener((AdxATBannerAdapter) adapter);
    }

    public static CustomBannerEventListener closeTarget(Object adapter) {
        return AdxATBannerAdapter.getListener((AdxATBannerAdapter) adapter);
    }

    public static CustomBannerEventListener showListener(Object adapter) {
        return AdxATBannerAdapter.getListener((AdxATBannerAdapter) adapter);
    }

    public static CustomBannerEventListener showTarget(Object adapter) {
        return AdxATBannerAdapter.getListener((AdxATBannerAdapter) adapter);
    }

    public static int getA(Object ad) {
        return ((h) ad).a;
    }

    public static int getB(Object ad) {
        return ((h) ad).b;
    }

    /**
     * May return null, which onAdClick checks before writing the ad's values.
     */
    public static com.anythink.core.common.f.h trackingInfoOf(Object adapter) {
        return ((AdxATBannerAdapter) adapter).getTrackingInfo();
    }

    public static void notifyClicked(Object listener) {
        ((CustomBannerEventListener) listener).onBannerAdClicked();
    }

    public static void notifyClosed(Object listener) {
        ((CustomBannerEventListener) listener).onBannerAdClose();
    }

    public static void notifyShown(Object listener) {
        ((CustomBannerEventListener) listener).onBannerAdShow();
    }

    /**
     * The success flag is passed on unchanged.
     */
    public static void notifyDeeplink(Object listener, boolean success) {
        ((CustomBannerEventListener) listener).onDeeplinkCallback(success);
    }
}
