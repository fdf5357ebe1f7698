/*
 * Adapts Kuaishou splash-ad load callbacks to the adapter's listeners. Each static helper casts
 * its untyped arguments and acts only when a check on some helper's state value passes; otherwise
 * it returns null or false, or does nothing. A loaded ad is first stored on the adapter. If the
 * adapter is bidding, a priced result goes to the bidding listener; otherwise the load listener
 * gets an empty ad array. Errors are turned into a string code and passed to the adapter's
 * load-fail notice.
 */
package com.anythink.network.ks;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

final class KSATSplashAdapter$2 implements KsLoadManager.SplashScreenAdListener {
    /**
     * The adapter whose state and listeners every callback reads or writes; it is set once in the
     * constructor.
     */
    final KSATSplashAdapter adapter;

    KSATSplashAdapter$2(KSATSplashAdapter kSATSplashAdapter) {
        this.adapter = kSATSplashAdapter;
    }

    public static void callAdCacheLoaded(Object listener, Object ads) {
        if (FormatValidator.getFormatState() < 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    /**
     * Returns the stored adapter, or null when the fail-state check is negative, so callers must
     * not assume a non-null result.
     */
    public static KSATSplashAdapter getAdapter(Object callback) {
        if (AdLoadFailHelper.getFailState() >= 0) {
            return ((KSATSplashAdapter$2) callback).adapter;
        }
        return null;
    }

    public static void callNotifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        if (CsjHelper.getCsjState() >= 0) {
            ((KSATSplashAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
        }
    }

    /**
     * This and getCustomLoadListener read the same listener but under different state checks, so
     * one can return null while the other does not.
     */
    public static ATCustomLoadListener getCustomListener(Object adapter) {
        if (AdxUtil.getAdxState() < 0) {
            return KSATSplashAdapter.getLoadListener((KSATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getCustomLoadListener(Object adapter) {
        if (BaiduImpressionHelper.getImpressionState() > 0) {
            return KSATSplashAdapter.getLoadListener((KSATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Wraps the price, token, notice and currency in a successful bidding result, or returns null
     * when the check fails.
     */
    public static ATBiddingResult createBiddingResult(double price, Object token, Object notice, Object currency) {
        if (GdtHelper.getGdtState() <= 0) {
            return ATBiddingResult.success(price, (String) token, (ATBiddingNotice) notice, (ATAdConst.CURRENCY) currency);
        }
        return null;
    }

    public static ATBiddingListener getBiddingListener(Object adapter) {
        if (BaiduSwitchHelper.getSwitchState() > 0) {
            return ((KSATSplashAdapter) adapter).mBiddingListener;
        }
        return null;
    }

    /**
     * Reports the adapter's isBidding flag, and false whenever the check fails.
     */
    public static boolean isHidden(Object adapter) {
        if (AdErrorCodes.getErrorState() <= 0) {
            return ((KSATSplashAdapter) adapter).isBidding;
        }
        return false;
    }

    public static void callOnC2SBiddingResultWithCache(Object listener, Object result, Object baseAd) {
        if (CsjHelper.getCsjState() >= 0) {
            ((ATBiddingListener) listener).onC2SBiddingResultWithCache((ATBiddingResult) result, (BaseAd) baseAd);
        }
    }

    /**
     * Bidding prices are reported in RMB cents.
     */
    public static ATAdConst.CURRENCY getCurrency() {
        if (AdxAdHelper.getAdxAdState() >= 0) {
            return ATAdConst.CURRENCY.RMB_CENT;
        }
        return null;
    }

    @Override
    public final void onError(int i, String str) {
        String error = null;
        // The next step is chosen by the code of the current state string.
        String state = "\u06e7\u06e6\u06e3";
        KSATSplashAdapter adapter = null;
        while (true) {
            switch (BaiduSwitchHelper.getStateCode(state)) {
                case 56381:
                    callNotifyLoadFail(adapter, error, str);
                    state = "\u06e6\u06e8\u06e1";
                    continue;
                // This case is the only exit from the loop.
                case 1753695:
                    return;
                case 1754596:
                    adapter = getAdapter(this);
                    state = "\u06e3\u06e0\u06e7";
                    continue;
                // Any code not matched above converts the numeric error into its string form
                // before moving on.
                default:
                    error = CsjUtil.codeToString(i);
                    state = "\u06e2\u06df";
                    continue;
            }
        }
    }

    @Override
    public final void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        // The ad is stored before any listener is told, so later calls on the adapter can use it.
        getAdapter(this).splashScreenAd = ksSplashScreenAd;
        if (isHidden(getAdapter(this))) {
            ATBiddingListener biddingListener = getBiddingListener(getAdapter(this));
            if (biddingListener != null) {
                double d;
                // A failure while reading the price is logged, and the price falls back to 0.0 so
                // the bid result is still sent.
                try {
                    d = BaiduImpressionHelper.getECPMLevel(ksSplashScreenAd);
                } catch (Throwable e) {
                    BaiduCounterUtil.printError(e);
                    d = 0.0d;
                }
                KSATBiddingNotice notice = new KSATBiddingNotice(ksSplashScreenAd);
                // The token is the tokenValue text built through a fresh StringBuilder, and the
                // BaseAd argument is null.
                callOnC2SBiddingResultWithCache(getBiddingListener(getAdapter(this)),
                        createBiddingResult(d,
                                CsjUtil.asString(KuaishouHelper.append(new StringBuilder(), SigmobUtil.tokenValue())),
                                notice, getCurrency()), null);
            }
            // In bidding mode the load listener is never called for this ad.
            return;
        }
        // Outside bidding, a present load listener gets a zero-length ad array rather than the ad
        // itself.
        if (getCustomLoadListener(getAdapter(this)) != null) {
            callAdCacheLoaded(getCustomListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    /**
     * Request-result codes are ignored.
     */
    @Override
    public final void onRequestResult(int i) {
    }
}
