/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): the media (image or
 * video) of a native ad.
 */
package com.huawei.hms.ads.nativead;

public class MediaContent {
}
