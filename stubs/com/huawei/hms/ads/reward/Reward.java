/*
 * Stand-in for the Huawei Ads Kit SDK (an ad service that no registry serves): the reward a
 * watched ad earns.
 */
package com.huawei.hms.ads.reward;

public class Reward {
}
