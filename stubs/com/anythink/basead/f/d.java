/* Stand-in for the mediation core's own-ad (offer) module: interstitial offer of the app's own (an ad service; not served by a registry). */
package com.anythink.basead.f;

import android.content.Context;

public class d extends c {
    public d(Context context, String offerId) {
        super(context, offerId);
    }
}
