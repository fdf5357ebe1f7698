/*
 * Stand-in for the mediation core's native ad base (an ad service; not served by a registry).
 * Holds the ad's material, set by the network's wrapper, and passes its events on.
 */
package com.anythink.nativead.unitgroup.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.api.ATNativePrepareInfo;

import java.util.List;

public abstract class CustomNativeAd extends BaseAd {
    /** The kind of material, as the network wrapper reports it. */
    public String mAdSourceType;
    public ATEventInterface mDownloadListener;
    private CustomNativeEventListener eventListener;

    private String title, descriptionText, callToActionText, iconImageUrl, mainImageUrl, videoUrl;
    private List<String> imageUrlList;
    private double videoDuration;
    private Double starRating;
    private ATAdAppInfo adAppInfo;
    private int nativeInteractionType;

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getDescriptionText() { return descriptionText; }

    public void setDescriptionText(String text) { descriptionText = text; }

    public String getCallToActionText() { return callToActionText; }

    public void setCallToActionText(String text) { callToActionText = text; }

    public String getIconImageUrl() { return iconImageUrl; }

    public void setIconImageUrl(String url) { iconImageUrl = url; }

    public String getMainImageUrl() { return mainImageUrl; }

    public void setMainImageUrl(String url) { mainImageUrl = url; }

    public List<String> getImageUrlList() { return imageUrlList; }

    public void setImageUrlList(List<String> urls) { imageUrlList = urls; }

    public String getVideoUrl() { return videoUrl; }

    public void setVideoUrl(String url) { videoUrl = url; }

    public double getVideoDuration() { return videoDuration; }

    public void setVideoDuration(double duration) { videoDuration = duration; }

    public Double getStarRating() { return starRating; }

    public void setStarRating(Double rating) { starRating = rating; }

    public ATAdAppInfo getAdAppInfo() { return adAppInfo; }

    public void setAdAppInfo(ATAdAppInfo info) { adAppInfo = info; }

    public int getNativeInteractionType() { return nativeInteractionType; }

    public void setNativeInteractionType(int type) { nativeInteractionType = type; }

    public String getAdSourceType() { return mAdSourceType; }

    // The network wrapper overrides what its ad supports.
    public void prepare(View view, ATNativePrepareInfo prepareInfo) {}

    public void clear(View view) {}

    public void destroy() {}

    public View getAdMediaView(Object... objects) { return null; }

    public ViewGroup getCustomAdContainer() { return null; }

    public View getAppDownloadButton() { return null; }

    public Bitmap getAdLogo() { return null; }

    public boolean isNativeExpress() { return false; }

    public double getVideoProgress() { return 0; }

    public void setVideoMute(boolean mute) {}

    public void pauseVideo() {}

    public void resumeVideo() {}

    public void onPause() {}

    public void onResume() {}

    public boolean supportSetPermissionClickViewList() { return false; }

    public boolean supportSetPrivacyClickViewList() { return false; }

    /**
     * Called by the core when the app shows the ad in view: events go to eventListener, and
     * download progress too when it is also an ATEventInterface (a CustomAdapterDownloadListener).
     */
    public void showWith(View view, ATNativePrepareInfo prepareInfo, CustomNativeEventListener eventListener) {
        this.eventListener = eventListener;
        mDownloadListener = eventListener instanceof ATEventInterface ? (ATEventInterface) eventListener : null;
        prepare(view, prepareInfo);
    }

    public void notifyAdImpression() {
        if (eventListener != null) eventListener.onAdImpressed();
    }

    public void notifyAdClicked() {
        if (eventListener != null) eventListener.onAdClicked();
    }

    public void notifyAdDislikeClick() {
        if (eventListener != null) eventListener.onAdDislikeButtonClick();
    }

    public void notifyAdVideoStart() {
        if (eventListener != null) eventListener.onAdVideoStart();
    }

    public void notifyAdVideoVideoStart() {
        notifyAdVideoStart();
    }

    public void notifyAdVideoVideoPause() {
        if (eventListener != null) eventListener.onAdVideoPause();
    }

    public void notifyAdVideoPlayProgress(int progress) {
        if (eventListener != null) eventListener.onAdVideoProgress(progress);
    }

    public void notifyAdVideoEnd() {
        if (eventListener != null) eventListener.onAdVideoEnd();
    }

    public void notifyAdVideoVideoPlayFail(String code, String message) {
        if (eventListener != null) eventListener.onAdVideoPlayFail(code, message);
    }

    public void notifyDownloadConfirm(Context context, View clickView, ATNetworkConfirmInfo confirmInfo) {
        if (eventListener != null) eventListener.onDownloadConfirm(context, clickView, confirmInfo);
    }
}
