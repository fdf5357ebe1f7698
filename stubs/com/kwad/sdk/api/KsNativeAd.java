/*
 * Stand-in for the Kuaishou (kwad) ads SDK (an ad service that no registry serves): a loaded
 * native ad (self-rendered). It has no bid price (0) and serves no material. A registered download
 * listener is told the idle state; the stand-in downloads nothing. Views registered for
 * interaction report the show once the container is on screen, and a tap on a click view a click.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class KsNativeAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);
    }

    protected KsNativeAd() {}

    public int getECPM() { return 0; }

    public String getAppName() { return null; }

    public String getAdDescription() { return null; }

    public String getAppIconUrl() { return null; }

    public String getActionDescription() { return null; }

    public List<KsImage> getImageList() { return new ArrayList<>(); }

    public String getVideoUrl() { return null; }

    public void setDownloadListener(KsAppDownloadListener listener) { if (listener != null) listener.onIdle(); }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        for (View view : clickViews) view.setOnClickListener(v -> listener.onAdClicked(v, this));
        whenOnScreen(container, () -> listener.onAdShow(this));
    }

    /** A view of an ad the SDK renders: a tap on it runs onClick, and onShow runs once it is on screen. */
    static View sdkView(Context context, Runnable onClick, Runnable onShow) {
        View view = new FrameLayout(context);
        view.setOnClickListener(v -> onClick.run());
        whenOnScreen(view, onShow);
        return view;
    }

    /** Runs onShow once view is on screen: at once if it is, else when it is attached. */
    static void whenOnScreen(View view, Runnable onShow) {
        if (view.isAttachedToWindow()) {
            onShow.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {}
        });
    }
}
