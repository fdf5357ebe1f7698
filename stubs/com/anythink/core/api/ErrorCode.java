/* Stand-in for the mediation core's error factory (an ad service; not served by a registry). */
package com.anythink.core.api;

public class ErrorCode {
    /** No ad source of the placement filled. */
    public static final String NO_FILL = "4001";

    public static AdError getErrorCode(String code, String platformCode, String platformMsg) {
        return new AdError(code, platformMsg, platformCode, platformMsg);
    }
}
