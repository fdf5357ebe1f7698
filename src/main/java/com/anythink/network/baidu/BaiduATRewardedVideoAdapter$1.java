/*
 * Relays callbacks from the Baidu RewardVideoAd SDK to the BaiduATRewardedVideoAdapter it was
 * built with. Each SDK event becomes a call on that adapter's load listener, its impression
 * listener or its load-failure path. A listener method first fetches the adapter through
 * getAdapter. It then looks up a listener with one static accessor as a presence check, fetches it
 * again with a second accessor and hands that to a notify helper. Every accessor and helper is
 * gated by a guard value from another helper class, so an event reaches the adapter only when
 * every gate in its chain passes.
 */
package com.anythink.network.baidu;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.baidu.mobads.sdk.api.RewardVideoAd;

/**
 * Its only instance state is the back-reference set in the constructor, which the static accessors
 * reach through getAdapter.
 */
final class BaiduATRewardedVideoAdapter$1 implements RewardVideoAd.RewardVideoAdListener {
    /**
     * Input for AdErrorCodes.decodeText in onVideoDownloadFailed, read from offset 0 with length
     * 41 and key 1768; the only path to it is getEncodedArray.
     */
    private static final short[] encoded = {1706, 1673, 1665, 1676, 1693, 1722, 1677, 1695, 1673, 1690, 1676, 1677, 1676,
            1726, 1665, 1676, 1677, 1671, 1746, 1736, 1671, 1670, 1726, 1665, 1676, 1677, 1671, 1708, 1671, 1695, 1670,
            1668, 1671, 1673, 1676, 1710, 1673, 1665, 1668, 1677, 1676};
    /**
     * Final, so the link to the adapter cannot change after construction; getAdapter is its only
     * reader here.
     */
    final BaiduATRewardedVideoAdapter adapter;

