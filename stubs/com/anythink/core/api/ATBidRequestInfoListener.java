/* Stand-in for the mediation core's bid request info listener (an ad service; not served by a registry). */
package com.anythink.core.api;

public interface ATBidRequestInfoListener {
    void onSuccess(ATBidRequestInfo bidRequestInfo);

    void onFailed(String message);
}
