package com.anythink.network.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.AdapterTestBase;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;

import org.junit.Test;

/** The Tap adapters as the mediation core drives them, against the Tap SDK stand-in. */
public class TapAdaptersTest extends AdapterTestBase {
    /**
     * Each format reads its space id under an encoded key, which no plain setting matches, so the
     * id is 0: each load ends in the adapter's own failure report before the SDK starts.
     */
    @Test
    public void formatsWithEncodedKeysEndInTheirFailureReport() {
        assertEquals("no fill for tap_rewarded_video; com.anythink.network.tap.TapATRewardVideoAdapter: load error [] Tap: space id is 0",
                loadFailure("tap_rewarded_video", CustomRewardVideoAdapter.class));
        String reason = loadFailure("tap_interstitial", CustomInterstitialAdapter.class);
        assertTrue(reason, reason.contains("TapATInterstitialAdapter: load error [] ") && reason.endsWith("0"));
        reason = loadFailure("tap_splash", CustomSplashAdapter.class);
        assertTrue(reason, reason.contains("TapATSplashAdapter: load error [4001] ") && reason.endsWith("0"));
        reason = loadFailure("tap_banner", CustomBannerAdapter.class);
        assertTrue(reason, reason.contains("TapATBannerAdapter: load error [4001] ") && reason.endsWith("0"));
        reason = loadFailure("tap_native", CustomNativeAdapter.class);
        assertTrue(reason, reason.contains("TapATAdapter: load error [4001] ") && reason.endsWith("0"));
        assertNull(loaded);
    }

    /** A plugin class that is not on the class path is not reported as loaded. */
    @Test
    public void missingPluginClassesAreNotReportedLoaded() {
        assertFalse(TapATInitManager.getInstance().getPluginClassStatus().containsValue(true));
    }
}
