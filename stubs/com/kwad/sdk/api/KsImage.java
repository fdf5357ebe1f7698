/*
 * Stand-in for the Kuaishou (kwad) ads SDK (an ad service that no registry serves): one image of a
 * native ad's material. The stand-in serves no material, so it makes none.
 */
package com.kwad.sdk.api;

public class KsImage {
    public String getImageUrl() { return null; }
}
