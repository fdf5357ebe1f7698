/*
 * Wraps one NativeUnifiedADData for the core. The constructor copies the ad's title, text, images
 * and call-to-action into the core's fields and registers the event and download-confirm
 * listeners. prepare binds the ad to the app's view, getAdMediaView builds the video view once for
 * video ads, and destroy releases the GDT data.
 */
package com.anythink.network.gdt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.UUID;

/**
 * Wraps one GDT self-rendered native ad: its material goes into the core's fields, its events
 * reach the core through GDTATNativeAd$1 (download confirm), $2 (click, exposure) and $3 (video).
 */
public class GDTATNativeAd extends CustomNativeAd {
    /** Pattern type of a video ad. */
    static final int PATTERN_VIDEO = 2;

    final Context context;
    final NativeUnifiedADData c;
    /** The placement's video settings: muted, auto play (1 = on) and the longest play in seconds. */
    final int videoMuted;
    final int videoAutoPlay;
    final int videoMaxDuration;
    /** The view last clicked, handed on with a download confirmation. */
    View clickedView;
    /**
     * A fresh random id per wrapper, so each wrapper carries its own show id.
     */
    private final String showId = UUID.randomUUID().toString();
    private FrameLayout mediaView;

    public GDTATNativeAd(Context context, NativeUnifiedADData adData, int videoMuted, int videoAutoPlay, int videoMaxDuration) {
        this.context = context;
        this.c = adData;
        this.videoMuted = videoMuted;
        this.videoAutoPlay = videoAutoPlay;
        this.videoMaxDuration = videoMaxDuration;
        setTitle(adData.getTitle());
        setDescriptionText(adData.getDesc());
        setIconImageUrl(adData.getIconUrl());
        setMainImageUrl(adData.getImgUrl());
        setImageUrlList(adData.getImgList());
        setCallToActionText(adData.getCTAText());
        // The listeners are set once per ad, in the constructor, so they are in place before
        // prepare binds the ad.
        adData.setNativeAdEventListener(new GDTATNativeAd$2(this, adData));
        adData.setDownloadConfirmListener(new GDTATNativeAd$1(this));
    }

    public String getShowId() {
        return showId;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo prepareInfo) {
        // A view that is not a ViewGroup passes a null container, and a missing prepare info
        // passes no click views.
        ViewGroup container = view instanceof ViewGroup ? (ViewGroup) view : null;
        c.bindAdToView(context, container, null, prepareInfo != null ? prepareInfo.getClickViewList() : null);
    }

    @Override
    public View getAdMediaView(Object... objects) {
        // Only ads of the video pattern get a media view; any other pattern returns null.
        if (c.getAdPatternType() != PATTERN_VIDEO) {
            return null;
        }
        // Created and bound once; later calls return the same view instead of binding again.
        if (mediaView == null) {
            mediaView = new FrameLayout(context);
            c.bindMediaView(mediaView, new GDTATNativeAd$3(this));
        }
        return mediaView;
    }

    @Override
    public void destroy() {
        // The media view field is cleared as well, so a later getAdMediaView call would build and
        // bind a new one.
        c.destroy();
        mediaView = null;
        clickedView = null;
    }
}
