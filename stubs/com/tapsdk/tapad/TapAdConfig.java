/*
 * Stand-in for the TapTap (TapAd) ad SDK (an ad service no registry serves): start-up settings.
 */
package com.tapsdk.tapad;

public class TapAdConfig {
    long mediaId;
    String mediaName;
    String mediaKey;
    String mediaVersion;
    String gameChannel;
    TapAdCustomController customController;
    boolean debug;

    public static class Builder {
        private final TapAdConfig config = new TapAdConfig();

        public Builder withMediaId(long mediaId) { config.mediaId = mediaId; return this; }

        public Builder withMediaName(String mediaName) { config.mediaName = mediaName; return this; }

        public Builder withMediaKey(String mediaKey) { config.mediaKey = mediaKey; return this; }

        public Builder withMediaVersion(String mediaVersion) { config.mediaVersion = mediaVersion; return this; }

        public Builder withGameChannel(String gameChannel) { config.gameChannel = gameChannel; return this; }

        public Builder withCustomController(TapAdCustomController controller) { config.customController = controller; return this; }

        public Builder enableDebug(boolean debug) { config.debug = debug; return this; }

        public TapAdConfig build() { return config; }
    }
}
