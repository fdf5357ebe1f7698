/*
 * Receives the base-ad layer's lifecycle callbacks for a splash ad and forwards each one to the
 * adapter's CustomSplashEventListener: show, click, deeplink result, close and show failure. Each
 * callback first checks that the adapter's event listener is non-null, then fetches it again to
 * invoke the matching method, so events arriving with no listener are dropped. A click also copies
 * two int fields of its callback object into the adapter's tracking info before any listener is
 * told. A show failure is turned into an AdError built from a decoded code and the failure's two
 * strings. The static helpers take Object and cast it, so an argument of the wrong type throws
 * ClassCastException.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.c.e;
import com.anythink.basead.e.a;
import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.common.f.h;
import com.anythink.network.csj.CsjUtil;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

final class OnlineApiATSplashAdapter$2 implements a {
    // encoded error code passed to ErrorCode.getErrorCode on show failure
    private static final short[] encodedData = {2319, 2315, 2315, 2317};

    /**
     * Adapter that supplies the event listener and the tracking info for every callback; set only
     * by the constructor.
     */
    final OnlineApiATSplashAdapter adapter;

    OnlineApiATSplashAdapter$2(OnlineApiATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdShow(com.anythink.basead.e.h h) {
        // With no listener registered, the show event is ignored rather than queued.
        if (getShowCheckListener(this.adapter) != null) {
            notifyShow(getShowListener(this.adapter));
        }
    }

    @Override
    public final void onAdClick(com.anythink.basead.e.h h) {
        // Tracking is updated outside the listener check, so a click is recorded even when no
        // listener is set; a null tracking object only skips the recording.
        h h2 = getTrackingInfo(this.adapter);
        if (h2 != null) {
            // Field a of the click object goes to z() and field b goes to A(); swapping them would
            // store each value in the other slot.
            setTrackingZ(h2, getFieldA(h));
            setTrackingA(h2, getFieldB(h));
        }
        if (getClickCheckListener(this.adapter) != null) {
            notifyClick(getClickListener(this.adapter));
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean success) {
        if (getDeeplinkCheckListener(this.adapter) != null) {
            notifyDeeplink(getDeeplinkListener(this.adapter), success);
        }
    }

    @Override
    public final void onAdClosed() {
        if (getCloseCheckListener(this.adapter) != null) {
            notifyDismiss(getDismissListener(this.adapter));
        }
    }

    @Override
    public final void onShowFailed(e error) {
        if (getShowFailCheckListener(this.adapter) != null) {
            // Builds the AdError from three values in order: the string decoded from all four
            // encodedData entries with 2363, then the error's a() and b() strings.
            notifyShowFailed(getShowFailListener(this.adapter), buildAdError(CsjUtil.decodeString(getEncodedData(), 0, 4, 2363), getErrorMessage(error), getErrorDetail(error)));
        }
    }

    public static short[] getEncodedData() {
        return encodedData;
    }

    /**
     * Casts to e, so a null argument throws NullPointerException and any other type throws
     * ClassCastException.
     */
    public static String getErrorMessage(Object object) {
        return ((e) object).a();
    }

    public static String getErrorDetail(Object object) {
        return ((e) object).b();
    }

    /**
     * Each argument is cast to String before ErrorCode.getErrorCode is called with them in the
     * given order.
     */
    public static AdError buildAdError(Object object, Object object2, Object object3) {
        return ErrorCode.getErrorCode((String)object, (String)object2, (String)object3);
    }

    public static void notifyShowFailed(Object object, Object object2) {
        ((CustomSplashEventListener)object).onSplashAdShowFail((AdError)object2);
    }

    /**
     * Every listener getter here returns the same adapter event listener; the separate names only
     * mark the check and the call site.
     */
    public static CustomSplashEventListener getShowFailListener(Object object) {
        return OnlineApiATSplashAdapter.getEventListener((OnlineApiATSplashAdapter)object);
    }

    public static CustomSplashEventListener getShowFailCheckListener(Object object) {
        return OnlineApiATSplashAdapter.getEventListener((OnlineApiATSplashAdapter)object);
    }

    public static void notifyDeeplink(Object object, boolean bl2) {
        ((CustomSplashEventListener)object).onDeeplinkCallback(bl2);
    }

    public static CustomSplashEventListener getDeeplinkListener(Object object) {
        return OnlineApiATSplashAdapter.getEventListener((OnlineApiATSplashAdapter)object);
    }

    public static CustomSplashEventListener getDeeplinkCheckListener(Object object) {
        return OnlineApiATSplashAdapter.getEventListener((OnlineApiATSplashAdapter)object);
    }

    public static void notifyDismiss(Object object) {
        ((CustomSplashEventListener)object).onSplashAdDismiss();
    }

    public static CustomSplashEventListener getDismissListener(Object object) {
        return OnlineApiATSplashAdapter.getEventListener((OnlineApiATSplashAdapter)object);
    }

    public static CustomSplashEventListener getCloseCheckListener(Object object) {
        return OnlineApiATSplashAdapter.getEventListener((OnlineApiATSplashAdapter)object);
    }

    public static void notifyClick(Object object) {
        ((CustomSplashEventListener)object).onSplashAdClicked();
    }

    public static CustomSplashEventListener getClickListener(Object object) {
        return OnlineApiATSplashAdapter.getEventListener((OnlineApiATSplashAdapter)object);
    }

    public static CustomSplashEventListener getClickCheckListener(Object object) {
        return OnlineApiATSplashAdapter.getEventListener((OnlineApiATSplashAdapter)object);
    }

    public static void notifyShow(Object object) {
        ((CustomSplashEventListener)object).onSplashAdShow();
    }

    public static CustomSplashEventListener getShowListener(Object object) {
        return OnlineApiATSplashAdapter.getEventListener((OnlineApiATSplashAdapter)object);
    }

    public static CustomSplashEventListener getShowCheckListener(Object object) {
        return OnlineApiATSplashAdapter.getEventListener((OnlineApiATSplashAdapter)object);
    }

    /**
     * May return null, which onAdClick tests before writing tracking values.
     */
    public static h getTrackingInfo(Object object) {
        return ((OnlineApiATSplashAdapter)object).getTrackingInfo();
    }

    public static void setTrackingA(Object object, int n2) {
        ((h)object).A(n2);
    }

    public static void setTrackingZ(Object object, int n2) {
        ((h)object).z(n2);
    }

    /**
     * Reads the public int field b of the base-ad callback object.
     */
    public static int getFieldB(Object object) {
        return ((com.anythink.basead.e.h)object).b;
    }

    /**
     * Reads the public int field a of the base-ad callback object.
     */
    public static int getFieldA(Object object) {
        return ((com.anythink.basead.e.h)object).a;
    }

    /**
     * Returns the adapter held by the given callback instance.
     */
    public static OnlineApiATSplashAdapter getAdapter(Object object) {
        return ((OnlineApiATSplashAdapter$2)object).adapter;
    }
}
