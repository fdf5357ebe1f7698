/*
 * Relays full-screen video ad callbacks from the ad SDK to the interstitial event listener held by
 * the adapter. Each callback reads the listener from the adapter at call time and forwards only
 * when one is set. On show, it also hands the tracking info's p() value and a weak reference to
 * the adapter's ad to the init manager.
 */
package com.anythink.network.toutiao;

import com.anythink.core.common.f.h;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.tap.FormatValidator;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.lang.ref.WeakReference;

final class TTATInterstitialAdapter$2 implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    /**
     * Adapter whose listener and ad each callback reads when it fires.
     */
    final TTATInterstitialAdapter adapter;

    TTATInterstitialAdapter$2(TTATInterstitialAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override  // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd$FullScreenVideoAdInteractionListener
    public final void onAdClose() {
        // The null check skips forwarding when no listener is set on the adapter.
        CustomInterstitialEventListener customInterstitialEventListener0 = TTATInterstitialAdapter.accessImpressListener(this.adapter);
        if(customInterstitialEventListener0 != null) {
            TTATInterstitialAdapter.accessImpressListener(this.adapter).onInterstitialAdClose();
        }
    }

    @Override  // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd$FullScreenVideoAdInteractionListener
    public final void onAdShow() {
        // Any exception from the casts or calls here is swallowed, so the show and video-start
        // events below still reach the listener.
        try {
            ((TTATInitManager)FormatValidator.getTTInitManager()).a(((h)this.adapter.getTrackingInfo()).p(), new WeakReference<>(TTATInterstitialAdapter.accessFullScreenVideoAd(this.adapter)));
        }
        catch(Exception unused_ex) {
        }
        CustomInterstitialEventListener customInterstitialEventListener0 = TTATInterstitialAdapter.accessImpressListener(this.adapter);
        if(customInterstitialEventListener0 != null) {
            // One SDK show callback yields two listener events, show first and then video start.
            TTATInterstitialAdapter.accessImpressListener(this.adapter).onInterstitialAdShow();
            TTATInterstitialAdapter.accessImpressListener(this.adapter).onInterstitialAdVideoStart();
        }
    }

    @Override  // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd$FullScreenVideoAdInteractionListener
    public final void onVideoComplete() {
        CustomInterstitialEventListener customInterstitialEventListener0 = TTATInterstitialAdapter.accessImpressListener(this.adapter);
        if(customInterstitialEventListener0 != null) {
            TTATInterstitialAdapter.accessImpressListener(this.adapter).onInterstitialAdVideoEnd();
        }
    }

    @Override  // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd$FullScreenVideoAdInteractionListener
    public final void onAdVideoBarClick() {
        CustomInterstitialEventListener customInterstitialEventListener0 = TTATInterstitialAdapter.accessImpressListener(this.adapter);
        if(customInterstitialEventListener0 != null) {
            // A tap on the video bar is reported as an ordinary interstitial click.
            TTATInterstitialAdapter.accessImpressListener(this.adapter).onInterstitialAdClicked();
        }
    }

    @Override  // com.bytedance.sdk.openadsdk.TTFullScreenVideoAd$FullScreenVideoAdInteractionListener
    public final void onSkippedVideo() {
        // Skip handling is left to the adapter, with no listener check in this class.
        TTATInterstitialAdapter.access$16900(this.adapter);
    }
}
