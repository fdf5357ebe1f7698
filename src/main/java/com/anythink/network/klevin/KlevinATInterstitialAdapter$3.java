/*
 * Relays the lifecycle events of a shown interstitial from the Klevin SDK to the adapter's
 * impression listener (mImpressListener). show() attaches a new instance to the ad just before
 * displaying it, and the listener is read from the adapter each time an event arrives. Show,
 * click, close and error all follow the same pattern: one lookup tests the listener for null, a
 * second helper fetches it again, and the matching CustomInterstitialEventListener method is
 * called. Error codes are mapped with CsjUtil.mapErrorCode first, and onAdDetailClosed forwards
 * nothing. Each helper reads a guard from another class's state() and returns null or skips its
 * call when the test fails.
 */
package com.anythink.network.klevin;

import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.tencent.klevin.ads.ad.InterstitialAd;

final class KlevinATInterstitialAdapter$3 implements InterstitialAd.InterstitialAdListener {
    /**
     * Adapter whose impression listener receives the events; captured when show() creates this
     * instance.
     */
    final KlevinATInterstitialAdapter adapter;

    KlevinATInterstitialAdapter$3(KlevinATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdShow() {
        CustomInterstitialEventListener listener = checkShowListener(getAdapter(this));
        if (listener != null) {
            // Both lookups read the same mImpressListener field, each through its own guarded
            // helper.
            notifyShow(getShowListener(getAdapter(this)));
        }

    }

    @Override
    public final void onAdClick() {
        CustomInterstitialEventListener listener = checkClickListener(getAdapter(this));
        if (listener != null) {
            notifyClick(getClickListener(getAdapter(this)));
        }

    }

    /**
     * Nothing is forwarded when the detail page closes; the code argument is dropped.
     */
    @Override
    public final void onAdDetailClosed(int code) {
    }

    @Override
    public final void onAdClosed() {
        CustomInterstitialEventListener listener = checkCloseListener(getAdapter(this));
        if (listener != null) {
            // Close is reported to the same impression listener that received show and click.
            notifyClose(getCloseListener(getAdapter(this)));
        }

    }

    @Override
    public final void onAdError(int code, String message) {
        CustomInterstitialEventListener listener = checkErrorListener(getAdapter(this));
        if (listener != null) {
            // The SDK's integer code is mapped to a String code, and the failure is reported as a
            // video error rather than a load error, because the ad had already loaded.
            notifyVideoError(getErrorListener(getAdapter(this)), CsjUtil.mapErrorCode(code), message);
        }

    }

    // Each helper below acts only when its guard value passes; otherwise it returns the default value.
    public static CustomInterstitialEventListener getCloseListener(Object adapter) {
        int guard = AdErrorCodes.state();
        if (guard <= 0) {
            // All the listener getters in this class return the adapter's impression listener and
            // differ only in their guard.
            return KlevinATInterstitialAdapter.getImpressListener((KlevinATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static void notifyClose(Object listener) {
        int guard = OnlineApiHelper.state();
        // Calls onInterstitialAdClose only when the OnlineApiHelper guard is zero or above.
        if (guard >= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdClose();
        }
    }

    public static CustomInterstitialEventListener checkErrorListener(Object adapter) {
        int guard = AdErrorCodes.state();
        if (guard < 0) {
            return KlevinATInterstitialAdapter.getImpressListener((KlevinATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getErrorListener(Object adapter) {
        int guard = KuaishouHelper2.state();
        if (guard <= 0) {
            return KlevinATInterstitialAdapter.getImpressListener((KlevinATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getShowListener(Object adapter) {
        int guard = KsHelper.state();
        if (guard < 0) {
            return KlevinATInterstitialAdapter.getImpressListener((KlevinATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Casts the mapped code and the message to String before calling onInterstitialAdVideoError.
     */
    public static void notifyVideoError(Object listener, Object code, Object message) {
        int guard = TapHelper.state();
        if (guard <= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdVideoError((String) code, (String) message);
        }
    }

    /**
     * Calls onInterstitialAdClicked only when the FormatValidator guard is zero or below.
     */
    public static void notifyClick(Object listener) {
        int guard = FormatValidator.state();
        if (guard <= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdClicked();
        }
    }

    /**
     * Returns the adapter captured at construction, so events from this ad reach only the adapter
     * that showed it.
     */
    public static KlevinATInterstitialAdapter getAdapter(Object listener) {
        int guard = KsHelper.state();
        if (guard <= 0) {
            return ((KlevinATInterstitialAdapter$3) listener).adapter;
        }
        return null;
    }

    public static CustomInterstitialEventListener getClickListener(Object adapter) {
        int guard = CsjUtil.state();
        if (guard <= 0) {
            return KlevinATInterstitialAdapter.getImpressListener((KlevinATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener checkCloseListener(Object adapter) {
        // Yields the listener only for a positive AdxAdHelper guard, and null for zero or below.
        int guard = AdxAdHelper.state();
        if (guard > 0) {
            return KlevinATInterstitialAdapter.getImpressListener((KlevinATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener checkShowListener(Object adapter) {
        int guard = BiddingUtils.state();
        if (guard < 0) {
            return KlevinATInterstitialAdapter.getImpressListener((KlevinATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static void notifyShow(Object listener) {
        int guard = AdLoadFailHelper.state();
        // Calls onInterstitialAdShow only for a positive guard; a zero or negative guard sends
        // nothing.
        if (guard > 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdShow();
        }
    }

    public static CustomInterstitialEventListener checkClickListener(Object adapter) {
        // Returns the impression listener only for a negative BaiduImpressionUtil guard, which
        // gates the click path.
        int guard = BaiduImpressionUtil.state();
        if (guard < 0) {
            return KlevinATInterstitialAdapter.getImpressListener((KlevinATInterstitialAdapter) adapter);
        }
        return null;
    }
}
