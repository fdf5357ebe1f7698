/*
 * Forwards Kuaishou interstitial callbacks (show, click, page dismiss, skip, and video start, end
 * and error) from KsInterstitialAd to the owning adapter's CustomInterstitialEventListener. Each
 * callback gets the adapter through getAdapter, asks one static helper whether a listener is
 * present, and if so fetches the listener again through a second helper and passes it to a notify
 * helper. Every helper does its work only when a guard value from another network class passes a
 * sign check. Otherwise it returns null or 0, or does nothing. On show, the ad is also stored with
 * KSATInitManager under its tracking string before the listener is told.
 */
package com.anythink.network.ks;

import com.anythink.core.common.f.h;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxFlowCheck;
import com.anythink.network.adx.AdxGuardValues;
import com.anythink.network.baidu.BaiduGuardValues;
import com.anythink.network.baidu.impression.BaiduImpressionGuardValues;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.GdtGuardValues;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.kuaishou.KuaishouGuard;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.MintegralGuard;
import com.anythink.network.onlineapi.OnlineApiGuard;
import com.anythink.network.sigmob.SigmobFlowGuard;
import com.anythink.network.tap.TapGuard;
import com.anythink.network.toutiao.ToutiaoGuard;
import com.kwad.sdk.api.KsInterstitialAd;

import java.lang.ref.WeakReference;

final class KSATInterstitialAdapter$5 implements KsInterstitialAd.AdInteractionListener {
    /**
     * Adapter whose listener, ad and tracking info this callback object serves; set once by the
     * constructor and read only through getAdapter.
     */
    final KSATInterstitialAdapter adapter;

