/*
 * Stand-in for the Baidu mobile ads SDK (an ad service that no registry serves): one native ad.
 * Its views registered for interaction report clicks; recordImpression reports the exposure.
 */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public class NativeResponse {
    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    public interface AdShakeViewListener {
        void onDismiss();
    }

    private AdInteractionListener listener;

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        this.listener = listener;
        if (clickViews == null) return;
        for (View v : clickViews) v.setOnClickListener(c -> { if (this.listener != null) this.listener.onAdClick(); });
    }

    public void recordImpression(View view) {
        if (listener != null) listener.onADExposed();
    }
}
