/* Stand-in for the mediation core's own-ad (offer) module: rewarded show listener base, tied to the ad source's setting (an ad service; not served by a registry). */
package com.anythink.basead.e;

import com.anythink.core.common.f.l;

public abstract class f implements i {
    protected final l setting;

    public f(l setting) {
        this.setting = setting;
    }

    @Override
    public void onAdShow(h info) {
    }
}
