/*
 * Receives Kuaishou interstitial load callbacks for one KSATInterstitialAdapter and forwards each
 * outcome to that adapter's listeners. On a successful load it stores the first ad of the list in
 * the adapter's ksInterstitialAd field. It then reports one of three outcomes: a load failure, a
 * client-side bidding result, or a cache-loaded event. The static helpers below do the casts and
 * read the adapter's fields. onRequestResult separately signals that ad data has arrived.
 */
package com.anythink.network.ks;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.TapHelper;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

final class KSATInterstitialAdapter$2 implements KsLoadManager.InterstitialAdListener {

    // Encoded string pool, decoded at runtime by offset, length and key
    private static final short[] encodedShorts = {3185, 3151, 3163, 3155, 3177, 3154, 3157, 3151, 3072, 3098, 3190,
            3155, 3145, 3150, 3078, 3185, 3145, 3187, 3156, 3150, 3167, 3144, 3145, 3150, 3155, 3150, 3155, 3163, 3158,
            3195, 3166, 3076, 3098, 3155, 3145, 3098, 3167, 3159, 3146, 3150, 3139, 3092, 2054, 2104, 2092, 2084, 2078,
            2085, 2082, 2104, 2167, 2157, 2054, 2110, 2052, 2083, 2105, 2088, 2111, 2110, 2105, 2084, 2105, 2084, 2092,
            2081, 2060, 2089, 2157, 2085, 2092, 2089, 2157, 2095, 2088, 2088, 2083, 2157, 2089, 2088, 2110, 2105, 2111,
            2082, 2100, 2088, 2089, 2147};

    /**
     * Adapter whose fields these callbacks read and write; it is set once in the constructor.
     */
    final KSATInterstitialAdapter adapter;

    KSATInterstitialAdapter$2(KSATInterstitialAdapter kSATInterstitialAdapter) {
        this.adapter = kSATInterstitialAdapter;
    }

    @Override
    public final void onError(int code, String message) {
        KSATInterstitialAdapter kSATInterstitialAdapter = getAdapter(this);
        // The SDK's numeric error code is turned into a string by CsjUtil.valueOf, and the SDK
        // message is passed through unchanged.
        String errorCode = CsjUtil.valueOf(code);
        notifyLoadFail(kSATInterstitialAdapter, errorCode, message);
    }

