/*
 * Receives the Klevin SDK's interstitial load result for one adapter. On success it stores the
 * loaded InterstitialAd in the adapter's interstitialAd field, which isAdReady and show read
 * later, and then tells the adapter's load listener that the cache is loaded. On failure it maps
 * the SDK's integer code through CsjUtil.mapErrorCode and passes it, with the message, to the load
 * listener. The generic onAdLoaded(Object) entry casts its argument and routes it to the typed
 * overload through dispatchAdLoaded. Each field read and each call goes through a static helper
 * that acts only when its guard value passes.
 */
package com.anythink.network.klevin;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.TapHelper;
import com.tencent.klevin.ads.ad.InterstitialAd;

final class KlevinATInterstitialAdapter$2 implements InterstitialAd.InterstitialAdLoadListener {
    /**
     * Adapter whose interstitialAd field and load listener this listener updates; set once in the
     * constructor.
     */
    final KlevinATInterstitialAdapter adapter;

    KlevinATInterstitialAdapter$2(KlevinATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdLoadError(int code, String message) {
        ATCustomLoadListener listener = checkLoadListener(getAdapter(this));
        if (listener != null) {
            // The SDK's integer code is turned into the String code the load listener expects
            // before it is reported.
            notifyLoadError(fetchLoadListener(getAdapter(this)), CsjUtil.mapErrorCode(code), message);
        }

    }

    public final void onAdLoaded(InterstitialAd ad) {
        // The ad is stored before the listener hears of success, so isAdReady and show already
        // find it when the listener reacts.
        setInterstitialAd(getAdapter(this), ad);
        ATCustomLoadListener listener = peekLoadListener(getAdapter(this));
        if (listener != null) {
            // An empty BaseAd array is reported; the ad itself stays on the adapter instead of
            // being handed to the listener.
            notifyCacheLoaded(loadListenerOf(getAdapter(this)), new BaseAd[0]);
        }

    }

    @Override
    public final void onAdLoaded(Object ad) {
        // The SDK calls this untyped overload; the cast and dispatchAdLoaded lead to the typed
        // overload above, which does the real work.
        dispatchAdLoaded(this, (InterstitialAd) ad);
    }

    // Each helper below acts only when its guard value passes; otherwise it returns the default value.
    public static ATCustomLoadListener checkLoadListener(Object adapter) {
        int guard = BaiduCounterUtil.state();
        if (guard > 0) {
            return KlevinATInterstitialAdapter.getLoadListener((KlevinATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static KlevinATInterstitialAdapter getAdapter(Object listener) {
        int guard = BiddingUtils.state();
        if (guard <= 0) {
            return ((KlevinATInterstitialAdapter$2) listener).adapter;
        }
        return null;
    }

    public static void notifyLoadError(Object listener, Object code, Object message) {
        int guard = AdxAdHelper.state();
        if (guard >= 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    public static ATCustomLoadListener fetchLoadListener(Object adapter) {
        int guard = SigmobUtil.state();
        if (guard < 0) {
            return KlevinATInterstitialAdapter.getLoadListener((KlevinATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Casts back to this class and the SDK ad type, then calls the typed onAdLoaded.
     */
    public static void dispatchAdLoaded(Object listener, Object ad) {
        int guard = BaiduCounterUtil.state();
        if (guard >= 0) {
            ((KlevinATInterstitialAdapter$2) listener).onAdLoaded((InterstitialAd) ad);
        }
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        int guard = AdxUtil.state();
        if (guard < 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static ATCustomLoadListener peekLoadListener(Object adapter) {
        int guard = BaiduCounterUtil.state();
        if (guard >= 0) {
            return KlevinATInterstitialAdapter.getLoadListener((KlevinATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener loadListenerOf(Object adapter) {
        int guard = TapHelper.state();
        if (guard < 0) {
            return KlevinATInterstitialAdapter.getLoadListener((KlevinATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Assigns the adapter's field and returns the assigned ad; when the guard fails, nothing is
     * stored and null is returned.
     */
    public static InterstitialAd setInterstitialAd(Object adapter, Object ad) {
        int guard = AdxHelper.state();
        if (guard <= 0) {
            return ((KlevinATInterstitialAdapter) adapter).interstitialAd = (InterstitialAd) ad;
        }
        return null;
    }
}
