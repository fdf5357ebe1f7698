/*
 * Stand-in for the Kuaishou (kwad) ads SDK (an ad service that no registry serves): the download
 * states of an app ad.
 */
package com.kwad.sdk.api;

public interface KsAppDownloadListener {
    void onIdle();

    void onDownloadStarted();

    void onProgressUpdate(int progress);

    void onDownloadFinished();

    void onDownloadFailed();

    void onInstalled();
}
