/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): playback control of
 * a native ad's video (an ad with no video has none to play).
 */
package com.huawei.hms.ads;

public class VideoOperator {
    private final Video video;
    private VideoLifecycleListener listener;

    public VideoOperator(Video video) { this.video = video; }

    public boolean hasVideo() { return video != null; }

    public void setVideoLifecycleListener(VideoLifecycleListener listener) { this.listener = listener; }

    public static class VideoLifecycleListener {
        public void onVideoStart() {}

        public void onVideoPlay() {}

        public void onVideoPause() {}

        public void onVideoEnd() {}

        public void onVideoMute(boolean muted) {}
    }
}
