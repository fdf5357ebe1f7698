/* Stand-in for the mediation core's native adapter base (an ad service; not served by a registry). */
package com.anythink.nativead.unitgroup.api;

import com.anythink.core.api.ATBaseAdAdapter;

import java.util.List;

public abstract class CustomNativeAdapter extends ATBaseAdAdapter {
    /** How many ads one load asks for. */
    public int mRequestNum = 1;

    /** Hands the loaded ads (wrapping the network's ads in networkAds) to the core. */
    public void notifyBiddingAds(List<?> networkAds, CustomNativeAd[] ads) {
        if (ads == null || ads.length == 0) {
            notifyATLoadFail("", "no native ad returned");
        } else if (mLoadListener != null) {
            mLoadListener.onAdCacheLoaded(ads);
        }
    }
}
