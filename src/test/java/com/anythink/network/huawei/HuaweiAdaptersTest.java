package com.anythink.network.huawei;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.anythink.core.api.ATAdSourceLoader;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.AdError;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Huawei adapters as the mediation core drives them, against the Huawei SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiAdaptersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private ATBaseAdAdapter loaded;
    private AdError failure;

    private String loadFailure(String placementId, Class<? extends ATBaseAdAdapter> format) {
        failure = null;
        ATAdSourceLoader.load(activity, placementId, format, null, new ATAdSourceLoader.Callback() {
            @Override
            public void onLoaded(ATBaseAdAdapter adapter, BaseAd[] ads) {
                loaded = adapter;
            }

            @Override
            public void onFailed(AdError error) {
                failure = error;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return failure.getDesc();
    }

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
}
