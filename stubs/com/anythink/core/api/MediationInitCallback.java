/* Stand-in for the mediation core's network init callback (an ad service; not served by a registry). */
package com.anythink.core.api;

public interface MediationInitCallback {
    void onSuccess();

    void onFail(String errorMsg);
}
