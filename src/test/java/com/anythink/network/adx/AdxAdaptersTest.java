package com.anythink.network.adx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATAdSourceLoader;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.AdError;
import com.anythink.core.api.BaseAd;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The ADX adapters as the mediation core drives them. The core's offer module stand-in has no
 * offer server, so each load ends in the adapter's own failure report: no offer for its unit.
 */
@RunWith(RobolectricTestRunner.class)
public class AdxAdaptersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Loads the placement through the core and returns the failure it reports. */
    public static String loadFailure(Activity activity, String placementId, Class<? extends ATBaseAdAdapter> format) {
        String[] failure = {null};
        ATAdSourceLoader.load(activity, placementId, format, null, new ATAdSourceLoader.Callback() {
            @Override
            public void onLoaded(ATBaseAdAdapter adapter, BaseAd[] ads) {
                failure[0] = "loaded";
            }

            @Override
            public void onFailed(AdError error) {
                failure[0] = error.getDesc();
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return failure[0];
    }

    private void assertNoOffer(String placementId, Class<? extends ATBaseAdAdapter> format, Class<?> adapter) {
        assertEquals("no fill for " + placementId + "; " + adapter.getName() + ": load error [4001] no offer for placement " + placementId + "_unit",
                loadFailure(activity, placementId, format));
    }

    @Test
    public void nativeLoadReportsNoOffer() {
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
