/*
 * Relays the outcome of a mediation init to the rewarded-video adapter it was built with: a
 * failure becomes a load error on the adapter's load listener, and a success calls
 * KlevinATRewardedVideoAdapter.access$7500 on the adapter. Each step runs through a static helper
 * that takes Object arguments, casts them, and acts only when a flag read from another helper
 * class passes a sign test; otherwise it returns null or does nothing. onFail resolves the
 * adapter, then the listener, then notifies, and each of these links has its own flag test.
 */
package com.anythink.network.klevin;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;

final class KlevinInitCallback implements MediationInitCallback {

    /**
     * Set once in the constructor and read only through getAdapter, which returns it only when
     * TapHelper's flag is negative.
     */
    final KlevinATRewardedVideoAdapter adapter;

    KlevinInitCallback(KlevinATRewardedVideoAdapter instance) {
        this.adapter = instance;
    }

    @Override
    public final void onFail(String s) {
        // This listener only decides whether to report; the one actually notified is fetched again
        // by getErrorListener, which needs GdtListUtil's flag positive rather than GdtHelper's
        // flag at zero or below.
        ATCustomLoadListener listener = getListener(getAdapter(this));
        if (listener != null) {
            // The code comes from KsHelper.getErrorCode(), and the failure text s becomes the
            // message.
            notifyLoadError(getErrorListener(getAdapter(this)), KsHelper.getErrorCode(), s);
        }
    }

    @Override
    public final void onSuccess() {
        // When TapHelper's flag is zero or more, getAdapter returns null and that null is what
        // notifySuccess receives.
        notifySuccess(getAdapter(this));
    }

    // State loop: case 49 checks the flag, case 204 does the work, case 239 leaves without doing it.
    public static void notifyLoadError(Object provided, Object code, Object message) {
        int stress = BiddingUtils.getFlag();
        ATCustomLoadListener listener = (ATCustomLoadListener) provided;
        // 1616 ^ 1633 = 49, so the first pass always enters case 49.
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (stress < 0) {
                        // 1709 ^ 1633 = 204: with BiddingUtils' flag at, say, -1, the next pass
                        // delivers the error.
                        i = 1709;
                        continue;
                    }
                    // A flag of 0 or more falls through to the reassignment below; 1678 ^ 1633 =
                    // 239, so the method returns without notifying.
                    break;
                case 239:
                    return;
                case 204:
                    String str = (String) message;
                    String str2 = (String) code;
                    listener.onAdLoadError(str2, str);
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    public static void notifySuccess(Object o) {
        int stress = ToutiaoUtil.getFlag();
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    // Only a positive ToutiaoUtil flag reaches the adapter call; zero or negative
                    // leaves through case 239.
                    if (stress > 0) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 239:
                    return;
                case 204:
                    KlevinATRewardedVideoAdapter.access$7500((KlevinATRewardedVideoAdapter) o);
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    public static ATCustomLoadListener getListener(Object obj) {
        int stress = GdtHelper.getFlag();
        ATCustomLoadListener listener;
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    // Inverted relative to most helpers here: a GdtHelper flag of zero or below
                    // yields the listener, and a positive one yields null.
                    if (stress <= 0) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 239:
                    listener = null;
                    return listener;
                case 204:
                    listener = KlevinATRewardedVideoAdapter.getLoadListener((KlevinATRewardedVideoAdapter) obj);
                    return listener;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    public static KlevinATRewardedVideoAdapter getAdapter(Object obj) {
        KlevinATRewardedVideoAdapter adapter;
        int stress = TapHelper.getFlag();
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (stress < 0) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 239:
                    adapter = null;
                    return adapter;
                case 204:
                    adapter = ((KlevinInitCallback) obj).adapter;
                    return adapter;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    public static ATCustomLoadListener getErrorListener(Object obj) {
        int stress = GdtListUtil.getFlag();
        ATCustomLoadListener listener;
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (stress > 0) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 239:
                    listener = null;
                    return listener;
                case 204:
                    listener = KlevinATRewardedVideoAdapter.getLoadListener((KlevinATRewardedVideoAdapter) obj);
                    return listener;
                default:
                    continue;
            }
            i = 1678;
        }
    }
}
