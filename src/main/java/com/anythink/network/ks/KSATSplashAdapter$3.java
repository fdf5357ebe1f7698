/*
 * Forwards splash-ad interaction callbacks from KsSplashScreenAd to the listener returned by
 * KSATSplashAdapter.getImpressionListener, skipping each notification when that listener is null.
 * The end, skip and show-error callbacks share the adapter's d field: each notifies only while d
 * is false and sets it to true first. After one of them has reported, the others here stay silent
 * while d remains true.
 */
package com.anythink.network.ks;

import com.anythink.core.api.ErrorCode;
import com.anythink.network.baidu.BaiduStringDecoder;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.gdt.GdtStringDecoder;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.lang.ref.WeakReference;

final class KSATSplashAdapter$3
implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    // encoded text, decoded piecewise in onAdShowError
    private static final short[] encodedTable = {2966, 2967, 3000, 2973, 2986, 2961, 2966, 2958, 3004, 2955, 2955, 2966, 2955,
            3011, 3033, 2017, 2029, 3158, 3154, 3154, 3156};
    /**
     * Outer adapter whose listener and fields every callback reads.
     */
    final KSATSplashAdapter adapter;

    KSATSplashAdapter$3(KSATSplashAdapter kSATSplashAdapter) {
        this.adapter = kSATSplashAdapter;
    }

    @Override
    public final void onAdClicked() {
        CustomSplashEventListener customSplashEventListener = KSATSplashAdapter.getImpressionListener(this.adapter);
        if (customSplashEventListener != null) {
            // The listener is fetched again rather than reusing the checked local.
            KSATSplashAdapter.getImpressionListener(this.adapter).onSplashAdClicked();
        }
    }

    @Override
    public final void onAdShowEnd() {
        CustomSplashEventListener customSplashEventListener;
        // Runs before the d check, so it happens on every end event, even after a dismissal was
        // already reported.
        KSATSplashAdapter.access$9600(this.adapter);
        if (!this.adapter.d) {
            customSplashEventListener = KSATSplashAdapter.getImpressionListener(this.adapter);
            if (customSplashEventListener != null) {
                // Set before notifying, so a later skip or error callback will not report a second
                // dismissal.
                this.adapter.d = true;
                customSplashEventListener = KSATSplashAdapter.getImpressionListener(this.adapter);
                customSplashEventListener.onSplashAdDismiss();
            }
        }
    }

    @Override
    public final void onAdShowError(int n, String charSequence) {
        // This call and the one after the message build run whatever the state of d.
        KSATSplashAdapter.onShowError(this.adapter);
        // builds the error description from the code and the message
        CsjUtil.builderToString(CsjHelper.append(CsjHelper.append(KsHelper.appendInt(
                new StringBuilder(BaiduStringDecoder.decode(encodedTable, 0, 15, 3065)), n),
                GdtStringDecoder.decode(encodedTable, 15, 2, 1997)), charSequence));
        KSATSplashAdapter.access$8300(this.adapter);
        if (!this.adapter.d) {
            CustomSplashEventListener customSplashEventListener = KSATSplashAdapter.getImpressionListener(this.adapter);
            if (customSplashEventListener != null) {
                this.adapter.d = true;
                // The failure is reported with the decoded text, the numeric code as a decimal
                // string (code 4001 becomes "4001") and the SDK message. A dismissal follows, so
                // the listener sees both.
                KSATSplashAdapter.getImpressionListener(this.adapter).onSplashAdShowFail(ErrorCode.getErrorCode(
                        (String) ToutiaoUtil.decode(encodedTable, 17, 4, 3170),
                        (String) CsjUtil.intToString(n), charSequence));
                KSATSplashAdapter.getImpressionListener(this.adapter).onSplashAdDismiss();
            }
        }
    }

    @Override
    public final void onAdShowStart() {
        // The adapter's b field is wrapped in a WeakReference, so this registration does not by
        // itself keep it reachable. Any throwable is swallowed so that onSplashAdShow is still
        // delivered.
        try {
            ((KSATInitManager) GdtListUtil.ksInitManager()).a(this.adapter.getTrackingInfo().p(),
                    new WeakReference<>(this.adapter.b));
        }
        catch (Throwable throwable) {
            // failures here are ignored
        }
        CustomSplashEventListener customSplashEventListener = KSATSplashAdapter.getImpressionListener(this.adapter);
        if (customSplashEventListener != null) {
            KSATSplashAdapter.getImpressionListener(this.adapter).onSplashAdShow();
        }
    }

    /**
     * The three download-dialog callbacks are deliberately empty and notify no one.
     */
    @Override
    public final void onDownloadTipsDialogCancel() {
    }

    @Override
    public final void onDownloadTipsDialogDismiss() {
    }

    @Override
    public final void onDownloadTipsDialogShow() {
    }

    @Override
    public final void onSkippedAd() {
        CustomSplashEventListener customSplashEventListener;
        // Runs on every skip, before the d check, just as in onAdShowEnd.
        KSATSplashAdapter.access$11500(this.adapter);
        if (!this.adapter.d) {
            customSplashEventListener = KSATSplashAdapter.getImpressionListener(this.adapter);
            if (customSplashEventListener != null) {
                this.adapter.d = true;
                customSplashEventListener = KSATSplashAdapter.getImpressionListener(this.adapter);
                customSplashEventListener.onSplashAdDismiss();
            }
        }
    }
}
