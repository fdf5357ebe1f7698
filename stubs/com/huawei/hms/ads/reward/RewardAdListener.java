/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): events of a shown
 * reward ad.
 */
package com.huawei.hms.ads.reward;

public interface RewardAdListener {
}
