/* Stand-in for the mediation core's own-ad (offer) module: offer error (an ad service; not served by a registry). */
package com.anythink.basead.error;

public class OfferError extends AdLoadError {
    public OfferError(String code, String desc) {
        super(code, desc);
    }
}
