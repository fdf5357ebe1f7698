package com.anythink.network.mintegral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.AdapterTestBase;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;

import org.junit.Test;

import java.util.Collections;

/** The Mintegral adapters as the mediation core drives them, against the Mintegral SDK stand-in. */
public class MintegralAdaptersTest extends AdapterTestBase {
    /**
     * Each format starts the SDK first. The init manager reads the app id and key under encoded
     * keys, which no plain setting matches, so the SDK start fails and each load ends in the
     * adapter's failure report with the init manager's message.
     */
    @Test
    public void everyFormatEndsInTheInitFailure() {
        String reason = " load error [4001] Mintegral app id or app key is empty";
        assertEquals("no fill for mintegral_rewarded_video; com.anythink.network.mintegral.MintegralATRewardedVideoAdapter:" + reason,
                loadFailure("mintegral_rewarded_video", CustomRewardVideoAdapter.class));
        assertEquals("no fill for mintegral_interstitial; com.anythink.network.mintegral.MintegralATInterstitialAdapter:" + reason,
                loadFailure("mintegral_interstitial", CustomInterstitialAdapter.class));
        assertEquals("no fill for mintegral_splash; com.anythink.network.mintegral.MintegralATSplashAdapter:" + reason,
                loadFailure("mintegral_splash", CustomSplashAdapter.class));
        assertEquals("no fill for mintegral_banner; com.anythink.network.mintegral.MintegralATBannerAdapter:" + reason,
                loadFailure("mintegral_banner", CustomBannerAdapter.class));
        assertEquals("no fill for mintegral_native; com.anythink.network.mintegral.MintegralATAdapter:" + reason,
                loadFailure("mintegral_native", CustomNativeAdapter.class));
        assertNull(loaded);
    }

    /** An interstitial the SDK fails to show reports the failure to its listener. */
    @Test
    public void aFailedInterstitialShowIsReported() {
        MintegralATInterstitialAdapter adapter = new MintegralATInterstitialAdapter();
        MintegralATInterstitialAdapter.access$8200(adapter, activity);
        adapter.showWith(activity, recorder(CustomInterstitialEventListener.class));
        assertEquals(Collections.singletonList("onInterstitialAdVideoError"), events);
    }
}
