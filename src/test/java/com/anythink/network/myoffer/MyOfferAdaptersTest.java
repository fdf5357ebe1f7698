package com.anythink.network.myoffer;

import static com.anythink.network.adx.AdxAdaptersTest.loadFailure;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The adapters of the app's own offers as the mediation core drives them. The core's offer module
 * stand-in has no server, so each load ends in the adapter's own failure report: offer not found.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOfferAdaptersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void interstitialLoadReportsOfferNotFound() {
        assertEquals("no fill for myoffer_interstitial; " + MyOfferATInterstitialAdapter.class.getName() + ": load error [4001] no offer myoffer_interstitial_offer",
                loadFailure(activity, "myoffer_interstitial", CustomInterstitialAdapter.class));
    }

    @Test
    public void rewardedVideoLoadReportsOfferNotFound() {
        assertEquals("no fill for myoffer_rewarded_video; " + MyOfferATRewardedVideoAdapter.class.getName() + ": load error [4001] no offer myoffer_rewarded_video_offer",
                loadFailure(activity, "myoffer_rewarded_video", CustomRewardVideoAdapter.class));
    }
}
