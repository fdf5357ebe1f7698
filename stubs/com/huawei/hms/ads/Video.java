/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): the video of a
 * native ad.
 */
package com.huawei.hms.ads;

import android.net.Uri;

public class Video {
    private final Uri uri;
    private final long duration;

    public Video(Uri uri, long duration) { this.uri = uri; this.duration = duration; }

    public Uri getUri() { return uri; }

    public long getDuration() { return duration; }
}
