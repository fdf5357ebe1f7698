/*
 * Stand-in for the Tencent Klevin (YouKeLiang) ad SDK (an ad service no registry serves): the size a template ad is drawn at.
 */
package com.tencent.klevin.ads.ad;

public class AdSize {
    final float width;
    final float height;

    public AdSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
