/*
 * Listens to interstitial-ad events from the ad SDK for one GDTATRewardedVideoAdapter and turns
 * them into rewarded-video callbacks on that adapter's listeners. Each callback first reaches the
 * adapter through getAdapter, then reads its listeners, ad object, extras map or bidding listener
 * through one of the static helpers at the bottom, each guarded by its own flow check. Load-side
 * events (onADReceive, onNoAD, onRenderSuccess, onRenderFail) feed the load or bidding listener,
 * while show-side events (onADExposure, onADClicked, onADClosed) feed the event listener and the
 * shared init manager. The instance keeps no state but the adapter reference, so shared state
 * lives in the adapter.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.f.h;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

final class GDTATRewardedVideoAdapter$3 implements UnifiedInterstitialADListener {
    /**
     * Holds 66 entries read only through getEncodedStrings; onRenderFail and the bidding branch of
     * onRenderSuccess each pass it, with their own range arguments, to a decode helper to build a
     * failure message.
     */
    private static final short[] encodedStrings = {2944, 2947, 2963, 3069, 3047, 2984, 2985, 2965, 2978, 2985, 2979, 2978, 2997,
            2945, 2982, 2990, 2987, 3055, 3054, 2704, 2707, 2691, 2807, 2797, 2807, 2690, 2745, 2750, 2737, 2750, 2738,
            2739, 2718, 2745, 2723, 2738, 2725, 2724, 2723, 2750, 2723, 2750, 2742, 2747, 2710, 2707, 2807, 2751, 2742,
            2739, 2807, 2741, 2738, 2738, 2745, 2807, 2739, 2738, 2724, 2723, 2725, 2744, 2734, 2738, 2739, 2809};
    /**
     * Outer adapter that every callback reads from, always reached through getAdapter rather than
     * directly.
     */
    final GDTATRewardedVideoAdapter adapter;

    GDTATRewardedVideoAdapter$3(GDTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onADClicked() {
        // Both getClickListener and getPlayClickListener read the adapter's event listener; the
        // first only decides whether the click is forwarded, the second supplies the listener that
        // receives onRewardedVideoAdPlayClicked.
        if (getClickListener(getAdapter(this)) != null) {
            callOnPlayClicked(getPlayClickListener(getAdapter(this)));
        }

    }

    @Override
    public final void onADClosed() {
        // The init manager is started on every close, before and independently of whether a close
        // listener is set.
        callInitManagerStart(ToutiaoUtil.getInitManager());
        if (getVideoListener(getAdapter(this)) != null) {
            callOnClosed(getPlayListener(getAdapter(this)));
        }

    }

    @Override
    public final void onADExposure() {
        try {
            // Registers the shown ad in the init manager under the tracking id taken from the
            // adapter's tracking info; the WeakReference means this entry does not by itself keep
            // the ad reachable.
            callInitManagerLoad(ToutiaoUtil.getInitManager(), getTrackingId(getTrackingInfo(getAdapter(this))), new WeakReference<>(getInterstitialAd(getAdapter(this))));
        } catch (Throwable ignored) {
            // a failed registration must not block the exposure callback
        }

        // Play start is reported on exposure, after the registration attempt, whether or not that
        // attempt threw.
        if (getExposureListener(getAdapter(this)) != null) {
            callOnPlayStart(getRenderListener(getAdapter(this)));
        }

    }

    @Override
    public final void onADLeftApplication() {
    }

    @Override
    public final void onADOpened() {
    }

    @Override
    public final void onADReceive() {
        try {
            // Extra info from the loaded ad is merged into the adapter's extras map; any failure
            // is only logged, so the load still goes on to the listener setup and onAdDataLoaded
            // below.
            Map extraInfo = AdxHelper.getExtraInfo(getInterstitialAd(getAdapter(this)));
            if (extraInfo != null) {
                Map extras = getExtras(getAdapter(this));
                if (extras == null) {
                    setExtras(getAdapter(this), new HashMap<>());
                }

                // Extras are read again here so that a map just created by setExtras is the one
                // that receives the entries.
                AdxHelper.putAll(getExtras(getAdapter(this)), extraInfo);
            }
        } catch (Throwable e) {
            BaiduCounterUtil.printStackTrace(e);
        }

        // The reward listener is attached only when an ad object exists and the adapter's reward
        // flag is set, while the ad listener on the next step is attached in every case.
        if (getInterstitialAd(getAdapter(this)) != null) {
            boolean rewardFlag = checkRewardFlag(getAdapter(this));
            if (rewardFlag) {
                AdxAdHelper.setRewardListener(getInterstitialAd(getAdapter(this)), new GDTATRewardedVideoAdapter$3$1(this));
            }
        }

        DirectlyHelper.setAdListener(getInterstitialAd(getAdapter(this)), new GDTATRewardedVideoAdapter$3$2(this));

        // onAdDataLoaded only signals that data arrived; the later onRenderSuccess decides between
        // a bidding result and onAdCacheLoaded.
        if (getLoadListener(getAdapter(this)) != null) {
            callOnAdDataLoaded(getRenderLoadListener(getAdapter(this)));
        }

    }

    @Override
    public final void onNoAD(AdError e) {
        // The SDK error is reduced to an int code, turned into a string, and reported with the
        // SDK's own message as a load failure.
        int code = AdErrorCodes.getErrorCode(e);
        String msg = AdxHelper.getErrorMsg(e);
        String codeText = CsjUtil.valueOf(code);
        callNotifyLoadFail(getAdapter(this), codeText, msg);
    }

    @Override
    public final void onRenderFail() {
        // Render failure carries no SDK error object, so a fixed code from KsHelper and a message
        // built from encodedStrings are reported instead.
        String msg = GdtListUtil.decode(getEncodedStrings(), 0, 19, 3015);
        String code = KsHelper.getErrorCode();
        callNotifyLoadFail(getAdapter(this), code, msg);
    }

    @Override
    public final void onRenderSuccess() {
        // With the adapter's ready flag set and a bidding listener present, a successful render
        // produces a bidding result rather than a cache-loaded callback; with the flag clear, the
        // load listener gets onAdCacheLoaded.
        if (isAdReady(getAdapter(this))) {
            if (getBiddingListener(getAdapter(this)) != null) {
                if (getInterstitialAd(getAdapter(this)) != null) {
                    // The price comes from the loaded ad and is reported in RMB_CENT units; the
                    // token is the current time in milliseconds appended to an empty
                    // StringBuilder, so a reading of 1234 gives the token "1234".
                    double ecpm = KsHelper.getEcpm(getInterstitialAd(getAdapter(this)));
                    GDTATBiddingNotice notice = new GDTATBiddingNotice(getInterstitialAd(getAdapter(this)));
                    ATBiddingResult result = buildBiddingResult(ecpm, CsjUtil.asString(KuaishouHelper.append(new StringBuilder(), SigmobUtil.currentTimeMillis())), notice, getRmbCurrency());
                    // No BaseAd travels with the bidding result; the ad is carried by the notice
                    // built from it.
                    callOnBiddingResult(getBiddingListener(getAdapter(this)), result, null);
                } else {
                    // A ready bid without an ad object is reported as a load failure with the
                    // generic code and a message decoded from encodedStrings.
                    callNotifyLoadFail(getAdapter(this), KsHelper.getErrorCode(), AdxAdHelper.decode(getEncodedStrings(), 19, 47, 2775));
                }
            }
        } else if (getAdLoadListener(getAdapter(this)) != null) {
            // An empty BaseAd array is passed, so no ad objects accompany the cache-loaded signal.
            callOnAdCacheLoaded(getCacheLoadListener(getAdapter(this)), new BaseAd[0]);
        }

    }

    @Override
    public final void onVideoCached() {
    }

    // Each helper below only performs its call when the flow value passes its check; otherwise it returns the default value.
    public static void callNotifyLoadFail(Object adapter, Object code, Object msg) {
        // Reports through the adapter's notifyATLoadFail; code and message are cast to String, so
        // callers pass strings.
        int flow = BiddingUtils.flowValue();
        if (flow < 0) {
            ((GDTATRewardedVideoAdapter) adapter).notifyATLoadFail((String) code, (String) msg);
        }
    }

    /**
     * getLoadListener, getAdLoadListener, getRenderLoadListener and getCacheLoadListener all
     * return the same adapter load listener, differing only in which flow check guards them.
     */
    public static ATCustomLoadListener getLoadListener(Object adapter) {
        int flow = GdtHelper.flowValue();
        if (flow <= 0) {
            return GDTATRewardedVideoAdapter.accessLoadListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Supplies the tracking info whose p() value, read by getTrackingId, keys the ad in the init
     * manager during onADExposure.
     */
    public static h getTrackingInfo(Object adapter) {
        int flow = DirectlyHelper.flowValue();
        if (flow >= 0) {
            return ((GDTATRewardedVideoAdapter) adapter).getTrackingInfo();
        }
        return null;
    }

    public static Map getExtras(Object adapter) {
        int flow = GdtHelper.flowValue();
        if (flow <= 0) {
            return GDTATRewardedVideoAdapter.accessExtraMap((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static short[] getEncodedStrings() {
        int flow = KuaishouHelper2.flowValue();
        if (flow < 0) {
            return encodedStrings;
        }
        return null;
    }

    /**
     * getVideoListener, getPlayListener, getExposureListener, getRenderListener, getClickListener
     * and getPlayClickListener all return the adapter's event listener through
     * accessEventListener.
     */
    public static CustomRewardedVideoEventListener getVideoListener(Object adapter) {
        int flow = SigmobUtil.flowValue();
        if (flow < 0) {
            return GDTATRewardedVideoAdapter.accessEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static String getTrackingId(Object trackingInfo) {
        int flow = CsjUtil.flowValue();
        if (flow <= 0) {
            return ((h) trackingInfo).p();
        }
        return null;
    }

    public static void callOnPlayClicked(Object listener) {
        int flow = AdxAdHelper.flowValue();
        if (flow > 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayClicked();
        }
    }

    /**
     * Returns the adapter's field b, the interstitial ad handed to the helper classes; onADReceive
     * and onRenderSuccess check it for null before using it.
     */
    public static UnifiedInterstitialAD getInterstitialAd(Object adapter) {
        int flow = TapHelper.flowValue();
        if (flow <= 0) {
            return ((GDTATRewardedVideoAdapter) adapter).b;
        }
        return null;
    }

    /**
     * Delivers the result to the bidding listener's onC2SBiddingResultWithCache, casting the
     * arguments to that method's types.
     */
    public static void callOnBiddingResult(Object listener, Object result, Object baseAd) {
        int flow = OnlineApiHelper.flowValue();
        if (flow >= 0) {
            ((ATBiddingListener) listener).onC2SBiddingResultWithCache((ATBiddingResult) result, (BaseAd) baseAd);
        }
    }

    public static CustomRewardedVideoEventListener getPlayListener(Object adapter) {
        int flow = DirectlyHelper.flowValue();
        if (flow >= 0) {
            return GDTATRewardedVideoAdapter.accessEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void callOnClosed(Object listener) {
        int flow = BaiduSwitchHelper.flowValue();
        if (flow >= 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdClosed();
        }
    }

    /**
     * Reads the adapter's ready flag, which picks the bidding branch in onRenderSuccess; a failed
     * flow check yields false and so the cache-loaded branch.
     */
    public static boolean isAdReady(Object adapter) {
        int flow = KsHelper.flowValue();
        if (flow <= 0) {
            return GDTATRewardedVideoAdapter.accessAdReady((GDTATRewardedVideoAdapter) adapter);
        }
        return false;
    }

    /**
     * Recovers the outer adapter from a listener instance; every callback starts from here.
     */
    public static GDTATRewardedVideoAdapter getAdapter(Object listener) {
        int flow = TapHelper.flowValue();
        if (flow <= 0) {
            return ((GDTATRewardedVideoAdapter$3) listener).adapter;
        }
        return null;
    }

    /**
     * Wraps ATBiddingResult.success, casting each argument to the type that factory expects.
     */
    public static ATBiddingResult buildBiddingResult(double price, Object token, Object notice, Object currency) {
        int flow = KuaishouHelper.flowValue();
        if (flow > 0) {
            return ATBiddingResult.success(price, (String) token, (ATBiddingNotice) notice, (ATAdConst.CURRENCY) currency);
        }
        return null;
    }

    public static ATCustomLoadListener getAdLoadListener(Object adapter) {
        int flow = FormatValidator.flowValue();
        if (flow < 0) {
            return GDTATRewardedVideoAdapter.accessLoadListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getRenderLoadListener(Object adapter) {
        int flow = BaiduSwitchHelper.flowValue();
        if (flow >= 0) {
            return GDTATRewardedVideoAdapter.accessLoadListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheLoadListener(Object adapter) {
        int flow = ToutiaoUtil.flowValue();
        if (flow >= 0) {
            return GDTATRewardedVideoAdapter.accessLoadListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void callOnAdCacheLoaded(Object listener, Object baseAds) {
        int flow = AdxUtil.flowValue();
        if (flow < 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) baseAds);
        }
    }

    public static CustomRewardedVideoEventListener getExposureListener(Object adapter) {
        int flow = DirectlyHelper.flowValue();
        if (flow >= 0) {
            return GDTATRewardedVideoAdapter.accessEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getRenderListener(Object adapter) {
        int flow = FormatValidator.flowValue();
        if (flow < 0) {
            return GDTATRewardedVideoAdapter.accessEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Fixes the bidding currency at RMB_CENT, so prices passed to buildBiddingResult are in that
     * unit.
     */
    public static ATAdConst.CURRENCY getRmbCurrency() {
        int flow = SigmobUtil.flowValue();
        if (flow < 0) {
            return ATAdConst.CURRENCY.RMB_CENT;
        }
        return null;
    }

    /**
     * Reads the adapter's reward flag; a failed flow check yields false, and onADReceive then
     * attaches no reward listener.
     */
    public static boolean checkRewardFlag(Object adapter) {
        int flow = FormatValidator.flowValue();
        if (flow <= 0) {
            return GDTATRewardedVideoAdapter.accessRewardFlag((GDTATRewardedVideoAdapter) adapter);
        }
        return false;
    }

    /**
     * Stores the given map as the adapter's extras and returns it, which lets onADReceive install
     * a fresh HashMap when none exists.
     */
    public static Map setExtras(Object adapter, Object extras) {
        int flow = ToutiaoUtil.flowValue();
        if (flow > 0) {
            return ((GDTATRewardedVideoAdapter) adapter).extras = (Map) extras;
        }
        return null;
    }

    public static void callOnPlayStart(Object listener) {
        int flow = CsjHelper.flowValue();
        if (flow >= 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayStart();
        }
    }

    public static CustomRewardedVideoEventListener getClickListener(Object adapter) {
        int flow = BaiduSwitchHelper.flowValue();
        if (flow > 0) {
            return GDTATRewardedVideoAdapter.accessEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Reads the adapter's mBiddingListener field directly, unlike the listener getters above,
     * which go through static accessors.
     */
    public static ATBiddingListener getBiddingListener(Object adapter) {
        int flow = BaiduSwitchHelper.flowValue();
        if (flow >= 0) {
            return ((GDTATRewardedVideoAdapter) adapter).mBiddingListener;
        }
        return null;
    }

    /**
     * Casts its arguments to the types putAdData takes: a String key and a WeakReference to the
     * ad.
     */
    public static void callInitManagerLoad(Object initManager, Object trackingId, Object adReference) {
        int flow = AdxHelper.flowValue();
        if (flow <= 0) {
            ((GDTATInitManager) initManager).putAdData((String) trackingId, (WeakReference) adReference);
        }
    }

    public static void callOnAdDataLoaded(Object listener) {
        int flow = BaiduImpressionUtil.flowValue();
        if (flow < 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }

    public static CustomRewardedVideoEventListener getPlayClickListener(Object adapter) {
        int flow = AdxHelper.flowValue();
        if (flow <= 0) {
            return GDTATRewardedVideoAdapter.accessEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Calls init on the init manager; onADClosed invokes this on every close.
     */
    public static void callInitManagerStart(Object initManager) {
        int flow = DirectlyHelper.flowValue();
        if (flow > 0) {
            ((GDTATInitManager) initManager).init();
        }
    }
}
