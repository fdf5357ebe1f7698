/*
 * Stand-in for the TapTap (TapAd) ad SDK (an ad service no registry serves): app-download progress of an ad. The stand-in starts no downloads, so none is reported.
 */
package com.tapsdk.tapad;

public interface TapAppDownloadListener {
    default void onIdle() {}

    default void onDownloadStart() {}

    default void onUpdateDownloadProgress(int progress) {}

    default void onDownloadError() {}

    default void onDownloadComplete() {}

    default void onDownloadFinish() {}

    default void onInstalled() {}
}