    KSATInterstitialAdapter$5(KSATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    // Each helper below only acts when the guard value from the other class passes its check.

    public static CustomInterstitialEventListener getListenerForShow(Object object) {
        // Returns the adapter's listener only when TapGuard.tapFlag() is negative, else null;
        // onAdShow uses it for the listener it notifies, while findListenerForShow, with the same
        // check, decides whether to notify at all.
        if (TapGuard.tapFlag() < 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) object);
        }
        return null;
    }

    /**
     * Presence check for onVideoPlayError; it needs a strictly positive OnlineApiGuard value,
     * while getListenerForVideoError, which supplies the listener actually notified, depends on
     * GdtGuardValues instead.
     */
    public static CustomInterstitialEventListener findListenerForVideoError(Object object) {
        if (OnlineApiGuard.onlineApiFlag() > 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) object);
        }
        return null;
    }

    public static CustomInterstitialEventListener findListenerForClose(Object object) {
        if (CsjHelper.guardValue() >= 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) object);
        }
        return null;
    }

    /**
     * Casts its arguments to KSATInitManager, String and WeakReference and calls a(...) only when
     * tapFlag is negative; a wrong type throws ClassCastException, which onAdShow's catch absorbs.
     */
    public static void putAdReference(Object object, Object object2, Object object3) {
        if (TapGuard.tapFlag() < 0) {
            ((KSATInitManager) object).a((String) object2, (WeakReference) object3);
        }
    }

    public static void notifyAdClose(Object object) {
        if (MintegralGuard.mintegralFlag() <= 0) {
            ((CustomInterstitialEventListener) object).onInterstitialAdClose();
        }
    }

    /**
     * Returns the adapter's ksInterstitialAd when the OnlineApiGuard value is zero or more; when
     * null comes back, onAdShow still wraps it in a WeakReference.
     */
    public static KsInterstitialAd getKsAd(Object object) {
        if (OnlineApiGuard.onlineApiFlag() >= 0) {
            return ((KSATInterstitialAdapter) object).ksInterstitialAd;
        }
        return null;
    }

    public static CustomInterstitialEventListener findListenerForVideoStart(Object object) {
        if (ToutiaoGuard.toutiaoFlag() >= 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) object);
        }
        return null;
    }

    public static CustomInterstitialEventListener getListenerForVideoStart(Object object) {
        if (MintegralGuard.mintegralFlag() < 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) object);
        }
        return null;
    }

    /**
     * Uses the same KuaishouHelper check as getTrackingString, so for a given guard value either
     * both helpers go on to read tracking data or both return null without touching their
     * argument.
     */
    public static h getTrackingInfoOf(Object object) {
        if (KuaishouHelper.guardValue() > 0) {
            return ((KSATInterstitialAdapter) object).getTrackingInfo();
        }
        return null;
    }

    public static void notifyAdShow(Object object) {
        if (BaiduImpressionGuardValues.guardValue() < 0) {
            ((CustomInterstitialEventListener) object).onInterstitialAdShow();
        }
    }

    public static CustomInterstitialEventListener getListenerForVideoEnd(Object object) {
        if (AdxGuardValues.guardValue() <= 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) object);
        }
        return null;
    }

    public static CustomInterstitialEventListener getListenerForVideoError(Object object) {
        if (GdtGuardValues.guardValue() > 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) object);
        }
        return null;
    }

    /**
     * Reads the tracking string p() from the tracking info; a null h with a positive guard throws
     * NullPointerException, which onAdShow catches.
     */
    public static String getTrackingString(Object object) {
        if (KuaishouHelper.guardValue() > 0) {
            return ((h) object).p();
        }
        return null;
    }

    public static CustomInterstitialEventListener findListenerForShow(Object object) {
        if (TapGuard.tapFlag() < 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) object);
        }
        return null;
    }

    /**
     * Hands the error codes to the listener as two strings, already converted by the caller, only
     * when the BaiduGuardValues value is positive.
     */
    public static void notifyVideoError(Object object, Object object2, Object object3) {
        if (BaiduGuardValues.guardValue() > 0) {
            ((CustomInterstitialEventListener) object).onInterstitialAdVideoError((String) object2, (String) object3);
        }
    }

    public static CustomInterstitialEventListener findListenerForClick(Object object) {
        if (AdxFlowCheck.flowValue() > 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) object);
        }
        return null;
    }

    public static CustomInterstitialEventListener getListenerForClick(Object object) {
        if (TapGuard.tapFlag() <= 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) object);
        }
        return null;
    }

    public static void notifyVideoStart(Object object) {
        if (AdxFlowCheck.flowValue() > 0) {
            ((CustomInterstitialEventListener) object).onInterstitialAdVideoStart();
        }
    }

    /**
     * Every callback starts here; the adapter comes back only when the SigmobFlowGuard value is
     * negative, otherwise null is passed on to the listener helpers.
     */
    public static KSATInterstitialAdapter getAdapter(Object object) {
        if (SigmobFlowGuard.flowValue() < 0) {
            return ((KSATInterstitialAdapter$5) object).adapter;
        }
        return null;
    }

    public static CustomInterstitialEventListener findListenerForVideoEnd(Object object) {
        if (TapGuard.tapFlag() < 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) object);
        }
        return null;
    }

    public static void notifyAdClicked(Object object) {
        if (KuaishouGuard.kuaishouFlag() < 0) {
            ((CustomInterstitialEventListener) object).onInterstitialAdClicked();
        }
    }

    /**
     * Calls access$8400 on the adapter only when the AdxGuardValues value is negative and returns
     * 0 otherwise; the one caller, onSkippedAd, discards the result.
     */
    public static int getAdState(Object object) {
        if (AdxGuardValues.guardValue() < 0) {
            return KSATInterstitialAdapter.access$8400((KSATInterstitialAdapter) object);
        }
        return 0;
    }

    public static CustomInterstitialEventListener getListenerForCloseCall(Object object) {
        if (KuaishouHelper.guardValue() > 0) {
            return KSATInterstitialAdapter.impressListenerOf((KSATInterstitialAdapter) object);
        }
        return null;
    }

    public static void notifyVideoEnd(Object object) {
        if (KuaishouGuard.kuaishouFlag() < 0) {
            ((CustomInterstitialEventListener) object).onInterstitialAdVideoEnd();
        }
    }

    @Override
    public final void onAdClicked() {
        // Presence is tested with the AdxFlowCheck helper, but the listener notified comes from
        // getListenerForClick, whose TapGuard check also accepts zero.
        if (findListenerForClick(getAdapter(this)) != null) {
            notifyAdClicked(getListenerForClick(getAdapter(this)));
        }
    }

    /**
     * Left empty; closing is reported from onPageDismiss through onInterstitialAdClose.
     */
    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdShow() {
        // Errors while registering the shown ad are ignored.
        try {
            // Storing the shown ad comes before the show notification, so the manager entry exists
            // when the listener is told; any failure along this chain, including a null cast or
            // missing tracking info, is swallowed so the notification still runs.
            putAdReference(GdtListUtil.ksInitManager(), getTrackingString(getTrackingInfoOf(getAdapter(this))),
                    new WeakReference<>(getKsAd(getAdapter(this))));
        } catch (Throwable th) {
        }
        // The listener found here only gates the call; the one notified is fetched again through
        // getListenerForShow, which applies the same TapGuard check.
        CustomInterstitialEventListener findListenerForShow = findListenerForShow(getAdapter(this));
        if (findListenerForShow != null) {
            notifyAdShow(getListenerForShow(getAdapter(this)));
        }
    }

    @Override
    public final void onPageDismiss() {
        // Page dismissal is treated as the close event: presence follows CsjHelper, and the
        // listener used comes from getListenerForCloseCall under the KuaishouHelper check.
        if (findListenerForClose(getAdapter(this)) != null) {
            notifyAdClose(getListenerForCloseCall(getAdapter(this)));
        }
    }

    @Override
    public final void onSkippedAd() {
        // Skipping reports nothing to the listener; the returned state is ignored.
        getAdState(getAdapter(this));
    }

    @Override
    public final void onVideoPlayEnd() {
        // Presence follows TapGuard while the listener passed to notifyVideoEnd comes from the
        // AdxGuardValues check, and notifyVideoEnd acts only under a negative KuaishouGuard value.
        if (findListenerForVideoEnd(getAdapter(this)) != null) {
            notifyVideoEnd(getListenerForVideoEnd(getAdapter(this)));
        }
    }

    @Override
    public final void onVideoPlayError(int i, int i2) {
        if (findListenerForVideoError(getAdapter(this)) != null) {
            // Both int codes go through CsjUtil.intToString, and the results are cast to String
            // for the listener.
            notifyVideoError(getListenerForVideoError(getAdapter(this)), CsjUtil.intToString(i), CsjUtil.intToString(i2));
        }
    }

    @Override
    public final void onVideoPlayStart() {
        // Presence follows ToutiaoGuard, the notified listener follows MintegralGuard, and
        // notifyVideoStart acts only under a positive AdxFlowCheck value.
        if (findListenerForVideoStart(getAdapter(this)) != null) {
            notifyVideoStart(getListenerForVideoStart(getAdapter(this)));
        }
    }
}
