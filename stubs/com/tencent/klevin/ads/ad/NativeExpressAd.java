/*
 * Stand-in for the Tencent Klevin (YouKeLiang) ad SDK (an ad service no registry serves): template (express) native ad. Rendering draws it into a view of the given size; the view
 * reports the show once on screen and a click on it as a click.
 */
package com.tencent.klevin.ads.ad;

import android.view.View;
import android.widget.FrameLayout;

import com.tencent.klevin.KlevinManager;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAd {
    private AdInteractionListener listener;
    private FrameLayout expressView;

    public interface NativeExpressAdLoadListener {
        void onAdLoadError(int code, String message);

        // Receives the loaded List of NativeExpressAd.
        void onAdLoaded(Object ads);
    }

    public interface AdInteractionListener {
        void onRenderSuccess(View view, float width, float height);

        void onRenderFailed(NativeExpressAd ad, int code, String message);

        void onAdShow(NativeExpressAd ad);

        void onAdClick(NativeExpressAd ad);

        void onAdClose(NativeExpressAd ad);
    }

    public static void load(NativeExpressAdRequest request, NativeExpressAdLoadListener listener) {
        String error = request == null ? "no request" : request.check();
        if (error != null) {
            listener.onAdLoadError(-1, error);
            return;
        }
        List<NativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(request.adCount, 1); i++) ads.add(new NativeExpressAd());
        listener.onAdLoaded(ads);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void render(AdSize size) {
        if (listener == null) return;
        if (KlevinManager.getContext() == null) {
            listener.onRenderFailed(this, -1, "SDK not initialised");
            return;
        }
        expressView = new FrameLayout(KlevinManager.getContext());
        expressView.setOnClickListener(v -> listener.onAdClick(this));
        expressView.post(() -> listener.onAdShow(this));
        listener.onRenderSuccess(expressView, size.width, size.height);
    }

    public View getExpressAdView() {
        return expressView;
    }

    public void destroy() {
        if (expressView != null) expressView.setOnClickListener(null);
        expressView = null;
    }
}
