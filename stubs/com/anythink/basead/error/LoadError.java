/* Stand-in for the mediation core's own-ad (offer) module: load error with its message (an ad service; not served by a registry). */
package com.anythink.basead.error;

public class LoadError extends AdLoadError {
    public LoadError(String code, String desc) {
        super(code, desc);
    }

    public String getMessage() {
        return getDesc();
    }
}
