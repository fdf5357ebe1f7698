/* Stand-in for the mediation core's banner adapter base (an ad service; not served by a registry). */
package com.anythink.banner.unitgroup.api;

import android.view.View;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATEventInterface;

import java.util.Map;

public abstract class CustomBannerAdapter extends ATBaseAdAdapter {
    public CustomBannerEventListener mImpressionEventListener;

    public abstract View getBannerView();

    /** True when the network reports the banner's impression itself. */
    public boolean supportImpressionCallback() {
        return false;
    }

    public Map<String, Object> getNetworkInfoMap() {
        return null;
    }

    /**
     * Called by the core: the banner's events go to eventListener; returns the view to show.
     * Download progress goes there too when it is also an ATEventInterface (a CustomAdapterDownloadListener).
     */
    public View showWith(CustomBannerEventListener eventListener) {
        mImpressionEventListener = eventListener;
        mDownloadListener = eventListener instanceof ATEventInterface ? (ATEventInterface) eventListener : null;
        return getBannerView();
    }
}