    @Override
    public final void onInterstitialAdLoad(List<KsInterstitialAd> list) {
        KSATInterstitialAdapter kSATInterstitialAdapter = getAdapter(this);
        // Only the first element is used. A null or empty list yields null.
        KsInterstitialAd ksInterstitialAd = list != null ? BiddingUtils.listSize(list) > 0 ? (KsInterstitialAd) AdxUtil.getElement(list, 0) : null : null;
        // The adapter's field is written even when the result is null, so an empty result clears
        // any earlier ad before failure is reported.
        kSATInterstitialAdapter.ksInterstitialAd = ksInterstitialAd;
        KsInterstitialAd loadedAd = getKsAd(getAdapter(this));
        String errorCode = KsHelper.defaultErrorCode();
        if (loadedAd == null) {
            // Failure text is the first 42 entries of the pool; the bidding-listener message below
            // uses the next 46, starting at offset 42.
            notifyLoadFail(getAdapter(this), errorCode, CsjUtil.decode(getEncodedShorts(), 0, 42, 3130));
            return;
        }
        // In bidding mode the load ends with a bidding result instead of a cache-loaded event; the
        // return at the end of this branch keeps the two apart.
        if (isFlagSet(getAdapter(this))) {
            ATBiddingListener biddingListener = getBiddingListener(getAdapter(this));
            // Without a bidding listener there is nowhere to send the price, so the load is
            // reported as failed.
            if (biddingListener == null) {
                notifyLoadFail(getAdapter(this), errorCode, KuaishouHelper.decode(getEncodedShorts(), 42, 46, 2125));
                return;
            }
            double price;
            try {
                price = TapHelper.getPrice(getKsAd(getAdapter(this)));
            } catch (Throwable throwable) {
                // If reading the price throws, the throwable goes to
                // BaiduCounterUtil.handleThrowable and the bid continues with a price of 0.0.
                BaiduCounterUtil.handleThrowable(throwable);
                price = 0.0;
            }
            KSATBiddingNotice notice = new KSATBiddingNotice(getKsAd(getAdapter(this)));
            // The token string is built by appending SigmobUtil.getTokenValue() to an empty
            // StringBuilder. The BaseAd argument is null, so no ad object travels with this
            // result.
            notifyBiddingResult(getBiddingListener(getAdapter(this)),
                    createBiddingResult(price,
                            CsjUtil.asString(KuaishouHelper.append(new StringBuilder(), SigmobUtil.getTokenValue())),
                            notice, getCurrency()), null);
            return;
        }
        // The null check and the notified listener come from the same loadListenerOf call, so they
        // refer to the same listener.
        ATCustomLoadListener loadListener = getLoadListener(getAdapter(this));
        if (loadListener != null) {
            notifyCacheLoaded(getCacheListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onRequestResult(int n) {
        // Data-loaded is reported only when the adapter has a load listener; the int argument is
        // not used.
        ATCustomLoadListener listener = getRequestListener(getAdapter(this));
        if (listener != null) {
            notifyDataLoaded(getDataListener(getAdapter(this)));
        }
    }

    public static short[] getEncodedShorts() {
        return encodedShorts;
    }

    public static KSATInterstitialAdapter getAdapter(Object object) {
        return ((KSATInterstitialAdapter$2) object).adapter;
    }

    /**
     * The error code and message must be Strings, or the casts throw ClassCastException.
     */
    public static void notifyLoadFail(Object object, Object object2, Object object3) {
        ((KSATInterstitialAdapter) object).notifyATLoadFail((String) object2, (String) object3);
    }

    public static boolean isFlagSet(Object object) {
        return ((KSATInterstitialAdapter) object).isBidding;
    }

    public static ATBiddingListener getBiddingListener(Object object) {
        return ((KSATInterstitialAdapter) object).mBiddingListener;
    }

    public static KsInterstitialAd getKsAd(Object object) {
        return ((KSATInterstitialAdapter) object).ksInterstitialAd;
    }

    public static void notifyBiddingResult(Object object, Object object2, Object object3) {
        ((ATBiddingListener) object).onC2SBiddingResultWithCache((ATBiddingResult) object2, (BaseAd) object3);
    }

    /**
     * The price is tagged with the currency from getCurrency, so a price of 150.0 is read as 150
     * RMB cents.
     */
    public static ATBiddingResult createBiddingResult(double d2, Object object, Object object2, Object object3) {
        return ATBiddingResult.success(d2, (String) object, (ATBiddingNotice) object2, (ATAdConst.CURRENCY) object3);
    }

    public static ATCustomLoadListener getLoadListener(Object object) {
        return KSATInterstitialAdapter.loadListenerOf((KSATInterstitialAdapter) object);
    }

    public static ATCustomLoadListener getCacheListener(Object object) {
        return KSATInterstitialAdapter.loadListenerOf((KSATInterstitialAdapter) object);
    }

    public static ATCustomLoadListener getRequestListener(Object object) {
        return KSATInterstitialAdapter.loadListenerOf((KSATInterstitialAdapter) object);
    }

    public static void notifyDataLoaded(Object object) {
        ((ATCustomLoadListener) object).onAdDataLoaded();
    }

    public static ATCustomLoadListener getDataListener(Object object) {
        return KSATInterstitialAdapter.loadListenerOf((KSATInterstitialAdapter) object);
    }

    public static ATAdConst.CURRENCY getCurrency() {
        return ATAdConst.CURRENCY.RMB_CENT;
    }

    /**
     * Callers pass an empty BaseAd array, so cache-loaded is signalled without any ad objects
     * attached.
     */
    public static void notifyCacheLoaded(Object object, Object object2) {
        ((ATCustomLoadListener) object).onAdCacheLoaded((BaseAd[]) object2);
    }
}
