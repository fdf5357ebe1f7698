package com.anythink.network.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.AdapterTestBase;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.RewardAd;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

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
        assertFalse(reason, reason.contains("Exception"));
        assertNull(loaded);
    }

    /** A rewarded video reports play end, reward and close only as the SDK plays a loaded ad. */
    @Test
    public void aRewardedVideoRewardsOnlyWhenTheSdkPlaysIt() {
        HuaweiATRewardedVideoAdapter adapter = new HuaweiATRewardedVideoAdapter();
        adapter.rewardAd = new RewardAd(activity, "unit");
        adapter.showWith(activity, recorder(CustomRewardedVideoEventListener.class));
        assertEquals(Collections.emptyList(), events);
        adapter.rewardAd.loadAd(new AdParam.Builder().build(), null);
        adapter.showWith(activity, recorder(CustomRewardedVideoEventListener.class));
        assertEquals(Arrays.asList("onRewardedVideoAdPlayEnd", "onReward", "onRewardedVideoAdClosed"), events);
    }
}
