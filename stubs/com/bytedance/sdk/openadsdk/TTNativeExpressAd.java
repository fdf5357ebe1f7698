/*
 * Stand-in for the Pangle/CSJ (bytedance openadsdk) ads SDK (an ad service that no registry
 * serves): a loaded express (SDK-rendered) ad. render() builds its view and reports the render;
 * the view on screen reports the show, a tap on it the click.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class TTNativeExpressAd implements TTClientBidding {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }

    private final FrameLayout view;
    private ExpressAdInteractionListener listener;
    private ExpressVideoAdListener videoAdListener;
    private TTAdDislike dislike;

    TTNativeExpressAd(Context context) {
        view = new FrameLayout(context);
        view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(v, 0); });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) { if (listener != null) listener.onAdShow(v, 0); }

            @Override
            public void onViewDetachedFromWindow(View v) {}
        });
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() { return new HashMap<>(); }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) { this.listener = listener; }

    public void setVideoAdListener(ExpressVideoAdListener listener) { videoAdListener = listener; }

    public void setDownloadListener(TTAppDownloadListener listener) { if (listener != null) listener.onIdle(); }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = new TTAdDislike();
        dislike.setDislikeInteractionCallback(callback);
    }

    /**
     * This is ignored here; the real SDK uses it as the carousel interval.
     */
    public void setSlideIntervalTime(int intervalTime) {}

    /**
     * This reports the view's current pixel size, 0 by 0 before layout, while the real SDK reports
     * the rendered ad's size after an asynchronous render.
     */
    public void render() { if (listener != null) listener.onRenderSuccess(view, view.getWidth(), view.getHeight()); }

    public View getExpressAdView() { return view; }

    public void destroy() { listener = null; videoAdListener = null; }
}
