/*
 * Stand-in for the Kuaishou (kwad) ads SDK (an ad service that no registry serves): a loaded
 * native ad (self-rendered). It has no bid price (0). A registered download listener is told the
 * idle state; the stand-in downloads nothing.
 */
package com.kwad.sdk.api;

public class KsNativeAd {
    KsNativeAd() {}

    public int getECPM() { return 0; }

    public void setDownloadListener(KsAppDownloadListener listener) { if (listener != null) listener.onIdle(); }
}
