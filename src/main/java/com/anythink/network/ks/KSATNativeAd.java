/*
 * Turns a loaded KsNativeAd into the core's self-rendered native ad. The constructor copies the
 * app name, description, icon, call-to-action text, image list and video url into the core's
 * fields and attaches a KSATNativeAd$2 download listener. prepare later registers the app's
 * laid-out view so that the SDK reports shows and clicks. getEventInterface gives code in the
 * package the core's download listener.
 */
package com.anythink.network.ks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * A Kuaishou self-rendered native ad as the core's native ad: its material goes into the core's
 * fields, prepare registers the views for its show and clicks, downloads report through
 * KSATNativeAd$2.
 */
public class KSATNativeAd extends CustomNativeAd {
    final Context context;
    final KsNativeAd ksNativeAd;
    final boolean videoSoundEnable;
    /** The app's size in bytes, as the ad reports it (0: unknown). */
    long timestamp;
    /** The bytes downloaded so far. */
    long loadTime;

    KSATNativeAd(Context context, KsNativeAd ksNativeAd, boolean videoSoundEnable) {
        this.context = context;
        this.ksNativeAd = ksNativeAd;
        this.videoSoundEnable = videoSoundEnable;
        setTitle(ksNativeAd.getAppName());
        setDescriptionText(ksNativeAd.getAdDescription());
        setIconImageUrl(ksNativeAd.getAppIconUrl());
        setCallToActionText(ksNativeAd.getActionDescription());
        // Every image url is kept in order, and the first one is also the main image. Example:
        // [u1, u2] gives main u1 and list [u1, u2]; no images leave the main image unset and store
        // an empty list.
        List<String> images = new ArrayList<>();
        // getImageList must not return null here, or the loop throws.
        for (KsImage image : ksNativeAd.getImageList()) {
            images.add(image.getImageUrl());
        }
        if (!images.isEmpty()) {
            setMainImageUrl(images.get(0));
        }
        setImageUrlList(images);
        setVideoUrl(ksNativeAd.getVideoUrl());
        ksNativeAd.setDownloadListener(new KSATNativeAd$2(this));
    }

    static ATEventInterface getEventInterface(KSATNativeAd ad) {
        return ad.mDownloadListener;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo prepareInfo) {
        // A view that is not a ViewGroup, or a null prepare info, is skipped: nothing is
        // registered, so no show or click is reported for it.
        if (!(view instanceof ViewGroup) || prepareInfo == null) {
            return;
        }
        // The root and the app's click views go to the SDK, and a new listener per prepare call
        // forwards each SDK click or show to the core's notification.
        ksNativeAd.registerViewForInteraction((ViewGroup) view, prepareInfo.getClickViewList(), new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View clickView, KsNativeAd ad) {
                notifyAdClicked();
            }

            @Override
            public void onAdShow(KsNativeAd ad) {
                notifyAdImpression();
            }
        });
    }
}
