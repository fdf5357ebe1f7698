/*
 * Stand-in for the Kuaishou (kwad) ads SDK (an ad service that no registry serves): a loaded
 * native ad (self-rendered). It has no bid price (0).
 */
package com.kwad.sdk.api;

public class KsNativeAd {
    KsNativeAd() {}

    public int getECPM() { return 0; }
}
