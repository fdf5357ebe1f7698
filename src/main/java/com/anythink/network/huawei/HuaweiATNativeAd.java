package com.anythink.network.huawei;

import android.net.Uri;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AppDownloadButton;
import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.Video;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;

import java.util.ArrayList;
import java.util.List;

public class HuaweiATNativeAd extends CustomNativeAd {

    NativeAd nativeAd;

    NativeView nativeView;

    MediaView mediaView;
    AppDownloadButton downloadButton;

    /**
     * Copies the Huawei ad's fields onto this CustomNativeAd and sets up its listeners and views.
     * It stores nativeAd first because the media view and media type steps below read
     * this.nativeAd.
     */
    private void bindNativeAd(NativeAd nativeAd) {
        // Here bind the nativead elements to CustomNativeAd.
        this.nativeAd = nativeAd;

        setTitle(nativeAd.getTitle());

        if (nativeAd.getIcon() != null) {
            setIconUrl(nativeAd.getIcon().getUri().toString()); //url to download ad icon.
        }

        setDescription(nativeAd.getDescription());
        setAdvertiser(nativeAd.getAdvertiser());
        setCallToAction(nativeAd.getCallToAction());

        setAdChoicesUrl(nativeAd.getAdChoicesUrl());

        // Any exception while reading the logo is ignored, so a missing logo leaves the logo URL
        // unset and the rest still binds.
        try {
            setLogoUrl(nativeAd.getLogo().toString());
        } catch (Exception e) {
        }


        // Null images are skipped. Width and height come only from index 0, while the main URL is
        // the first image with a URI. If the first image has no URI, these can describe different
        // images.
        ArrayList<String> imageList = new ArrayList<String>();
        List<Image> images = nativeAd.getImages();
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                Image image = images.get(i);
                if (image == null) {
                    continue;
                }
                Uri uri = image.getUri();
                if (uri != null) {
                    imageList.add(image.getUri().toString());
                }
                if (i == 0) {
                    setMainImageWidth(image.getWidth());
                    setMainImageHeight(image.getHeight());
                }
            }
            if (imageList.size() > 0) {
                setMainImageUrl(imageList.get(0));
            }
        }
        // Called even when the list is empty.
        addImagesToView(this, imageList);

        Video video = nativeAd.getVideo(); // Obtain a video object from nativead.
        if (video != null) {
            Uri uri = video.getUri(); // Obtain video address from video object.
            if (uri != null) {
                setVideoUrl(video.getUri().toString()); //url to download video.
            }
            setVideoDuration(video.getDuration());
        }

        VideoOperator videoOperator = nativeAd.getVideoOperator();


        // hasVideo decides both the source type and whether video start and end are forwarded.
        // Pause events are not reported.
        boolean hasVideo = videoOperator.hasVideo();
        if (hasVideo) {
            mAdSourceType = AdErrorCodes.buildFallbackSourceType(getPlacementId(), 0, 1, 652);
            videoOperator.setVideoLifecycleListener(new VideoOperator.VideoLifecycleListener() {
                @Override
                public void onVideoPlay() {
                    notifyAdVideoStart();
                }

                @Override
                public void onVideoPause() {
                }

                @Override
                public void onVideoEnd() {
                    notifyAdVideoEnd();
                }
            });
        } else {
            mAdSourceType = BaiduCounterUtil.buildSourceType(getPlacementId(), 1, 1, 2275);
        }


        // Only clicks and impressions are passed on. Every other ad event is dropped.
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
                notifyAdClicked();
            }

            @Override
            public void onAdLeave() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdImpression() {
                notifyAdImpression();
            }
        });

        MediaView mediaView = getMediaView();
        if (mediaView == null && this.nativeAd != null) {
            this.mediaView = new MediaView(getContext());
            this.mediaView.setMediaContent(getMediaContent(this.nativeAd));
        }

        nativeView = new NativeView(getContext());

        // A link is made only when getMediaView() returns a view at this point.
        MediaView currentMediaView = getMediaView();
        if (currentMediaView != null) {
            linkMediaView(nativeView, currentMediaView);
        }


        int mediaType = getMediaType(this.nativeAd);

        // only creative types 103 and 106 get a download button
        if (mediaType == 103 ||
                mediaType == 106) {

            downloadButton = new AppDownloadButton(getContext());

            attachDownloadButton(downloadButton, true);

            setButtonText(getDownloadText());

        }
    }
}
