/* Stand-in for the mediation core's own-ad (offer) module: load error (an ad service; not served by a registry). */
package com.anythink.basead.error;

public class AdLoadError {
    private final String code, desc;

    public AdLoadError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
