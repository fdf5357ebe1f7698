/* Stand-in for the mediation core's shake view listener (an ad service; not served by a registry). */
package com.anythink.core.api;

public interface ATShakeViewListener {
    void onDismiss();
}
