/*
 * Wraps a CSJ self-rendered ad for the core's native API. The constructor stores the ad and its
 * logo settings, hooks the video listener when the ad is a feed ad, and always hooks the download
 * listener. prepare binds the close view to the dislike dialog $3. getAdLogo hides the logo when
 * its visibility value is 0.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * A CSJ self-rendered native (or feed) ad as the core's native ad. Video events come through
 * TTATNativeAd$1, downloads through $2, and the close view opens the dislike dialog ($3).
 */
public class TTATNativeAd extends CustomNativeAd {
    final Context context;
    final String appId;
    final TTNativeAd nativeAd;
    final boolean supportDeepLink;
    /**
     * Returned by getAdLogo unless adLogoVisibility is 0.
     */
    final Bitmap adLogo;
    final int adLogoVisibility;
    /**
     * Shared with the download listener $2, which records the download state on the wrapper.
     */
    boolean downloadStarted;
    /** Seconds of the video played so far. */
    double progressSeconds;

    TTATNativeAd(Context context, String appId, TTNativeAd nativeAd, boolean supportDeepLink, Bitmap adLogo, int adLogoVisibility) {
        this.context = context;
        this.appId = appId;
        this.nativeAd = nativeAd;
        this.supportDeepLink = supportDeepLink;
        this.adLogo = adLogo;
        this.adLogoVisibility = adLogoVisibility;
        // Only feed ads get the video listener; other native ads report no video events through
        // $1.
        if (nativeAd instanceof TTFeedAd) {
            ((TTFeedAd) nativeAd).setVideoAdListener(new TTATNativeAd$1(this));
        }
        // nativeAd must be non-null, or this line throws.
        nativeAd.setDownloadListener(new TTATNativeAd$2(this));
    }

    static ATEventInterface getEventListener(TTATNativeAd ad) {
        return ad.mDownloadListener;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo prepareInfo) {
        // A close view is bound only when prepareInfo gives one and the ad view's context is an
        // Activity. Otherwise nothing is bound.
        View closeView = prepareInfo == null ? null : prepareInfo.getCloseView();
        if (closeView != null && view.getContext() instanceof Activity) {
            closeView.setOnClickListener(new TTATNativeAd$3(this, (Activity) view.getContext()));
        }
    }

    @Override
    public Bitmap getAdLogo() {
        // For example, a visibility of 0 gives null, and a visibility of 1 gives adLogo, which may
        // itself be null.
        return adLogoVisibility == 0 ? null : adLogo;
    }
}
