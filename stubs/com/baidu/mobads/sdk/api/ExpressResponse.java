/*
 * Stand-in for the Baidu mobile ads SDK (an ad service that no registry serves): one express (SDK-
 * rendered) ad. render() builds its view and reports the render; the view on screen reports the
 * exposure, a tap on it the click.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ExpressResponse {
    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String reason, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    private final Context context;
    private final int adActionType;
    private ExpressInteractionListener listener;
    private ExpressDislikeListener dislikeListener;
    private View view;

    public ExpressResponse(Context context, int adActionType) { this.context = context; this.adActionType = adActionType; }

    public int getAdActionType() { return adActionType; }

    public void setInteractionListener(ExpressInteractionListener listener) { this.listener = listener; }

    public void setAdDislikeListener(ExpressDislikeListener listener) { dislikeListener = listener; }

    public View getExpressAdView() { return view; }

    public void render() {
        if (view == null) {
            view = new FrameLayout(context);
            view.setOnClickListener(v -> { if (listener != null) listener.onAdClick(); });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) { if (listener != null) listener.onAdExposed(); }

                @Override
                public void onViewDetachedFromWindow(View v) {}
            });
        }
        // A new view has not been laid out yet, so this reports width and height 0, where the real
        // SDK reports the size of the ad it drew.
        if (listener != null) listener.onAdRenderSuccess(view, view.getWidth(), view.getHeight());
    }
}
