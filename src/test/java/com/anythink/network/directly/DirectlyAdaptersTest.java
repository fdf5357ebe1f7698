package com.anythink.network.directly;

import static com.anythink.network.adx.AdxAdaptersTest.loadFailure;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Directly adapters, the ADX adapters under their own network name, as the mediation core
 * drives them: each load ends in the adapter's own failure report, no offer for its unit.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectlyAdaptersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void eachFormatLoadsThroughItsAdxAdapterAndReportsNoOffer() {
        Object[][] formats = {
                {"directly_native", CustomNativeAdapter.class, DirectlyATAdapter.class},
                {"directly_banner", CustomBannerAdapter.class, DirectlyATBannerAdapter.class},
                {"directly_rewarded_video", CustomRewardVideoAdapter.class, DirectlyATRewardedVideoAdapter.class},
                {"directly_splash", CustomSplashAdapter.class, DirectlyATSplashAdapter.class},
        };
        for (Object[] format : formats) {
            String placementId = (String) format[0];
            @SuppressWarnings("unchecked")
            Class<? extends ATBaseAdAdapter> type = (Class<? extends ATBaseAdAdapter>) format[1];
            assertEquals("no fill for " + placementId + "; " + ((Class<?>) format[2]).getName() + ": load error [4001] no offer for placement " + placementId + "_unit",
                    loadFailure(activity, placementId, type));
        }
    }
}
