/*
 * Stand-in for the Tencent Klevin (YouKeLiang) ad SDK (an ad service no registry serves): self-rendered native ad. The stand-in serves no creatives, so the material is empty;
 * registering the views reports the show and turns clicks on them into click events, and a click
 * on a dislike view closes the ad.
 */
package com.tencent.klevin.ads.ad;

import android.graphics.Bitmap;
import android.view.View;

import com.tencent.klevin.ComplianceInfo;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    private final List<View> boundViews = new ArrayList<>();

    public interface NativeAdLoadListener {
        void onAdLoadError(int code, String message);

        void onAdLoaded(List<NativeAd> ads);
    }

    // The adapters implement either the forms with the ad or the short forms; the former pass on
    // to the latter.
    public interface AdInteractionListener {
        default void onAdShow(NativeAd ad) { onAdShow(); }

        default void onAdClick(NativeAd ad, View view) { onAdClick(); }

        default void onDetailClick(NativeAd ad, View view) {}

        default void onAdError(NativeAd ad, int code, String message) {}

        default void onAdDetailClosed(NativeAd ad, int type) {}

        default void onAdShow() {}

        default void onAdClick() {}
    }

    public interface AdDislikeListener {
        default void onAdDislike(View view) {}

        default void onAdClose(NativeAd ad) {}
    }

    // No video material is served, so none of these is reported.
    public interface VideoAdListener {
        default void onVideoLoad(NativeAd ad) {}

        default void onVideoCached(NativeAd ad) {}

        default void onVideoStartPlay(NativeAd ad) {}

        default void onVideoPaused(NativeAd ad) {}

        default void onVideoComplete(NativeAd ad) {}

        default void onVideoError(int what, int extra) {}

        default void onProgressUpdate(long position, long duration) {}

        default void onAdVideoLoad(int width, double duration) {}

        default void onAdVideoPlay() {}

        default void onAdVideoPause() {}

        default void onAdVideoCompleted() {}

        default void onAdVideoError(int what, int extra) {}
    }

    public static void load(NativeAdRequest request, NativeAdLoadListener listener) {
        String error = request == null ? "no request" : request.check();
        if (error != null) {
            listener.onAdLoadError(-1, error);
            return;
        }
        List<NativeAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(request.adCount, 1); i++) ads.add(new NativeAd());
        listener.onAdLoaded(ads);
    }

    public String getTitle() { return null; }

    public String getDescription() { return null; }

    public String getIcon() { return null; }

    public String getDownloadButtonLabel() { return null; }

    public List<NativeImage> getImageList() { return new ArrayList<>(); }

    public int getMediaMode() { return 0; }

    public Bitmap getAdLogo() { return null; }

    public ComplianceInfo getComplianceInfo() { return null; }

    // No video material is served, so there is no media view.
    public View getAdView() { return null; }

    public void setMute(boolean mute) {
    }

    public void setAutoPlayPolicy(int policy) {
    }

    public void setVideoAdListener(VideoAdListener listener) {
    }

    // The stand-in starts no app downloads.
    public void setDownloadListener(AppDownloadListener listener) {
    }

    public void registerAdInteractionViews(View adView, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        List<View> views = new ArrayList<>();
        if (clickViews != null) views.addAll(clickViews);
        if (creativeViews != null) views.addAll(creativeViews);
        for (View view : views) {
            view.setOnClickListener(v -> listener.onAdClick(this, v));
            boundViews.add(view);
        }
        listener.onAdShow(this);
    }

    public void registerAdDislikeViews(List<View> dislikeViews, AdDislikeListener listener) {
        if (dislikeViews == null) return;
        for (View view : dislikeViews) {
            view.setOnClickListener(v -> {
                listener.onAdDislike(v);
                listener.onAdClose(this);
            });
            boundViews.add(view);
        }
    }

    public void destroy() {
        for (View view : boundViews) view.setOnClickListener(null);
        boundViews.clear();
    }
}
