/*
 * Callback for a mediation initializer that keeps the adapter and context passed to its
 * constructor. On success it hands both to the adapter's rewarded-ad load. On failure it reports
 * the failure text to the adapter's load listener.
 */
package com.anythink.network.huawei;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.ks.KsHelper;

final class HuaweiATRewardedVideoAdapter$1 implements MediationInitCallback {
    /**
     * Adapter that created this callback; onFail reads its listener through this field directly.
     */
    final HuaweiATRewardedVideoAdapter this$0;
    final Context val$context;

    HuaweiATRewardedVideoAdapter$1(HuaweiATRewardedVideoAdapter paramHuaweiATRewardedVideoAdapter, Context paramContext) {
        this.this$0 = paramHuaweiATRewardedVideoAdapter;
        this.val$context = paramContext;
    }

    // Each helper only acts when its guard value is in range.
    public static void startLoad(Object o, Object o1) {
        if (AdxUtil.nextValue() < 0) {
            HuaweiATRewardedVideoAdapter.callLoadRewardAd((HuaweiATRewardedVideoAdapter) o, (Context) o1);
        }
    }

    public static HuaweiATRewardedVideoAdapter getAdapter(Object o) {
        if (AdxAdHelper.nextValue() > 0) {
            return ((HuaweiATRewardedVideoAdapter$1) o).this$0;
        }
        return null;
    }

    public static Context getContext(Object o) {
        if (AdErrorCodes.nextValue() < 0) {
            return ((HuaweiATRewardedVideoAdapter$1) o).val$context;
        }
        return null;
    }

    @Override
    public final void onSuccess() {
        // Adapter and context are each fetched through a guarded getter, so either can be null
        // when its guard fails; startLoad casts them as they are.
        startLoad(getAdapter(this), getContext(this));
    }

    @Override
    public final void onFail(String s) {
        // The listener is read straight from this$0 without a guard, and reporting is skipped when
        // no listener is set.
        ATCustomLoadListener loadListener = HuaweiATRewardedVideoAdapter.getLoadListener(this$0);
        if (loadListener != null) {
            // The error code comes from KsHelper.getErrorCode(), and the message is the text the
            // initializer passed in.
            HuaweiATRewardedVideoAdapter.notifyLoadError(loadListener, KsHelper.getErrorCode(), s);
        }
    }
}
