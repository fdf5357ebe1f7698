/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): one loaded native
 * ad. Its creative fields stay empty (null) as no ad server fills them.
 */
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.Video;
import com.huawei.hms.ads.VideoOperator;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    private final MediaContent mediaContent = new MediaContent();
    private final VideoOperator videoOperator = new VideoOperator(null);
    private AdListener adListener;
    private DislikeAdListener dislikeAdListener;
    private boolean impressed;

    NativeAd() {}

    public String getTitle() { return null; }

    public String getDescription() { return null; }

    public String getAdvertiser() { return null; }

    public String getCallToAction() { return null; }

    public String getAdChoicesUrl() { return null; }

    public String getPrice() { return null; }

    public int getCreativeType() { return 0; }

    public Image getIcon() { return null; }

    public Image getLogo() { return null; }

    public List<Image> getImages() { return new ArrayList<>(); }

    public Video getVideo() { return null; }

    public VideoOperator getVideoOperator() { return videoOperator; }

    public MediaContent getMediaContent() { return mediaContent; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public void setDislikeAdListener(DislikeAdListener listener) { dislikeAdListener = listener; }

    public void destroy() {
        adListener = null;
        dislikeAdListener = null;
    }

    /** The user closes the ad as not wanted. */
    public void dislikeAd() {
        if (dislikeAdListener != null) dislikeAdListener.onAdDisliked();
    }

    /** Called by NativeView once the ad is on screen: one impression per ad. */
    void onShown() {
        if (impressed) return;
        impressed = true;
        if (adListener != null) adListener.onAdImpression();
    }

    /** Called by NativeView when the user taps the ad. */
    void onClicked() {
        if (adListener != null) adListener.onAdClicked();
    }
}
