/*
 * Loads four online-API formats and checks that each ends with a "no offer" failure. Interstitial,
 * rewarded video and splash use the base helper assertNoOffer, given the placement, the format and
 * the expected adapter class. The banner is checked inline, because only the start of its
 * description is fixed.
 */
package com.anythink.network.onlineapi;

import static org.junit.Assert.assertTrue;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.network.AdapterTestBase;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;

import org.junit.Test;

/**
 * The online-API adapters as the mediation core drives them. The core's offer module stand-in has
 * no offer server, so each load ends in the adapter's own failure report: no offer for its unit.
 */
public class OnlineApiAdaptersTest extends AdapterTestBase {
    /** The banner reads its unit under an encoded key, so it asks for its fallback unit. */
    @Test
    public void bannerLoadReportsNoOffer() {
        // This local String shadows the base class's failure field within this method.
        String failure = loadFailure("onlineapi_banner", CustomBannerAdapter.class);
        // Only the prefix is matched. The unit named after "no offer for placement " is not
        // asserted.
        assertTrue(failure, failure.startsWith("no fill for onlineapi_banner; " + OnlineApiATBannerAdapter.class.getName() + ": load error [4001] no offer for placement "));
    }

    @Test
    public void interstitialLoadReportsNoOffer() {
        assertNoOffer("onlineapi_interstitial", CustomInterstitialAdapter.class, OnlineApiATInterstitialAdapter.class);
    }

    @Test
    public void rewardedVideoLoadReportsNoOffer() {
        assertNoOffer("onlineapi_rewarded_video", CustomRewardVideoAdapter.class, OnlineApiATRewardedVideoAdapter.class);
    }

    @Test
    public void splashLoadReportsNoOffer() {
        assertNoOffer("onlineapi_splash", CustomSplashAdapter.class, OnlineApiATSplashAdapter.class);
    }
}
