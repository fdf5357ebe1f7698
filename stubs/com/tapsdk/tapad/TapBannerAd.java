/*
 * Stand-in for the TapTap (TapAd) ad SDK (an ad service no registry serves): banner ad. Its view reports a click on it as a click.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class TapBannerAd {
    private FrameLayout bannerView;

    public interface BannerInteractionListener {
        void onAdClick();

        void onAdClose();

        void onDownloadClick();
    }

    TapBannerAd(Context context) {
        bannerView = new FrameLayout(context);
    }

    public View getBannerView() {
        return bannerView;
    }

    public void setBannerInteractionListener(BannerInteractionListener listener) {
        if (bannerView != null) bannerView.setOnClickListener(v -> listener.onAdClick());
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void dispose() {
        if (bannerView != null) bannerView.setOnClickListener(null);
        bannerView = null;
    }
}
