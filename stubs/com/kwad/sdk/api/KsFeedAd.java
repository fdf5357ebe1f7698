/*
 * Stand-in for the Kuaishou (kwad) ads SDK (an ad service that no registry serves): a loaded feed
 * ad, rendered by the SDK. It has no bid price (0). Its view, once on screen, reports the show; a
 * tap on it reports a click.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class KsFeedAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();
    }

    private AdInteractionListener listener;
    private View view;

    KsFeedAd() {}

    public int getECPM() { return 0; }

    public void setAdInteractionListener(AdInteractionListener listener) { this.listener = listener; }

    public View getFeedView(Context context) {
        if (view == null) {
            view = new FrameLayout(context);
            view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(); });
            KsNativeAd.whenOnScreen(view, () -> { if (listener != null) listener.onAdShow(); });
        }
        return view;
    }
}
