/*
 * Stand-in for the Tencent Klevin (YouKeLiang) ad SDK (an ad service no registry serves): an image of a self-rendered native ad.
 */
package com.tencent.klevin.ads.ad;

public interface NativeImage {
    String getImageUrl();
}
