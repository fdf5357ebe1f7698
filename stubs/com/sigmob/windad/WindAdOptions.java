/*
 * Stand-in for the Sigmob ad SDK (an ad service no registry serves): start-up settings.
 */
package com.sigmob.windad;

public class WindAdOptions {
    final String appId;
    final String appKey;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
