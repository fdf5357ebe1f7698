/*
 * Stand-in for the TapTap (TapAd) ad SDK (an ad service no registry serves): feed (native) ad. The stand-in serves no creatives, so the material is empty;
 * registering the views reports the show and turns clicks on them into click events.
 */
package com.tapsdk.tapad;

import android.view.View;
import android.view.ViewGroup;

import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TapFeedAd {
    // The adapters implement either the forms with the ad or the forms with an interaction type;
    // the former pass on to the latter.
    public interface AdInteractionListener {
        default void onAdShow(TapFeedAd ad) { onAdShow(0); }

        default void onAdClicked(View view, TapFeedAd ad) { onAdClicked(view, 0); }

        default void onAdCreativeClick(View view, TapFeedAd ad) { onAdClicked(view, ad); }

        default void onAdShow(int interactionType) {}

        default void onAdClicked(View view, int interactionType) {}
    }

    public String getTitle() { return null; }

    public String getDescription() { return null; }

    public String getIconUrl() { return null; }

    public List<ImageInfo> getImageInfoList() { return new ArrayList<>(); }

    public int getImageMode() { return 0; }

    public double getScore() { return 0; }

    public ComplianceInfo getComplianceInfo() { return null; }

    public Map<String, Object> getMediaExtraInfo() { return new HashMap<>(); }

    // No video material is served, so there is no media view.
    public View getAdView() { return null; }

    // The stand-in starts no app downloads.
    public void setDownloadListener(TapAppDownloadListener listener) {
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           List<View> privacyViews, List<View> permissionViews, AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        if (creativeViews != null) {
            for (View view : creativeViews) view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
        }
        listener.onAdShow(this);
    }
}
