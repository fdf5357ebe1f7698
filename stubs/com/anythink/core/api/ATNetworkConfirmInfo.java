/* Stand-in for the mediation core's download-confirm info (an ad service; not served by a registry). */
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
