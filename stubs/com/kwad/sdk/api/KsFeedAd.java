/*
 * Stand-in for the Kuaishou (kwad) ads SDK (an ad service that no registry serves): a loaded feed
 * ad. It has no bid price (0).
 */
package com.kwad.sdk.api;

public class KsFeedAd {
    KsFeedAd() {}

    public int getECPM() { return 0; }
}
