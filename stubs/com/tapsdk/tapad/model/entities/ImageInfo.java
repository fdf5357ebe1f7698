/*
 * Stand-in for the TapTap (TapAd) ad SDK (an ad service no registry serves): an image of a feed ad.
 */
package com.tapsdk.tapad.model.entities;

public class ImageInfo {
    public String imageUrl;
}
