/*
 * Handles the Tap SDK's reward-video load callbacks for the owning TapATRewardVideoAdapter. An SDK
 * error becomes a load failure on the adapter, with the numeric code turned into a string. A
 * cached ad is stored on the adapter and passed to the init manager's loaded callback. A load
 * event is forwarded as ad-data-loaded. All reads of adapter state go through the static helpers
 * below, each acting only when a flag from another helper class has the expected sign.
 */
package com.anythink.network.tap;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapRewardVideoAd;

import java.util.Map;

final class TapATRewardVideoAdapter$2 implements TapAdNative.RewardVideoAdListener {
    /**
     * The whole 52-entry array is passed with offset 0 and key 2119 to BiddingUtils.decode to
     * build the failure message used when a cached ad arrives as null.
     */
    private static final short[] shortData = {2069, 2082, 2096, 2086, 2101, 2083, 2065, 2094, 2083, 2082, 2088, 2054, 2083, 2151, 2091, 2088, 2086, 2083, 2151, 2081, 2086, 2094, 2091, 2082, 2083, 2155, 2151, 2099, 2086, 2103, 2062, 2089, 2099, 2082, 2101, 2100, 2099, 2094, 2099, 2094, 2086, 2091, 2054, 2083, 2151, 2170, 2151, 2089, 2098, 2091, 2091, 2153};

    /**
     * This is the owning adapter whose load and bidding listeners every callback reaches, set once
     * by the constructor and read only through getAdapter.
     */
    final TapATRewardVideoAdapter adapter;

