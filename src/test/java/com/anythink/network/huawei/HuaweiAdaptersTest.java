/*
 * Loads the Huawei rewarded video, splash and native formats through the core one after another
 * and checks that each failure names its adapter with code 4001.
 */
package com.anythink.network.huawei;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.AdapterTestBase;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;

import org.junit.Test;

/** The Huawei adapters as the mediation core drives them, against the Huawei SDK stand-in. */
public class HuaweiAdaptersTest extends AdapterTestBase {
    /**
     * Each format reads its ad id under an encoded key, which no plain setting matches: each load
     * ends in the adapter's own failure report.
     */
    @Test
    public void formatsWithEncodedKeysEndInTheirFailureReport() {
        String reason = loadFailure("huawei_rewarded_video", CustomRewardVideoAdapter.class);
        assertTrue(reason, reason.contains("HuaweiATRewardedVideoAdapter: load error [4001] "));
        reason = loadFailure("huawei_splash", CustomSplashAdapter.class);
        assertTrue(reason, reason.contains("HuaweiATSplashAdapter: load error [4001] "));
        reason = loadFailure("huawei_native", CustomNativeAdapter.class);
        assertTrue(reason, reason.contains("HuaweiATAdapter: load error [4001] "));
        // The last reason must not contain "Exception", so the native failure is the adapter's
        // report and not an exception's text.
        assertFalse(reason, reason.contains("Exception"));
        // No load in this test filled, so loaded is still null.
        assertNull(loaded);
    }
}
