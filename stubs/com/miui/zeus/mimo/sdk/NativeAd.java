/*
 * Stand-in for the Xiaomi Mimo ad SDK (an ad service no registry serves): self-rendered native ad.
 * A registered view reports a show, and a click on it reports a click.
 */
package com.miui.zeus.mimo.sdk;

import android.view.View;

public class NativeAd {
    private View adView;

    public interface NativeAdLoadListener {
        void onAdLoadSuccess(NativeAdData data);

        void onAdLoadFailed(int errorCode, String errorMsg);
    }

    public interface NativeAdInteractionListener {
        void onAdShow();

        void onAdClick();
    }

    public void load(String upId, NativeAdLoadListener listener) {
        if (upId == null || upId.isEmpty()) {
            listener.onAdLoadFailed(-1, "upId is empty");
            return;
        }
        listener.onAdLoadSuccess(new NativeAdData());
    }

    public void registerAdView(View view, NativeAdInteractionListener listener) {
        adView = view;
        view.setOnClickListener(v -> listener.onAdClick());
        listener.onAdShow();
    }

    public void destroy() {
        if (adView != null) {
            adView.setOnClickListener(null);
            adView = null;
        }
    }
}