    TapATRewardVideoAdapter$2(TapATRewardVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // com.tapsdk.tapad.TapAdNative.RewardVideoAdListener
    public final void onError(int code, String message) {
        // errorCode and adapter start as null and are filled by their own cases;
        // callNotifyLoadFail receives whatever they hold when its case runs.
        String errorCode = null;
        // The next step is chosen by BaiduSwitchHelper from the current state token.
        String state = "\u06e0\u06e3\u06e1";
        TapATRewardVideoAdapter adapter = null;
        // The loop ends only through the returning case, since every other case sets the next
        // state token and continues.
        while (true) {
            switch (BaiduSwitchHelper.selectBranch((Object) state)) {
                case 1747774:
                    adapter = getAdapter(this);
                    state = "\u06e4\u06e3\u06e7";
                    continue;
                case 1755529:
                    callNotifyLoadFail(adapter, errorCode, message);
                    state = "\u06e8\u06e6\u06e3";
                    continue;
                case 1755557:
                    return;
                default:
                    // CsjUtil.describeError turns the SDK's int code into the String that
                    // notifyATLoadFail expects as its error code.
                    errorCode = CsjUtil.describeError(code);
                    state = "\u06e8\u06e5\u06e6";
                    continue;
            }
        }
    }

    @Override // com.tapsdk.tapad.TapAdNative.RewardVideoAdListener
    public final void onRewardVideoCached(TapRewardVideoAd rewardVideoAd) {
        if (rewardVideoAd != null) {
            // The ad is stored on the adapter before the success call runs; the flag passed first
            // is whether the adapter bids.
            setRewardVideoAd(getAdapter(this), rewardVideoAd);
            callHandleAdLoaded(getInitManager(getAdapter(this)), isAdReady(getAdapter(this)), getMediaExtraInfo(rewardVideoAd), getBiddingListener(getAdapter(this)), getCustomLoadListener(getAdapter(this)), new BaseAd[0]);
            return;
        }
        // A null cached ad is reported as a failure using KsHelper's error code; getShortData
        // yields the array only when AdxHelper's flag is negative.
        callNotifyLoadFail(getAdapter(this), KsHelper.getErrorCode(), BiddingUtils.decode(getShortData(), 0, 52, 2119));
    }

    @Override // com.tapsdk.tapad.TapAdNative.RewardVideoAdListener
    public final void onRewardVideoAdLoad(TapRewardVideoAd rewardVideoAd) {
        // The ad argument is not used here; it is stored only in onRewardVideoCached.
        ATCustomLoadListener loadListener = getLoadListener(getAdapter(this));
        if (loadListener != null) {
            // The null check uses the listener from getLoadListener, which needs ToutiaoUtil's
            // flag above zero, but the call fetches it again through getListener, which needs
            // BaiduCounterUtil's flag above zero.
            callOnAdDataLoaded(getListener(getAdapter(this)));
        }
    }

    // Each helper below only acts when its guard value has the expected sign; otherwise it returns the default.

    public static ATBiddingListener getBiddingListener(Object adapter) {
        if (SigmobUtil.getFlag() <= 0) {
            return ((TapATRewardVideoAdapter) adapter).mBiddingListener;
        }
        return null;
    }

    public static ATCustomLoadListener getCustomLoadListener(Object adapter) {
        if (AdxUtil.getFlag() <= 0) {
            return TapATRewardVideoAdapter.getLoadListener((TapATRewardVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * For example, a KuaishouHelper2 flag of 0 returns the stored adapter, while a flag of 1
     * returns null.
     */
    public static TapATRewardVideoAdapter getAdapter(Object listener) {
        if (KuaishouHelper2.getFlag() <= 0) {
            return ((TapATRewardVideoAdapter$2) listener).adapter;
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        if (ToutiaoUtil.getFlag() > 0) {
            return TapATRewardVideoAdapter.getLoadListener((TapATRewardVideoAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getListener(Object adapter) {
        if (BaiduCounterUtil.getFlag() > 0) {
            return TapATRewardVideoAdapter.getLoadListener((TapATRewardVideoAdapter) adapter);
        }
        return null;
    }

    public static TapATInitManager getInitManager(Object adapter) {
        if (BiddingUtils.getFlag() < 0) {
            return TapATRewardVideoAdapter.getInitManager((TapATRewardVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * This reads the SDK ad's extra-info map, which becomes the map argument of
     * handleAdLoadedCallback.
     */
    public static Map getMediaExtraInfo(Object rewardVideoAd) {
        if (KuaishouHelper2.getFlag() <= 0) {
            Map<String, Object> mediaExtraInfo = ((TapRewardVideoAd) rewardVideoAd).getMediaExtraInfo();
            return mediaExtraInfo;
        }
        return null;
    }

    public static short[] getShortData() {
        if (AdxHelper.getFlag() < 0) {
            return TapATRewardVideoAdapter$2.shortData;
        }
        return null;
    }

    public static void callOnAdDataLoaded(Object loadListener) {
        if (OnlineApiHelper.getFlag() > 0) {
            ((ATCustomLoadListener) loadListener).onAdDataLoaded();
        }
    }

    /**
     * The boolean comes from isAdReady; onRewardVideoCached passes an empty BaseAd array, which is
     * cast back from Object here.
     */
    public static void callHandleAdLoaded(Object initManager, boolean z, Object mediaExtraInfo, Object biddingListener, Object loadListener, Object baseAds) {
        if (SigmobUtil.getFlag() <= 0) {
            ((TapATInitManager) initManager).handleAdLoadedCallback(z, (Map) mediaExtraInfo, (ATBiddingListener) biddingListener, (ATCustomLoadListener) loadListener, (BaseAd[]) baseAds);
        }
    }

    /**
     * Both values are cast to String, so callers must pass strings or null, as onError does with
     * describeError's result.
     */
    public static void callNotifyLoadFail(Object adapter, Object errorCode, Object errorMessage) {
        if (BaiduCounterUtil.getFlag() >= 0) {
            ((TapATRewardVideoAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMessage);
        }
    }

    /**
     * This returns the assigned ad so the assignment can be used as a value; when DirectlyHelper's
     * flag is zero or negative, nothing is stored and null is returned.
     */
    public static TapRewardVideoAd setRewardVideoAd(Object adapter, Object rewardVideoAd) {
        if (DirectlyHelper.getFlag() > 0) {
            return ((TapATRewardVideoAdapter) adapter).rewardVideoAd = (TapRewardVideoAd) rewardVideoAd;
        }
        return null;
    }

    /**
     * The result is the adapter's isBiddingStarted value, not a readiness check, and it is false
     * whenever KuaishouHelper's flag is zero or negative.
     */
    public static boolean isAdReady(Object adapter) {
        if (KuaishouHelper.getFlag() > 0) {
            return TapATRewardVideoAdapter.isBiddingStarted((TapATRewardVideoAdapter) adapter);
        }
        return false;
    }
}
