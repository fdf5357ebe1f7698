/*
 * Stand-in for the Mintegral (mbridge) ads SDK (an ad service that no registry serves): an SDK-
 * rendered native ad of one unit. A load answers at once; its view on screen reports the
 * impression, a tap on it the click.
 */
package com.mbridge.msdk.out;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MBNativeAdvancedHandler {
    private final String placementId, unitId;
    private final FrameLayout view;
    private NativeAdvancedAdListener listener;
    private String token;

    public MBNativeAdvancedHandler(Context context, String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
        view = new FrameLayout(context);
        view.setOnClickListener(v -> { if (listener != null) listener.onClick(ids()); });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) { if (listener != null) listener.onLogImpression(ids()); }

            @Override
            public void onViewDetachedFromWindow(View v) {}
        });
    }

    private MBridgeIds ids() { return new MBridgeIds(placementId, unitId, token); }

    public void setAdListener(NativeAdvancedAdListener listener) { this.listener = listener; }

    public void load() { if (listener != null) listener.onLoadSuccessed(ids()); }

    public void loadByToken(String token) { this.token = token; load(); }

    public ViewGroup getAdViewGroup() { return view; }

    public void release() { listener = null; }
}
