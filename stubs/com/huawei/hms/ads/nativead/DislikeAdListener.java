/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): told when the user
 * dislikes a native ad.
 */
package com.huawei.hms.ads.nativead;

public interface DislikeAdListener {
    void onAdDisliked();
}
