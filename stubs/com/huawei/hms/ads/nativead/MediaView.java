/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): the view that shows
 * a native ad's media.
 */
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(Context context) { super(context); }

    /**
     * The content is only kept; nothing is displayed, unlike the SDK.
     */
    public void setMediaContent(MediaContent mediaContent) { this.mediaContent = mediaContent; }
}
