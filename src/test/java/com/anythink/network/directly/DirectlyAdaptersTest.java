/*
 * Runs the four Directly formats from one table of placement id, core format class and adapter
 * class. It checks that each load ends in the adapter's 4001 no-offer message for the placement id
 * plus "_unit".
 */
package com.anythink.network.directly;

import static org.junit.Assert.assertEquals;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.network.AdapterTestBase;

import org.junit.Test;

/**
 * The Directly adapters, the ADX adapters under their own network name, as the mediation core
 * drives them: each load ends in the adapter's own failure report, no offer for its unit.
 */
public class DirectlyAdaptersTest extends AdapterTestBase {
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
            // The table holds Objects, so the format class is cast back; the warning is suppressed
            // for this cast only.
            @SuppressWarnings("unchecked")
            Class<? extends ATBaseAdAdapter> type = (Class<? extends ATBaseAdAdapter>) format[1];
            // For "directly_banner" this expects "no fill for directly_banner;
            // com.anythink.network.directly.DirectlyATBannerAdapter: load error [4001] no offer
            // for placement directly_banner_unit".
            assertEquals("no fill for " + placementId + "; " + ((Class<?>) format[2]).getName() + ": load error [4001] no offer for placement " + placementId + "_unit",
                    loadFailure(placementId, type));
        }
    }
}
