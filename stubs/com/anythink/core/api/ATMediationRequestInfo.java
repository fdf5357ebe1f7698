/* Stand-in for the mediation core's network request info (an ad service; not served by a registry). */
package com.anythink.core.api;

import java.util.Map;

public abstract class ATMediationRequestInfo {
    public int networkFirmId;
    public String className;

    public abstract void setFormat(String format);

    public abstract Map<String, Object> getRequestParamMap();
}
