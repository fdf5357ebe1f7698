/*
 * Forwards ad events from the base callback f to the interstitial event listener held by the outer
 * AdxATInterstitialAdapter. Each event override first asks a "check" helper for the listener and,
 * if it gets a non-null result, fetches the listener again through a second helper and calls the
 * matching listener method. The click path also writes two values from the event into the
 * adapter's tracking info before notifying. Every static helper acts only when another class's
 * guardValue passes its comparison, so an event reaches the listener only when every guard on its
 * path passes. Reward events are dropped.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.e;
import com.anythink.basead.e.f;
import com.anythink.basead.e.h;
import com.anythink.core.common.f.l;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;

final class AdxATInterstitialAdapter$1 extends f {
    /**
     * Adapter this callback reports to. It is set once in the constructor and read only through
     * getOuterAdapter.
     */
    final AdxATInterstitialAdapter outerAdapter;

    AdxATInterstitialAdapter$1(AdxATInterstitialAdapter adapter, l adInfo) {
        // The ad info l goes to the base callback; this class keeps no reference to it.
        super(adInfo);
        this.outerAdapter = adapter;
    }

    // Each helper below only does its work when the guard value passes its check; otherwise it returns null, 0 or nothing.
    public static CustomInterstitialEventListener getClickListener(Object adapter) {
        // The comparison operator differs from helper to helper (>=, >, <, <=). A guard of 0
        // therefore passes the >= and <= helpers but fails the > and < ones.
        int guard = BaiduCounterUtil.guardValue();
        if (guard >= 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getShowListener(Object adapter) {
        int guard = GdtListUtil.guardValue();
        if (guard > 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getVideoStartCheck(Object adapter) {
        int guard = ToutiaoUtil.guardValue();
        if (guard > 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static void notifyDeeplinkCallback(Object listener, boolean success) {
        int guard = DirectlyHelper.guardValue();
        if (guard >= 0) {
            ((CustomInterstitialEventListener) listener).onDeeplinkCallback(success);
        }
    }

    public static CustomInterstitialEventListener getVideoEndCheck(Object adapter) {
        int guard = BaiduImpressionHelper.guardValue();
        if (guard > 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getVideoEndListener(Object adapter) {
        int guard = CsjHelper.guardValue();
        if (guard >= 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Reads field a of the show/click event h. Its only caller is onAdClick, which passes it to z
     * on the tracking info.
     */
    public static int getEventA(Object event) {
        int guard = BaiduImpressionUtil.guardValue();
        if (guard <= 0) {
            return ((h) event).a;
        }
        return 0;
    }

    public static CustomInterstitialEventListener getDeeplinkListener(Object adapter) {
        int guard = DirectlyHelper.guardValue();
        if (guard >= 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getShowFailedListener(Object adapter) {
        int guard = DirectlyHelper.guardValue();
        if (guard > 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Both arguments are cast to String. onShowFailed passes the results of e.a() and e.b() here.
     */
    public static void notifyVideoError(Object listener, Object errorCode, Object errorMessage) {
        int guard = AdLoadFailHelper.guardValue();
        if (guard > 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdVideoError((String) errorCode, (String) errorMessage);
        }
    }

    /**
     * Used only as a non-null test in onAdShow. The listener that is actually notified comes from
     * getShowListener, which has its own guard.
     */
    public static CustomInterstitialEventListener getShowCheck(Object adapter) {
        int guard = KsHelper.guardValue();
        if (guard < 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getShowFailedCheck(Object adapter) {
        int guard = KuaishouHelper2.guardValue();
        if (guard <= 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getClickCheck(Object adapter) {
        int guard = TapHelper.guardValue();
        if (guard < 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Calls A on the tracking info with the given int. In onAdClick this is field b of the click
     * event.
     */
    public static void callA(Object trackingInfo, int value) {
        int guard = FormatValidator.guardValue();
        if (guard < 0) {
            ((com.anythink.core.common.f.h) trackingInfo).A(value);
        }
    }

    /**
     * Calls z on the tracking info with the given int. In onAdClick this is field a of the click
     * event.
     */
    public static void callZ(Object trackingInfo, int value) {
        int guard = AdxGuardUtil.guardValue();
        if (guard < 0) {
            ((com.anythink.core.common.f.h) trackingInfo).z(value);
        }
    }

    public static CustomInterstitialEventListener getCloseListener(Object adapter) {
        int guard = DirectlyHelper.guardValue();
        if (guard > 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Returns whatever e.a() gives. onShowFailed uses it as the first argument to
     * onInterstitialAdVideoError.
     */
    public static String getErrorCode(Object error) {
        int guard = KuaishouHelper2.guardValue();
        if (guard <= 0) {
            return ((e) error).a();
        }
        return null;
    }

    public static void notifyVideoEnd(Object listener) {
        int guard = CsjHelper.guardValue();
        if (guard >= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdVideoEnd();
        }
    }

    public static CustomInterstitialEventListener getCloseCheck(Object adapter) {
        int guard = TapHelper.guardValue();
        if (guard < 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static void notifyClick(Object listener) {
        int guard = CsjUtil.guardValue();
        if (guard <= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdClicked();
        }
    }

    /**
     * The callback is cast to this class to reach its outerAdapter field. All overrides below pass
     * this, so the cast always matches.
     */
    public static AdxATInterstitialAdapter getOuterAdapter(Object callback) {
        int guard = AdxAdHelper.guardValue();
        if (guard > 0) {
            return ((AdxATInterstitialAdapter$1) callback).outerAdapter;
        }
        return null;
    }

    /**
     * Asks the adapter for its tracking info. When the guard fails it returns null, and onAdClick
     * then skips recording.
     */
    public static com.anythink.core.common.f.h getAdTrackingInfo(Object adapter) {
        int guard = OnlineApiHelper.guardValue();
        if (guard > 0) {
            return ((AdxATInterstitialAdapter) adapter).getTrackingInfo();
        }
        return null;
    }

    /**
     * Reads field b of the event h. This is the value onAdClick passes to A.
     */
    public static int getEventB(Object event) {
        int guard = SigmobUtil.guardValue();
        if (guard <= 0) {
            return ((h) event).b;
        }
        return 0;
    }

    public static CustomInterstitialEventListener getDeeplinkCheck(Object adapter) {
        int guard = OnlineApiHelper.guardValue();
        if (guard > 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getVideoStartListener(Object adapter) {
        int guard = TapHelper.guardValue();
        if (guard <= 0) {
            return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Returns whatever e.b() gives. It becomes the second argument to onInterstitialAdVideoError.
     */
    public static String getErrorMessage(Object error) {
        int guard = AdErrorCodes.guardValue();
        if (guard <= 0) {
            return ((e) error).b();
        }
        return null;
    }

    public static void notifyClose(Object listener) {
        int guard = OnlineApiHelper.guardValue();
        if (guard >= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdClose();
        }
    }

    public static void notifyVideoStart(Object listener) {
        int guard = AdxAdHelper.guardValue();
        if (guard > 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdVideoStart();
        }
    }

    public static void notifyShow(Object listener) {
        int guard = BaiduSwitchHelper.guardValue();
        if (guard > 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdShow();
        }
    }

    @Override
    public final void onAdClick(h event) {
        // The tracking info comes from the outer adapter, not from the event. The event only
        // supplies the two ints written into it.
        com.anythink.core.common.f.h trackingInfo = getAdTrackingInfo(getOuterAdapter(this));
        if (trackingInfo != null) {
            // z receives event field a first, then A receives event field b. Both calls are
            // skipped together when no tracking info is returned.
            callZ(trackingInfo, getEventA(event));
            callA(trackingInfo, getEventB(event));
        }
        // The click listener is obtained through two guards. With guard values that make
        // getClickCheck (<0) pass and getClickListener (>=0) pass, for example a TapHelper value
        // of -1 and a BaiduCounterUtil value of 0, onInterstitialAdClicked is called. If
        // getClickCheck yields null, no click is reported.
        CustomInterstitialEventListener clickCheck = getClickCheck(getOuterAdapter(this));
        if (clickCheck != null) {
            notifyClick(getClickListener(getOuterAdapter(this)));
        }
    }

    @Override
    public final void onAdClosed() {
        // The close check uses TapHelper (<0) while the listener fetch uses DirectlyHelper (>0).
        // Both must pass for onInterstitialAdClose to be reached, which also needs
        // OnlineApiHelper's value to be >= 0.
        CustomInterstitialEventListener closeCheck = getCloseCheck(getOuterAdapter(this));
        if (closeCheck != null) {
            notifyClose(getCloseListener(getOuterAdapter(this)));
        }
    }

    @Override
    public final void onAdShow(h event) {
        // The base class handles the show event before the listener hears of it, so its own work
        // is done whether or not the notification goes out.
        super.onAdShow(event);
        CustomInterstitialEventListener showCheck = getShowCheck(getOuterAdapter(this));
        if (showCheck != null) {
            notifyShow(getShowListener(getOuterAdapter(this)));
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean success) {
        // The boolean from the ad SDK is passed through unchanged to the listener's
        // onDeeplinkCallback.
        CustomInterstitialEventListener deeplinkCheck = getDeeplinkCheck(getOuterAdapter(this));
        if (deeplinkCheck != null) {
            notifyDeeplinkCallback(getDeeplinkListener(getOuterAdapter(this)), success);
        }
    }

    @Override
    public final void onRewarded() {
    }

    @Override
    public final void onShowFailed(e error) {
        // A show failure is reported to the listener as a video error. The error code and message
        // both come from the e object.
        CustomInterstitialEventListener showFailedCheck = getShowFailedCheck(getOuterAdapter(this));
        if (showFailedCheck != null) {
            notifyVideoError(getShowFailedListener(getOuterAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }
    }

    @Override
    public final void onVideoAdPlayEnd() {
        // Video end is gated by BaiduImpressionHelper (>0) for the check and CsjHelper (>=0) for
        // both the listener fetch and the notification.
        CustomInterstitialEventListener videoEndCheck = getVideoEndCheck(getOuterAdapter(this));
        if (videoEndCheck != null) {
            notifyVideoEnd(getVideoEndListener(getOuterAdapter(this)));
        }
    }

    @Override
    public final void onVideoAdPlayStart() {
        // Video start needs ToutiaoUtil >0 for the check, TapHelper <=0 for the listener fetch and
        // AdxAdHelper >0 for the notification.
        CustomInterstitialEventListener videoStartCheck = getVideoStartCheck(getOuterAdapter(this));
        if (videoStartCheck != null) {
            notifyVideoStart(getVideoStartListener(getOuterAdapter(this)));
        }
    }
}
