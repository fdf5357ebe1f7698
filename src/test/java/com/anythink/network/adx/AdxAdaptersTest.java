/*
 * Checks that each of the five ADX formats, loaded through the mediation core, fails with its
 * adapter's 4001 no-offer report for the placement's unit. Each test pairs a placement id with the
 * core's format class and the adapter class named in the message.
 */
package com.anythink.network.adx;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.network.AdapterTestBase;

import org.junit.Test;

/**
 * The ADX adapters as the mediation core drives them. The core's offer module stand-in has no
 * offer server, so each load ends in the adapter's own failure report: no offer for its unit.
 */
public class AdxAdaptersTest extends AdapterTestBase {
    @Test
    public void nativeLoadReportsNoOffer() {
        // The native format's adapter is AdxATAdapter, whose name has no format word.
        assertNoOffer("adx_native", CustomNativeAdapter.class, AdxATAdapter.class);
    }

    @Test
    public void bannerLoadReportsNoOffer() {
        assertNoOffer("adx_banner", CustomBannerAdapter.class, AdxATBannerAdapter.class);
    }

    @Test
    public void interstitialLoadReportsNoOffer() {
        assertNoOffer("adx_interstitial", CustomInterstitialAdapter.class, AdxATInterstitialAdapter.class);
    }

    @Test
    public void rewardedVideoLoadReportsNoOffer() {
        assertNoOffer("adx_rewarded_video", CustomRewardVideoAdapter.class, AdxATRewardedVideoAdapter.class);
    }

    @Test
    public void splashLoadReportsNoOffer() {
        assertNoOffer("adx_splash", CustomSplashAdapter.class, AdxATSplashAdapter.class);
    }
}
