/*
 * Stand-in for the Mintegral (mbridge) ads SDK (an ad service that no registry serves): the view
 * of a banner of one unit. A load answers at once; the view on screen reports the impression, a
 * tap on it the click.
 */
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {
    private String placementId, unitId, token;
    private BannerAdListener listener;
    private boolean loaded;

    public MBBannerView(Context context) {
        super(context);
        setOnClickListener(v -> { if (listener != null) listener.onClick(ids()); });
    }

    private MBridgeIds ids() { return new MBridgeIds(placementId, unitId, token); }

    public void init(String placementId, String unitId) { this.placementId = placementId; this.unitId = unitId; }

    public void setBannerAdListener(BannerAdListener listener) { this.listener = listener; }

    public void load() {
        loaded = true;
        if (listener != null) listener.onLoadSuccessed(ids());
    }

    public void loadFromBid(String token) { this.token = token; load(); }

    public void release() { listener = null; loaded = false; }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && listener != null) listener.onLogImpression(ids());
    }
}
