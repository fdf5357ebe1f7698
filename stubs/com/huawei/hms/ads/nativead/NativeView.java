/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): the container of a
 * native ad's views. Shown on screen it reports the ad's impression; a tap on it reports a click.
 */
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeView extends FrameLayout {
    private NativeAd nativeAd;
    private MediaView mediaView;

    public NativeView(Context context) {
        super(context);
        setOnClickListener(v -> { if (nativeAd != null) nativeAd.onClicked(); });
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        if (nativeAd != null && isAttachedToWindow()) nativeAd.onShown();
    }

    public void setMediaView(MediaView mediaView) { this.mediaView = mediaView; }

    public MediaView getMediaView() { return mediaView; }

    public void setCallToActionView(View view) { if (view != null) view.setOnClickListener(v -> performClick()); }

    public void setDescriptionView(View view) { if (view != null) view.setOnClickListener(v -> performClick()); }

    public void setTitleView(View view) { if (view != null) view.setOnClickListener(v -> performClick()); }

    public void setIconView(View view) { if (view != null) view.setOnClickListener(v -> performClick()); }

    /** A tap on the close view closes the ad as not wanted. */
    public void setCloseView(View view) { if (view != null) view.setOnClickListener(v -> { if (nativeAd != null) nativeAd.dislikeAd(); }); }

    public void destroy() { nativeAd = null; }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (nativeAd != null) nativeAd.onShown();
    }
}