    BaiduATRewardedVideoAdapter$1(BaiduATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    // Each accessor below only acts when its guard value is in range; otherwise it does nothing or returns null/0.

    public static void notifyPlayStart(Object listener) {
        // The listener must be non-null when the guard lets the call through: casting null
        // succeeds, but invoking the method on it throws NullPointerException.
        if (AdxUtil.adxGuard() <= 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayStart();
        }
    }

    /**
     * The callback must be an instance of this class or the cast throws ClassCastException; when
     * the guard is not positive, null is what the listener methods pass on to the accessors.
     */
    public static BaiduATRewardedVideoAdapter getAdapter(Object callback) {
        if (DirectlyHelper.directlyGuard() > 0) {
            return ((BaiduATRewardedVideoAdapter$1) callback).adapter;
        }
        return null;
    }

    /**
     * Returns the shared static array itself rather than a copy, so callers must not write into
     * it.
     */
    public static short[] getEncodedArray() {
        if (AdxHelper.adxHelperGuard() <= 0) {
            return BaiduATRewardedVideoAdapter$1.encoded;
        }
        return null;
    }

    public static void notifyPlayClicked(Object listener) {
        if (AdxAdHelper.adxAdGuard() > 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayClicked();
        }
    }

    /**
     * Both this and getAdLoadedListener return the adapter's load listener under different gates;
     * onAdLoaded uses this one only as a presence check.
     */
    public static ATCustomLoadListener getAdLoadListener(Object adapter) {
        if (AdxHelper.adxHelperGuard() < 0) {
            return BaiduATRewardedVideoAdapter.getLoadListener((BaiduATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Like the other accessors returning CustomRewardedVideoEventListener, this yields the
     * adapter's impression listener; they differ only in which guard and comparison gate it.
     */
    public static CustomRewardedVideoEventListener getClickListener(Object adapter) {
        if (KuaishouHelper2.kuaishouSecondaryGuard() <= 0) {
            return BaiduATRewardedVideoAdapter.getImpressionListener((BaiduATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getCompletionListener(Object adapter) {
        if (BiddingUtils.biddingGuard() < 0) {
            return BaiduATRewardedVideoAdapter.getImpressionListener((BaiduATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getAdLoadedListener(Object adapter) {
        if (FormatValidator.formatGuard() < 0) {
            return BaiduATRewardedVideoAdapter.getLoadListener((BaiduATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getRewardListener(Object adapter) {
        if (KuaishouHelper.kuaishouGuard() > 0) {
            return BaiduATRewardedVideoAdapter.getImpressionListener((BaiduATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getCloseListener(Object adapter) {
        if (TapHelper.tapGuard() <= 0) {
            return BaiduATRewardedVideoAdapter.getImpressionListener((BaiduATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Yields whatever access$9600 returns for the adapter, or 0 when the guard is not positive.
     */
    public static int getSkipStatus(Object adapter) {
        if (AdxAdHelper.adxAdGuard() > 0) {
            return BaiduATRewardedVideoAdapter.access$9600((BaiduATRewardedVideoAdapter) adapter);
        }
        return 0;
    }

    public static CustomRewardedVideoEventListener getClosedListener(Object adapter) {
        if (AdxAdHelper.adxAdGuard() > 0) {
            return BaiduATRewardedVideoAdapter.getImpressionListener((BaiduATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getPlayClickListener(Object adapter) {
        if (KsHelper.ksGuard() <= 0) {
            return BaiduATRewardedVideoAdapter.getImpressionListener((BaiduATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getRewardVerifyListener(Object adapter) {
        if (BiddingUtils.biddingGuard() < 0) {
            return BaiduATRewardedVideoAdapter.getImpressionListener((BaiduATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * The gate is strictly negative, so at a ksGuard of exactly 0 access$8400 is skipped, while
     * getPlayClickListener and notifyLoadFail, which test <= 0, still run.
     */
    public static void handleVideoDownloadSuccess(Object adapter) {
        if (KsHelper.ksGuard() < 0) {
            BaiduATRewardedVideoAdapter.access$8400((BaiduATRewardedVideoAdapter) adapter);
        }
    }

    public static void notifyAdDataLoaded(Object listener) {
        if (AdxHelper.adxHelperGuard() <= 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }

    /**
     * Uses >= 0 while notifyPlayEnd uses > 0, so when csjGuard is 0 rewards are delivered but
     * play-end events are not.
     */
    public static void notifyReward(Object listener) {
        if (CsjHelper.csjGuard() >= 0) {
            ((CustomRewardedVideoEventListener) listener).onReward();
        }
    }

    public static void notifyClosed(Object listener) {
        if (FormatValidator.formatGuard() < 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdClosed();
        }
    }

    public static CustomRewardedVideoEventListener getPlayEndListener(Object adapter) {
        if (AdxAdHelper.adxAdGuard() > 0) {
            return BaiduATRewardedVideoAdapter.getImpressionListener((BaiduATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getPlayStartListener(Object adapter) {
        if (SigmobUtil.sigmobGuard() < 0) {
            return BaiduATRewardedVideoAdapter.getImpressionListener((BaiduATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * code and message must be Strings or null; any other type throws ClassCastException at the
     * cast.
     */
    public static void notifyLoadFail(Object adapter, Object code, Object message) {
        if (KsHelper.ksGuard() <= 0) {
            ((BaiduATRewardedVideoAdapter) adapter).notifyATLoadFail((String) code, (String) message);
        }
    }

    public static CustomRewardedVideoEventListener getShowListener(Object adapter) {
        if (ToutiaoUtil.toutiaoGuard() >= 0) {
            return BaiduATRewardedVideoAdapter.getImpressionListener((BaiduATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyPlayEnd(Object listener) {
        if (CsjHelper.csjGuard() > 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayEnd();
        }
    }

    @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
    public final void onAdLoaded() {
        // Delivery needs adxHelperGuard below 0 (this check, plus <= 0 inside notifyAdDataLoaded)
        // and formatGuard below 0 for getAdLoadedListener.
        if (getAdLoadListener(getAdapter(this)) != null) {
            notifyAdDataLoaded(getAdLoadedListener(getAdapter(this)));
        }
    }

    @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
    public final void onAdShow() {
        // Display is forwarded as onRewardedVideoAdPlayStart and needs toutiaoGuard >= 0,
        // sigmobGuard < 0 and adxGuard <= 0.
        if (getShowListener(getAdapter(this)) != null) {
            notifyPlayStart(getPlayStartListener(getAdapter(this)));
        }
    }

    @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
    public final void onAdClick() {
        // The click goes to the impression listener as onRewardedVideoAdPlayClicked, gated by
        // kuaishouSecondaryGuard, ksGuard and adxAdGuard in turn.
        if (getClickListener(getAdapter(this)) != null) {
            notifyPlayClicked(getPlayClickListener(getAdapter(this)));
        }
    }

    @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
    public final void onAdClose(float f) {
        // The float f from the SDK is ignored; the close is forwarded as onRewardedVideoAdClosed.
        if (getCloseListener(getAdapter(this)) != null) {
            notifyClosed(getClosedListener(getAdapter(this)));
        }
    }

    @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
    public final void playCompletion() {
        // Completion becomes onRewardedVideoAdPlayEnd, which also needs csjGuard above 0.
        if (getCompletionListener(getAdapter(this)) != null) {
            notifyPlayEnd(getPlayEndListener(getAdapter(this)));
        }
    }

    @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
    public final void onAdFailed(String str) {
        // Steps are chosen by the hash of the state string
        String adapterCode = null;
        // Starting state. Each case stores one value, sets the next state and continues; the loop
        // exits only through the case that returns. notifyLoadFail gets whatever adapter and code
        // earlier steps stored, or null for any not yet set.
        String str2 = "\u06e2\u06e5\u06e7";
        BaiduATRewardedVideoAdapter baiduATRewardedVideoAdapter = null;
        while (true) {
            switch (BaiduSwitchHelper.resolveSwitch(str2)) {
                case 1747748:
                    adapterCode = KsHelper.getKsText();
                    str2 = "\u06e8\u06e1\u06e3";
                    continue;
                case 1749764:
                    baiduATRewardedVideoAdapter = getAdapter(this);
                    str2 = "\u06e0\u06e2\u06e6";
                    continue;
                case 1750658:
                    return;
                default:
                    // The SDK's error text str goes through unchanged as the message, with the
                    // KsHelper text as the code.
                    notifyLoadFail(baiduATRewardedVideoAdapter, adapterCode, str);
                    str2 = "\u06e3\u06e3\u06e2";
                    continue;
            }
        }
    }

    @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
    public final void onRewardVerify(boolean z) {
        if (getRewardVerifyListener(getAdapter(this)) != null) {
            // The reward is forwarded only when the SDK reports a successful verification; a false
            // flag ends here with no callback.
            if (z) {
                notifyReward(getRewardListener(getAdapter(this)));
            }
        }
    }

    @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
    public final void onAdSkip(float f) {
        // The float f is unused and the int result is dropped, so only what access$9600 does to
        // the adapter counts.
        getSkipStatus(getAdapter(this));
    }

    @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
    public final void onVideoDownloadSuccess() {
        // Reaches access$8400 only when ksGuard is negative.
        handleVideoDownloadSuccess(getAdapter(this));
    }

    @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
    public final void onVideoDownloadFailed() {
        // Steps are chosen by the hash of the state string
        String decodeText = null;
        // Same state-loop shape as onAdFailed, but the message comes from the shared array instead
        // of SDK text.
        String str = "\u06e3\u06e4\u06df";
        short[] encodedArray = null;
        String adapterCode = null;
        BaiduATRewardedVideoAdapter baiduATRewardedVideoAdapter = null;
        while (true) {
            switch (BaiduSwitchHelper.resolveSwitch(str)) {
                case 1748614:
                    // If getEncodedArray returned null because its guard failed, null is what
                    // reaches decodeText here.
                    decodeText = AdErrorCodes.decodeText(encodedArray, 0, 41, 1768);
                    str = "\u06e8\u06e6\u06e1";
                    continue;
                case 1752493:
                    encodedArray = getEncodedArray();
                    str = "\u06e1\u06df\u06e4";
                    continue;
                case 1755438:
                    return;
                case 1755555:
                    // Reports the download failure through the same load-failure path as
                    // onAdFailed, with the KsHelper code and the decoded message.
                    notifyLoadFail(baiduATRewardedVideoAdapter, adapterCode, decodeText);
                    str = "\u06e8\u06e2\u06e8";
                    continue;
                case 1755620:
                    adapterCode = KsHelper.getKsText();
                    str = "\u06e5\u06e0\u06e8";
                    continue;
                default:
                    baiduATRewardedVideoAdapter = getAdapter(this);
                    str = "\u06e8\u06e8\u06e4";
                    continue;
            }
        }
    }
}
