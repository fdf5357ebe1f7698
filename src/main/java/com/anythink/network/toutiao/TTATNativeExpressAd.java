/*
 * Wraps a rendered CSJ express ad for the core's native API, using the SDK's rendered view as the
 * media view. The constructor hooks the interaction, video and download listeners on the ad at
 * once, so events that arrive before prepare are still seen. prepare adds the dislike dialog only
 * for an Activity context. Each instance gets a random show id when it is created, and destroy
 * passes through to the SDK ad.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.UUID;

/**
 * A rendered CSJ express ad as the core's native ad: its view is the media view. Shows and clicks
 * come through TTATNativeExpressAd$4, video events through VideoAdListener, downloads through $2
 * and the dislike dialog through DislikeCallback.
 */
public class TTATNativeExpressAd extends CustomNativeAd {
    final Context context;
    final String appId;
    final TTNativeExpressAd expressAd;
    final boolean expressOnly;
    final boolean selfRender;
    /**
     * Chosen once per instance, so every call to getShowId on the same wrapper returns the same
     * key.
     */
    private final String showId = UUID.randomUUID().toString();
    boolean downloadStarted;
    /** Seconds of the video played so far. */
    double videoProgress;

    TTATNativeExpressAd(Context context, String appId, TTNativeExpressAd expressAd, boolean expressOnly, boolean selfRender) {
        this.context = context;
        this.appId = appId;
        this.expressAd = expressAd;
        this.expressOnly = expressOnly;
        this.selfRender = selfRender;
        // expressAd must be non-null, or this line throws. Each of the three listeners replaces
        // whatever listener of its kind was set before.
        expressAd.setExpressInteractionListener(new TTATNativeExpressAd$4(this));
        expressAd.setVideoAdListener(new VideoAdListener(this));
        expressAd.setDownloadListener(new TTATNativeExpressAd$2(this));
    }

    static ATEventInterface getDownloadListener(TTATNativeExpressAd ad) {
        return ad.mDownloadListener;
    }

    /** The key this ad's show is kept under. */
    String getShowId() {
        return showId;
    }

    /** No show is under way before an ad reports one. */
    static String currentShowId() {
        // Always returns null.
        return null;
    }

    static String getErrorMessage() {
        return "video play failed";
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public View getAdMediaView(Object... objects) {
        // Returns the SDK's rendered view, whatever arguments are passed.
        return expressAd.getExpressAdView();
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo prepareInfo) {
        // A view whose context is not an Activity gets no dislike dialog.
        if (view.getContext() instanceof Activity) {
            expressAd.setDislikeCallback((Activity) view.getContext(), new DislikeCallback(this));
        }
    }

    @Override
    public void destroy() {
        expressAd.destroy();
    }
}
