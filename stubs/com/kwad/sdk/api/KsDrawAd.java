/*
 * Stand-in for the Kuaishou (kwad) ads SDK (an ad service that no registry serves): a loaded draw
 * (vertical video feed) ad. It has no bid price (0).
 */
package com.kwad.sdk.api;

public class KsDrawAd {
    KsDrawAd() {}

    public int getECPM() { return 0; }
}
