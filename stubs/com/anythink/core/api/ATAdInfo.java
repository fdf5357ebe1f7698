/* Stand-in for the mediation core's ad info value (an ad service; not served by a registry). */
package com.anythink.core.api;

public class ATAdInfo {
    private final String networkName;

    public ATAdInfo(String networkName) { this.networkName = networkName; }

    public String getNetworkName() { return networkName; }
}
