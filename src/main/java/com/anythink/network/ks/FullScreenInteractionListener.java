/*
 * Relays the Kuaishou full-screen video ad callbacks for click, dismiss, skip, play end, play
 * error and play start to the interstitial event listener held by the adapter. Each callback
 * reaches the adapter through getAdapter and asks a check helper for the listener. Only if that
 * result is non-null does it fetch the listener again through a second helper and pass it to the
 * matching notify helper. Every static helper first compares a guard class value with zero. When
 * the comparison fails, it returns null or 0, or does nothing. On play start, the ad is also
 * stored by weak reference in the init manager, keyed by the tracking info.
 */
package com.anythink.network.ks;

import com.anythink.core.common.f.h;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxFlowCheck;
import com.anythink.network.adx.AdxGuardValues;
import com.anythink.network.baidu.BaiduGuardValues;
import com.anythink.network.baidu.impression.BaiduImpressionGuard;
import com.anythink.network.baidu.impression.BaiduImpressionGuardValues;
import com.anythink.network.csj.CsjFlowGuard;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.GdtGuardValues;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.kuaishou.KuaishouGuard;
import com.anythink.network.mintegral_china.MintegralGuard;
import com.anythink.network.tap.TapGuard;
import com.kwad.sdk.api.KsFullScreenVideoAd;

import java.lang.ref.WeakReference;

