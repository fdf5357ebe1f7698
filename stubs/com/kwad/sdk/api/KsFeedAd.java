/*
 * Stand-in for the Kuaishou (kwad) ads SDK (an ad service that no registry serves): a loaded feed
 * ad, rendered by the SDK. It has no bid price (0). Its view, once on screen, reports the show; a
 * tap on it reports a click.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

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
            view = KsNativeAd.sdkView(context, () -> { if (listener != null) listener.onAdClicked(); }, () -> { if (listener != null) listener.onAdShow(); });
        }
        return view;
    }
}
