/*
 * Bridges Sigmob reward-video callbacks to an interstitial adapter's listeners, but only after
 * each callback's id matches the adapter's unit id. Matching events go to the
 * CustomInterstitialEventListener (click, close, show, video start, end and error), to the
 * adapter's error path, or, on load success, to client-to-server bidding or to the
 * ATCustomLoadListener. The instance holds one adapter reference, and each callback with a body
 * reaches it through getAdapter. Each static accessor reads one helper's gate value and casts its
 * Object argument before delegating. Both the lookup and the dispatch of an event therefore depend
 * on those gate values.
 */
package com.anythink.network.sigmob;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

/**
 * Each static accessor below only does its work when its helper's gate value passes
 * the check; otherwise it returns null, false or nothing.
 */
final class SigmobATRewardListener implements WindRewardVideoAdListener {
    /**
     * Returns the adapter's load listener only when BaiduImpressionHelper's gate is positive, so a
     * gate of zero gives null here but passes getLoadListener2. Casting a non-null argument that
     * is not a SigmobATInterstitialAdapter throws ClassCastException.
     */
    public static ATCustomLoadListener getLoadListener(Object adapter) {
        int gate = BaiduImpressionHelper.gate();
        ATCustomLoadListener mLoadListener = null;
        if (gate > 0) {
            mLoadListener = SigmobATInterstitialAdapter.getLoadListener((SigmobATInterstitialAdapter) adapter);
        }
        return mLoadListener;
    }

    /**
     * Does the same lookup as getLoadListener but is gated by BaiduSwitchHelper with >= 0.
     * onRewardAdLoadSuccess uses this one for its null check and getLoadListener for the actual
     * dispatch.
     */
    public static ATCustomLoadListener getLoadListener2(Object adapter) {
        int gate = BaiduSwitchHelper.gate();
        ATCustomLoadListener mLoadListener = null;
        if (gate >= 0) {
            mLoadListener = SigmobATInterstitialAdapter.getLoadListener((SigmobATInterstitialAdapter) adapter);
        }
        return mLoadListener;
    }

    /**
     * The adapter this listener serves, set once in the constructor and read through getAdapter.
     */
    final SigmobATInterstitialAdapter adapter;

    /**
     * Binds the listener to one adapter, whose unit id later filters every incoming event.
     */
    SigmobATRewardListener(SigmobATInterstitialAdapter sigmobATInterstitialAdapter) {
        this.adapter = sigmobATInterstitialAdapter;
    }

    /**
     * Used only by onRewardAdPlayError for its null check. The listener that receives the error
     * comes from a separate call to getInterstitialListener6.
     */
    public static CustomInterstitialEventListener getInterstitialListener(Object adapter) {
        int gate = GdtListUtil.gate();
        CustomInterstitialEventListener mInterstitialEventListener = null;
        if (gate > 0) {
            mInterstitialEventListener = SigmobATInterstitialAdapter.getInterstitialListener((SigmobATInterstitialAdapter) adapter);
        }
        return mInterstitialEventListener;
    }

    /**
     * Reads the field of a SigmobATRewardListener rather than of the adapter. It yields the
     * adapter only for a negative GdtHelper gate; for zero or positive gates the callbacks pass
     * null onward into every other accessor.
     */
    public static SigmobATInterstitialAdapter getAdapter(Object owner) {
        int gate = GdtHelper.gate();
        SigmobATInterstitialAdapter mAdapter = null;
        if (gate < 0) {
            mAdapter = ((SigmobATRewardListener) owner).adapter;
        }
        return mAdapter;
    }

    /**
     * Returns the unit id that each callback compares with the id it receives. It is null unless
     * FormatValidator's gate is zero or negative.
     */
    public static String getAdUnitId(Object adapter) {
        int gate = FormatValidator.gate();
        String adUnitId = null;
        if (gate <= 0) {
            adUnitId = SigmobATInterstitialAdapter.getAdUnitId((SigmobATInterstitialAdapter) adapter);
        }
        return adUnitId;
    }

    public static CustomInterstitialEventListener getInterstitialListener2(Object adapter) {
        int gate = BaiduSwitchHelper.gate();
        CustomInterstitialEventListener mInterstitialEventListener = null;
        if (gate > 0) {
            mInterstitialEventListener = SigmobATInterstitialAdapter.getInterstitialListener((SigmobATInterstitialAdapter) adapter);
        }
        return mInterstitialEventListener;
    }

