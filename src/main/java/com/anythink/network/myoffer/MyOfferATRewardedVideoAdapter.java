package com.anythink.network.myoffer;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.ad.OfferRewardedVideoAd;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import java.util.Map;

/**
 * Rewarded video of the app's own offers (set on the core's server). A load asks for the offer
 * (MyOfferATRewardedVideoAdapter$1 hears the answer); a show plays it, its events coming back
 * through MyOfferATRewardedVideoAdapter$2.
 */
public class MyOfferATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    String offerId;
    OfferRewardedVideoAd offerAd;
    Map<String, Object> offerParams;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        offerId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
        offerAd = new OfferRewardedVideoAd(context, offerId);
        // The load listener goes in with the load call itself, so there is no separate attach step
        // to order.
        offerAd.load(new MyOfferATRewardedVideoAdapter$1(this));
    }

    static OfferRewardedVideoAd getOfferAd(MyOfferATRewardedVideoAdapter adapter) {
        return adapter.offerAd;
    }

    static ATCustomLoadListener getLoadListener(MyOfferATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomRewardedVideoEventListener getListener(MyOfferATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    @Override
    public boolean isAdReady() {
        // False before a load and after destory. Otherwise, the ad's isReady decides.
        return offerAd != null && offerAd.isReady();
    }

    @Override
    public void show(Activity activity) {
        if (offerAd != null) {
            // Each show hands the ad a new event listener. A show before a load does nothing.
            offerAd.show(activity, new MyOfferATRewardedVideoAdapter$2(this));
        }
    }

    @Override
    public void destory() {
        // Only drops the reference. After this, isAdReady is false and show is a no-op.
        offerAd = null;
    }

    @Override
    public String getNetworkName() {
        return "MyOffer";
    }

    @Override
    public String getNetworkPlacementId() {
        return offerId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return "";
    }
}
