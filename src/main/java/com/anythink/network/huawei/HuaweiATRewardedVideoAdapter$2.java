/*
 * Huawei rewarded-ad load listener that relays the result to the adapter's ATCustomLoadListener.
 * On a load it calls onAdCacheLoaded with an empty BaseAd array. On a failure it turns the numeric
 * code into a string with CsjUtil.codeToString and calls onAdLoadError with KsHelper's message.
 * Each callback fetches the listener twice, once through one guarded getter for the null check and
 * again through a different getter for the call, and each guard reads its own nextValue() source.
 */
package com.anythink.network.huawei;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.huawei.hms.ads.reward.RewardAdLoadListener;

final class HuaweiATRewardedVideoAdapter$2 extends RewardAdLoadListener {

    final HuaweiATRewardedVideoAdapter this$0;

    HuaweiATRewardedVideoAdapter$2(HuaweiATRewardedVideoAdapter huaweiatrewardedvideoadapter) {
        super();
        this.this$0 = huaweiatrewardedvideoadapter;
    }

    @Override
    public final void onRewardedLoaded() {
        if(listenerForLoaded(getAdapter(this)) != null) {
            // new BaseAd[0] is an empty array, so no ad objects are handed to the listener; the
            // listener here comes from listenerForCache, not the getter checked above.
            notifyCacheLoaded(listenerForCache(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onRewardAdFailedToLoad(int i) {
        if(listenerForFailed(getAdapter(this)) != null) {
            // Integer code i is passed through CsjUtil.codeToString before reaching the listener,
            // and the message text is taken from KsHelper rather than from the Huawei callback.
            notifyLoadError(listenerOf(getAdapter(this)), CsjUtil.codeToString(i), KsHelper.errorMessage());
        }
    }

    // Each helper only acts when its guard value is in range.
    public static HuaweiATRewardedVideoAdapter getAdapter(Object o) {
        // Yields the adapter only for a strictly positive guard value; zero or a negative value
        // gives null.
        if(BaiduCounterUtil.nextValue() > 0) {
            return ((HuaweiATRewardedVideoAdapter$2)o).this$0;
        }
        return null;
    }

    public static ATCustomLoadListener listenerForLoaded(Object o) {
        if(CsjUtil.nextValue() < 0) {
            return HuaweiATRewardedVideoAdapter.getListener((HuaweiATRewardedVideoAdapter)o);
        }
        return null;
    }

    public static void notifyCacheLoaded(Object o, Object o1) {
        // Fires onAdCacheLoaded for a guard value of zero or above, otherwise it does nothing.
        if(CsjHelper.nextValue() >= 0) {
            ((ATCustomLoadListener)o).onAdCacheLoaded((BaseAd[])o1);
        }
    }

    public static ATCustomLoadListener listenerForFailed(Object o) {
        if(AdxHelper.nextValue() < 0) {
            return HuaweiATRewardedVideoAdapter.getListener((HuaweiATRewardedVideoAdapter)o);
        }
        return null;
    }

    public static void notifyLoadError(Object o, Object o1, Object o2) {
        // Fires onAdLoadError for a guard value of zero or below.
        if(KuaishouHelper2.nextValue() <= 0) {
            ((ATCustomLoadListener)o).onAdLoadError((String)o1, (String)o2);
        }
    }

    public static ATCustomLoadListener listenerOf(Object o) {
        // Unlike the other listener getters, this one accepts zero as well as positive guard
        // values.
        if(AdxAdHelper.nextValue() >= 0) {
            return HuaweiATRewardedVideoAdapter.getListener((HuaweiATRewardedVideoAdapter)o);
        }
        return null;
    }

    public static ATCustomLoadListener listenerForCache(Object o) {
        if(BiddingUtils.nextValue() < 0) {
            return HuaweiATRewardedVideoAdapter.getListener((HuaweiATRewardedVideoAdapter)o);
        }
        return null;
    }
}