    /**
     * Passes a loaded ad to SigmobATInitManager's cached client-to-server bidding result when
     * OnlineApiHelper's gate is positive. The arguments are cast to String, String,
     * ATBiddingListener and BaseAd, while ad stays an Object; a null baseAd casts without error.
     */
    public static void callC2SBidding(Object adId, Object adUnitId, Object biddingListener, Object ad, Object baseAd) {
        int gate = OnlineApiHelper.gate();
        if (gate > 0) {
            SigmobATInitManager.onC2SBiddingResultWithCache((String) adId, (String) adUnitId, (ATBiddingListener) biddingListener, ad, (BaseAd) baseAd);
        }
    }

    /**
     * Returns the Sigmob ad held by the adapter, or null when BaiduImpressionUtil's gate is zero
     * or positive. onRewardAdLoadSuccess calls this three times, and each call reads the gate
     * again.
     */
    public static WindRewardVideoAd getRewardVideoAd(Object adapter) {
        int gate = BaiduImpressionUtil.gate();
        WindRewardVideoAd mRewardVideoAd = null;
        if (gate < 0) {
            mRewardVideoAd = SigmobATInterstitialAdapter.getRewardVideoAd((SigmobATInterstitialAdapter) adapter);
        }
        return mRewardVideoAd;
    }

    public static CustomInterstitialEventListener getInterstitialListener3(Object adapter) {
        int gate = BaiduImpressionHelper.gate();
        CustomInterstitialEventListener mInterstitialEventListener = null;
        if (gate >= 0) {
            mInterstitialEventListener = SigmobATInterstitialAdapter.getInterstitialListener((SigmobATInterstitialAdapter) adapter);
        }
        return mInterstitialEventListener;
    }

    public static CustomInterstitialEventListener getInterstitialListener4(Object adapter) {
        int gate = DirectlyHelper.gate();
        CustomInterstitialEventListener mInterstitialEventListener = null;
        if (gate >= 0) {
            mInterstitialEventListener = SigmobATInterstitialAdapter.getInterstitialListener((SigmobATInterstitialAdapter) adapter);
        }
        return mInterstitialEventListener;
    }

    /**
     * Reports a load failure through the adapter's notifyError, with error and detail cast to
     * String, only for a negative FormatValidator gate.
     */
    public static void notifyAdapterError(Object adapter, Object error, Object detail) {
        int gate = FormatValidator.gate();
        if (gate < 0) {
            SigmobATInterstitialAdapter.notifyError((SigmobATInterstitialAdapter) adapter, (String) error, (String) detail);
        }
    }

    /**
     * Like the other call* dispatchers, this casts the listener and invokes one event method. A
     * null listener under a passing gate raises NullPointerException.
     */
    public static void callInterstitialClose(Object listener) {
        int gate = AdErrorCodes.gate();
        if (gate <= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdClose();
        }
    }

    public static CustomInterstitialEventListener getInterstitialListener5(Object adapter) {
        int gate = AdErrorCodes.gate();
        CustomInterstitialEventListener mInterstitialEventListener = null;
        if (gate <= 0) {
            mInterstitialEventListener = SigmobATInterstitialAdapter.getInterstitialListener((SigmobATInterstitialAdapter) adapter);
        }
        return mInterstitialEventListener;
    }

    /**
     * Reads the adapter's mBiddingListener field directly instead of going through a static
     * adapter accessor.
     */
    public static ATBiddingListener getBiddingListener(Object adapter) {
        int gate = ToutiaoUtil.gate();
        ATBiddingListener mBiddingListener = null;
        if (gate >= 0) {
            mBiddingListener = ((SigmobATInterstitialAdapter) adapter).mBiddingListener;
        }
        return mBiddingListener;
    }

    public static CustomInterstitialEventListener getInterstitialListener6(Object adapter) {
        int gate = ToutiaoUtil.gate();
        CustomInterstitialEventListener mInterstitialEventListener = null;
        if (gate >= 0) {
            mInterstitialEventListener = SigmobATInterstitialAdapter.getInterstitialListener((SigmobATInterstitialAdapter) adapter);
        }
        return mInterstitialEventListener;
    }

    /**
     * Reports video start only for a negative AdxHelper gate.
     */
    public static void callVideoStart(Object listener) {
        int gate = AdxHelper.gate();
        if (gate < 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdVideoStart();
        }
    }