final class FullScreenInteractionListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    /**
     * Adapter whose listener receives the forwarded events; set once by the constructor and read
     * only through getAdapter.
     */
    final KSATInterstitialAdapter adapter;

    FullScreenInteractionListener(KSATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClicked() {
        // The check result serves only as a null test; the listener actually notified comes from
        // clickListener, a separate call under a different guard.
        CustomInterstitialEventListener l = clickCheck(getAdapter(this));
        if (l != null) {
            notifyClick(clickListener(getAdapter(this)));
        }
    }

    @Override
    public final void onPageDismiss() {
        // Same two-step pattern as a click: dismissCheck decides whether to proceed, and
        // closeListener supplies the object passed to notifyClose.
        CustomInterstitialEventListener l = dismissCheck(getAdapter(this));
        if (l != null) {
            notifyClose(closeListener(getAdapter(this)));
        }
    }

    @Override
    public final void onSkippedVideo() {
        // The returned skip state is discarded, and no listener event is raised for a skip.
        getSkipState(getAdapter(this));
    }

    @Override
    public final void onVideoPlayEnd() {
        CustomInterstitialEventListener l = videoEndCheck(getAdapter(this));
        if (l != null) {
            notifyVideoEnd(videoEndListener(getAdapter(this)));
        }
    }

    @Override
    public final void onVideoPlayError(int errorCode, int extra) {
        CustomInterstitialEventListener l = videoErrorCheck(getAdapter(this));
        if (l != null) {
            // The integer error code becomes the first string through CsjUtil.intToString, and
            // KsErrorCodes.errorCode() supplies the second string that onInterstitialAdVideoError
            // takes.
            notifyVideoError(videoErrorListener(getAdapter(this)), CsjUtil.intToString(errorCode), KsErrorCodes.errorCode());
        }
    }

    @Override
    public final void onVideoPlayStart() {
        // Any Throwable from registering the ad is swallowed, so a failure here never prevents the
        // show and video-start notifications below.
        try {
            putAdReference(GdtListUtil.ksInitManager(), trackingKeyOf(trackingInfoOf(getAdapter(this))), new WeakReference<>(fullScreenAd(getAdapter(this))));
        } catch (Throwable e) {

        }
        // A single check gates both notifications, so show is always reported before video start.
        CustomInterstitialEventListener l = showCheck(getAdapter(this));
        if (l != null) {
            notifyShow(showListener(getAdapter(this)));
            notifyVideoStart(videoStartListener(getAdapter(this)));
        }
    }

    // Each helper below only acts when its guard value passes; otherwise it does nothing or returns a default.

    public static CustomInterstitialEventListener closeListener(Object o) {
        // closeListener, videoEndListener and showCheck share the same strict test:
        // GdtGuardValues.guardValue() must be positive.
        if (GdtGuardValues.guardValue() > 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static h trackingInfoOf(Object o) {
        // The test is inverted relative to most helpers: a guard value of 0 or below yields the
        // tracking info.
        if (AdxGuardValues.guardValue() <= 0) {
            return ((KSATInterstitialAdapter) o).getTrackingInfo();
        }
        return null;
    }

    public static int getSkipState(Object o) {
        // Returns the adapter's value only when the flag is 0 or negative; otherwise it returns 0.
        if (TapGuard.tapFlag() <= 0) {
            return KSATInterstitialAdapter.access$16900((KSATInterstitialAdapter) o);
        }
        return 0;
    }

    public static CustomInterstitialEventListener videoEndListener(Object o) {
        if (GdtGuardValues.guardValue() > 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static CustomInterstitialEventListener videoStartListener(Object o) {
        if (BaiduImpressionGuard.guardValue() > 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static KSATInterstitialAdapter getAdapter(Object o) {
        // Every callback depends on this result. A flag of -1 yields the stored adapter, while 0
        // or any positive flag yields null.
        if (TapGuard.tapFlag() < 0) {
            return ((FullScreenInteractionListener) o).adapter;
        }
        return null;
    }

    public static KsFullScreenVideoAd fullScreenAd(Object o) {
        // Reads the adapter's field f, the full-screen ad object, which is stored under the
        // tracking key.
        if (GdtGuardValues.guardValue() >= 0) {
            return ((KSATInterstitialAdapter) o).f;
        }
        return null;
    }

    public static void putAdReference(Object o, Object o1, Object o2) {
        // The key is cast to String and the reference to WeakReference before KSATInitManager.a
        // receives them.
        if (TapGuard.tapFlag() < 0) {
            ((KSATInitManager) o).a((String) o1, (WeakReference) o2);
        }
    }

    public static void notifyClick(Object o) {
        // The CsjHelper guard admits 0 here, whereas videoErrorListener requires a strictly
        // positive value from the same guard.
        if (CsjHelper.guardValue() >= 0) {
            ((CustomInterstitialEventListener) o).onInterstitialAdClicked();
        }
    }

    public static void notifyVideoStart(Object o) {
        if (TapGuard.tapFlag() <= 0) {
            ((CustomInterstitialEventListener) o).onInterstitialAdVideoStart();
        }
    }

    public static void notifyVideoEnd(Object o) {
        if (AdxFlowCheck.flowValue() >= 0) {
            ((CustomInterstitialEventListener) o).onInterstitialAdVideoEnd();
        }
    }

    public static void notifyClose(Object o) {
        // A close is delivered only when the Kuaishou flag is strictly negative.
        if (KuaishouGuard.kuaishouFlag() < 0) {
            ((CustomInterstitialEventListener) o).onInterstitialAdClose();
        }
    }

    public static CustomInterstitialEventListener videoErrorCheck(Object o) {
        if (CsjFlowGuard.flowValue() < 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static CustomInterstitialEventListener videoErrorListener(Object o) {
        if (CsjHelper.guardValue() > 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static void notifyShow(Object o) {
        if (BaiduImpressionGuardValues.guardValue() < 0) {
            ((CustomInterstitialEventListener) o).onInterstitialAdShow();
        }
    }

    public static CustomInterstitialEventListener clickCheck(Object o) {
        if (AdxFlowCheck.flowValue() > 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static CustomInterstitialEventListener clickListener(Object o) {
        if (MintegralGuard.mintegralFlag() < 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static void notifyVideoError(Object o, Object o1, Object o2) {
        // Both strings come from onVideoPlayError: the converted error code first, then the
        // KsErrorCodes value.
        if (BaiduGuardValues.guardValue() > 0) {
            ((CustomInterstitialEventListener) o).onInterstitialAdVideoError((String) o1, (String) o2);
        }
    }

    public static CustomInterstitialEventListener dismissCheck(Object o) {
        if (AdxGuardValues.guardValue() < 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static String trackingKeyOf(Object o) {
        // The key comes from the tracking info's p(), under the same CsjFlowGuard test used by
        // videoErrorCheck.
        if (CsjFlowGuard.flowValue() < 0) {
            return ((h) o).p();
        }
        return null;
    }

    public static CustomInterstitialEventListener showCheck(Object o) {
        // This check requires a strictly positive Gdt value, while showListener accepts 0. So with
        // a guard value of 0, showCheck returns null and no show is reported.
        if (GdtGuardValues.guardValue() > 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static CustomInterstitialEventListener showListener(Object o) {
        if (GdtGuardValues.guardValue() >= 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) o);
        }
        return null;
    }

    public static CustomInterstitialEventListener videoEndCheck(Object o) {
        // The flag must be strictly negative for the video-end path to proceed.
        if (TapGuard.tapFlag() < 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) o);
        }
        return null;
    }
}
