/*
 * Loads two own-offer formats by placement and compares each failure description whole. In both
 * cases the missing offer id is the placement id plus "_offer", for example myoffer_interstitial
 * leads to myoffer_interstitial_offer.
 */
package com.anythink.network.myoffer;

import static org.junit.Assert.assertEquals;

import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.network.AdapterTestBase;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;

import org.junit.Test;

/**
 * The adapters of the app's own offers as the mediation core drives them. The core's offer module
 * stand-in has no server, so each load ends in the adapter's own failure report: offer not found.
 */
public class MyOfferAdaptersTest extends AdapterTestBase {
    @Test
    public void interstitialLoadReportsOfferNotFound() {
        // The class name is taken from getName, so the expected text follows the adapter's fully
        // qualified name.
        assertEquals("no fill for myoffer_interstitial; " + MyOfferATInterstitialAdapter.class.getName() + ": load error [4001] no offer myoffer_interstitial_offer",
                loadFailure("myoffer_interstitial", CustomInterstitialAdapter.class));
    }

    @Test
    public void rewardedVideoLoadReportsOfferNotFound() {
        assertEquals("no fill for myoffer_rewarded_video; " + MyOfferATRewardedVideoAdapter.class.getName() + ": load error [4001] no offer myoffer_rewarded_video_offer",
                loadFailure("myoffer_rewarded_video", CustomRewardVideoAdapter.class));
    }
}