    /**
     * Forwards the array to onAdCacheLoaded. onRewardAdLoadSuccess passes an empty array, so the
     * load is reported with no BaseAd attached.
     */
    public static void callCacheLoaded(Object listener, Object ads) {
        int gate = FormatValidator.gate();
        if (gate < 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    /**
     * Returns false without asking the adapter when GdtListUtil's gate is negative; otherwise the
     * adapter's own readiness is returned.
     */
    public static boolean isAdReady(Object adapter) {
        int gate = GdtListUtil.gate();
        boolean isAdReady = false;
        if (gate >= 0) {
            isAdReady = SigmobATInterstitialAdapter.isAdReady((SigmobATInterstitialAdapter) adapter);
        }
        return isAdReady;
    }

    public static CustomInterstitialEventListener getInterstitialListener7(Object adapter) {
        int gate = TapHelper.gate();
        CustomInterstitialEventListener mInterstitialEventListener = null;
        if (gate < 0) {
            mInterstitialEventListener = SigmobATInterstitialAdapter.getInterstitialListener((SigmobATInterstitialAdapter) adapter);
        }
        return mInterstitialEventListener;
    }

    public static void callVideoEnd(Object listener) {
        int gate = CsjHelper.gate();
        if (gate > 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdVideoEnd();
        }
    }

    public static void callClicked(Object listener) {
        int gate = AdxUtil.gate();
        if (gate <= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdClicked();
        }
    }

    public static CustomInterstitialEventListener getInterstitialListener8(Object adapter) {
        int gate = FormatValidator.gate();
        CustomInterstitialEventListener mInterstitialEventListener = null;
        if (gate <= 0) {
            mInterstitialEventListener = SigmobATInterstitialAdapter.getInterstitialListener((SigmobATInterstitialAdapter) adapter);
        }
        return mInterstitialEventListener;
    }

    public static CustomInterstitialEventListener getInterstitialListener9(Object adapter) {
        int gate = GdtListUtil.gate();
        CustomInterstitialEventListener mInterstitialEventListener = null;
        if (gate >= 0) {
            mInterstitialEventListener = SigmobATInterstitialAdapter.getInterstitialListener((SigmobATInterstitialAdapter) adapter);
        }
        return mInterstitialEventListener;
    }

    /**
     * Reports the ad as shown when BaiduSwitchHelper's gate is zero or positive.
     */
    public static void callShow(Object listener) {
        int gate = BaiduSwitchHelper.gate();
        if (gate >= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdShow();
        }
    }

    public static CustomInterstitialEventListener getInterstitialListener10(Object adapter) {
        int gate = KsHelper.gate();
        CustomInterstitialEventListener mInterstitialEventListener = null;
        if (gate < 0) {
            mInterstitialEventListener = SigmobATInterstitialAdapter.getInterstitialListener((SigmobATInterstitialAdapter) adapter);
        }
        return mInterstitialEventListener;
    }

    public static CustomInterstitialEventListener getInterstitialListener11(Object adapter) {
        int gate = CsjUtil.gate();
        CustomInterstitialEventListener mInterstitialEventListener = null;
        if (gate < 0) {
            mInterstitialEventListener = SigmobATInterstitialAdapter.getInterstitialListener((SigmobATInterstitialAdapter) adapter);
        }
        return mInterstitialEventListener;
    }

    /**
     * Forwards the message and code, both cast to String, when CsjUtil's gate is zero or negative.
     */
    public static void callVideoError(Object listener, Object error, Object detail) {
        int gate = CsjUtil.gate();
        if (gate <= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdVideoError((String) error, (String) detail);
        }
    }

    @Override
    public final void onRewardAdClicked(String str) {
        // Events whose id str does not match the adapter's unit id, as KuaishouHelper.isSameUnit
        // judges it, are ignored, so this listener acts only for its own placement.
        boolean isSameUnit = KuaishouHelper.isSameUnit(str, getAdUnitId(getAdapter(this)));
        if (isSameUnit) {
            // The null check uses getInterstitialListener11 (CsjUtil gate < 0), but the click goes
            // to the listener from getInterstitialListener2 (BaiduSwitchHelper gate > 0), which is
            // a separate lookup.
            CustomInterstitialEventListener interstitialListener = getInterstitialListener11(getAdapter(this));
            if (interstitialListener != null) {
                callClicked(getInterstitialListener2(getAdapter(this)));
            }
        }
    }

    @Override
    public final void onRewardAdClosed(String str) {
        boolean isSameUnit = KuaishouHelper.isSameUnit(str, getAdUnitId(getAdapter(this)));
        if (isSameUnit) {
            // The check goes through getInterstitialListener5 (AdErrorCodes gate <= 0), while the
            // close goes to the listener from getInterstitialListener3 (BaiduImpressionHelper gate
            // >= 0).
            CustomInterstitialEventListener interstitialListener = getInterstitialListener5(getAdapter(this));
            if (interstitialListener != null) {
                callInterstitialClose(getInterstitialListener3(getAdapter(this)));
            }
        }
    }

    @Override
    public final void onRewardAdLoadError(WindAdError windAdError, String str) {
        boolean isSameUnit = KuaishouHelper.isSameUnit(str, getAdUnitId(getAdapter(this)));
        if (isSameUnit) {
            // A null error is dropped with no report. Otherwise the text from
            // ToutiaoUtil.toMessage is wrapped by CsjUtil.wrapError and sent, with
            // DirectlyHelper's code, to the adapter's error path.
            if (windAdError != null) {
                notifyAdapterError(getAdapter(this), CsjUtil.wrapError(ToutiaoUtil.toMessage(windAdError)), DirectlyHelper.getErrorCode(windAdError));
            }
        }
    }

    @Override
    public final void onRewardAdLoadSuccess(String str) {
        boolean isSameUnit = KuaishouHelper.isSameUnit(str, getAdUnitId(getAdapter(this)));
        if (isSameUnit) {
            // A ready adapter holding a non-null Sigmob ad goes to bidding. The return then skips
            // the load listener, so only one of the two paths reports the load.
            boolean isAdReady = isAdReady(getAdapter(this));
            if (isAdReady) {
                WindRewardVideoAd rewardVideoAd = getRewardVideoAd(getAdapter(this));
                if (rewardVideoAd != null) {
                    // The arguments are, in order: the ad converted by AdxHelper.toAdObject in the
                    // adId slot, the unit id, the bidding listener, the raw ad, and null for
                    // baseAd.
                    callC2SBidding(AdxHelper.toAdObject(getRewardVideoAd(getAdapter(this))), getAdUnitId(getAdapter(this)), getBiddingListener(getAdapter(this)), getRewardVideoAd(getAdapter(this)), null);
                    return;
                }
            }
            // Reached when the adapter is not ready or holds no ad; the load listener then
            // receives an empty BaseAd array.
            ATCustomLoadListener loadListener2 = getLoadListener2(getAdapter(this));
            if (loadListener2 != null) {
                callCacheLoaded(getLoadListener(getAdapter(this)), new BaseAd[0]);
            }
        }
    }

    @Override
    public final void onRewardAdPlayEnd(String str) {
        boolean isSameUnit = KuaishouHelper.isSameUnit(str, getAdUnitId(getAdapter(this)));
        if (isSameUnit) {
            // The check goes through getInterstitialListener9 (GdtListUtil gate >= 0), while the
            // end event goes to the listener from getInterstitialListener10 (KsHelper gate < 0).
            CustomInterstitialEventListener interstitialListener9 = getInterstitialListener9(getAdapter(this));
            if (interstitialListener9 != null) {
                callVideoEnd(getInterstitialListener10(getAdapter(this)));
            }
        }
    }

    @Override
    public final void onRewardAdPlayError(WindAdError windAdError, String str) {
        boolean isSameUnit = KuaishouHelper.isSameUnit(str, getAdUnitId(getAdapter(this)));
        if (isSameUnit) {
            // To build the message, KsHelper.appendMessage appends
            // ToutiaoUtil.toMessage(windAdError) to a fresh StringBuilder, and
            // CsjUtil.buildMessage turns the result into the String sent with DirectlyHelper's
            // code. Here windAdError goes to both helpers exactly as received.
            CustomInterstitialEventListener interstitialListener = getInterstitialListener(getAdapter(this));
            if (interstitialListener != null) {
                callVideoError(getInterstitialListener6(getAdapter(this)), CsjUtil.buildMessage(KsHelper.appendMessage(new StringBuilder(), ToutiaoUtil.toMessage(windAdError))), DirectlyHelper.getErrorCode(windAdError));
            }
        }
    }

    @Override
    public final void onRewardAdPlayStart(String str) {
        boolean isSameUnit = KuaishouHelper.isSameUnit(str, getAdUnitId(getAdapter(this)));
        if (isSameUnit) {
            CustomInterstitialEventListener interstitialListener4 = getInterstitialListener4(getAdapter(this));
            if (interstitialListener4 != null) {
                // Show is reported before video start, and each goes to a listener fetched through
                // its own gated accessor.
                callShow(getInterstitialListener7(getAdapter(this)));
                callVideoStart(getInterstitialListener8(getAdapter(this)));
            }
        }
    }

    /**
     * Preload outcomes are ignored; only onRewardAdLoadSuccess and onRewardAdLoadError report a
     * load.
     */
    @Override
    public final void onRewardAdPreLoadFail(String str) {
    }

    @Override
    public final void onRewardAdPreLoadSuccess(String str) {
    }

    /**
     * The reward info is discarded, and no listener call follows a reward.
     */
    @Override
    public final void onRewardAdRewarded(WindRewardInfo windRewardInfo, String str) {
    }
}
