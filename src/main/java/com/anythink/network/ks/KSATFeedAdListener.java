/*
 * Turns the Kuaishou SDK's feed-ad load callback into events for a KSATAdapter. Each loaded
 * KsFeedAd is wrapped as a KSATFeedAd built from this listener's context and the adapter's
 * feedAdOption. In client-side bidding mode, only the first ad's eCPM goes to the adapter's
 * bidding listener, together with the first wrapped ad. Otherwise the whole wrapped array goes to
 * the custom load listener. SDK errors and null or empty lists both end in notifyATLoadFail. The
 * static helpers below read or forward the same adapter and listener state, each only when its
 * helper's guardValue passes its own comparison; otherwise they return null or false, or do
 * nothing.
 */
package com.anythink.network.ks;

import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.List;

final class KSATFeedAdListener implements KsLoadManager.FeedAdListener {

    final KSATAdapter adapter;
    final Context context;

    KSATFeedAdListener(KSATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onError(int code, String msg) {
        // The numeric SDK code is passed on as its decimal string, so 40003 becomes "40003", and
        // the message is unchanged.
        adapter.notifyATLoadFail(String.valueOf(code), msg);
    }

    @Override
    public final void onFeedAdLoad(List<KsFeedAd> list) {
        // A null list and an empty list both fall through to the failure branch at the end.
        if (list != null && list.size() != 0) {
            final List<KsFeedAd> ksFeedAds = list;

            List<CustomNativeAd> nativeAds = new ArrayList<>();
            for (KsFeedAd ksFeedAd : ksFeedAds) {
                KSATFeedAd ksatFeedAd = new KSATFeedAd(context, ksFeedAd, adapter.feedAdOption);
                nativeAds.add(ksatFeedAd);
            }

            // The array has one entry per loaded ad, and the list is non-empty here, so index 0
            // used below always exists.
            final CustomNativeAd[] cacheList = nativeAds.toArray(new CustomNativeAd[nativeAds.size()]);

            // The bidding branch returns before the custom load listener is reached, so a bidding
            // load never reports through onAdCacheLoaded.
            if (adapter.isC2SBidding) {
                final KsFeedAd bidKsFeedAd = ksFeedAds.get(0);
                // With no bidding listener, nothing is reported and the wrapped ads are handed
                // nowhere.
                if (adapter.mBiddingListener == null) {
                    return;
                }
                double price;
                // Any Throwable from getECPM gives a price of 0, and the bid is still reported as
                // a success.
                try {
                    price = bidKsFeedAd.getECPM();
                } catch (Throwable e) {
                    e.printStackTrace();
                    price = 0d;
                }
                KSATBiddingNotice notice = new KSATBiddingNotice(bidKsFeedAd);
                // The price is reported in RMB cents. It is paired with cacheList[0], which wraps
                // the same first ad whose eCPM was read.
                adapter.mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, new StringBuilder().append(SigmobUtil.bidIdPart()).toString(), notice, ATAdConst.CURRENCY.RMB_CENT), cacheList[0]);
                return;
            }

            if (KSATAdapter.getCustomLoadListener(adapter) != null) {
                KSATAdapter.getCustomLoadListener(adapter).onAdCacheLoaded(cacheList);
            }
        } else {
            // The failure code comes from KsHelper.errorText(), and the message is decoded from
            // the 16 entries returned by getEncodedShorts.
            adapter.notifyATLoadFail(KsHelper.errorText(), KuaishouHelper2.decode(getEncodedShorts(), 0, 16, 1007));
        }
    }

    /**
     * This array is read only through getEncodedShorts, which returns null when its guard is not
     * positive.
     */
    private static final short[] encodedShorts = new short[]{900, 922, 910, 902, 924, 903, 896, 922, 975, 897, 896, 975, 905, 902, 899, 899};

    // Static accessors; each only acts when its guard value allows.
    public static short[] getEncodedShorts() {
        if (OnlineApiHelper.guardValue() > 0) {
            return encodedShorts;
        }
        return null;
    }

    public static boolean getFeedAdOption(Object adapter) {
        // This guard passes on zero or below, unlike the strictly positive checks used elsewhere.
        if (AdxHelper.guardValue() <= 0) {
            return ((KSATAdapter) adapter).feedAdOption;
        }
        return false;
    }

    public static ATBiddingListener getBiddingListener(Object adapter) {
        if (BaiduSwitchHelper.guardValue() >= 0) {
            return ((KSATAdapter) adapter).mBiddingListener;
        }
        return null;
    }

    /**
     * The ads are cast to BaseAd[], so an array such as cacheList, a CustomNativeAd[], is accepted
     * because Java arrays are covariant.
     */
    public static void invokeOnAdCacheLoaded(Object listener, Object ads) {
        if (GdtListUtil.guardValue() > 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static KSATAdapter getAdapter(Object feedAdListener) {
        if (AdxAdHelper.guardValue() > 0) {
            return ((KSATFeedAdListener) feedAdListener).adapter;
        }
        return null;
    }

    /**
     * This returns the same listener as getCustomLoadListener2, but only when BiddingUtils reports
     * a negative value.
     */
    public static ATCustomLoadListener getCustomLoadListener(Object adapter) {
        if (BiddingUtils.guardValue() < 0) {
            return KSATAdapter.getCustomLoadListener((KSATAdapter) adapter);
        }
        return null;
    }

    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        if (KuaishouHelper2.guardValue() < 0) {
            ((KSATAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
        }
    }

    public static void notifyBiddingResult(Object listener, Object result, Object ad) {
        if (GdtListUtil.guardValue() >= 0) {
            ((ATBiddingListener) listener).onC2SBiddingResultWithCache((ATBiddingResult) result, (BaseAd) ad);
        }
    }

    public static ATAdConst.CURRENCY getCurrency() {
        if (BiddingUtils.guardValue() < 0) {
            return ATAdConst.CURRENCY.RMB_CENT;
        }
        return null;
    }

    public static boolean getC2SBidding(Object adapter) {
        if (CsjUtil.guardValue() < 0) {
            return ((KSATAdapter) adapter).isC2SBidding;
        }
        return false;
    }

    /**
     * The logic is inverted compared with the other helpers: a negative guard returns null early,
     * and any other value reads the context.
     */
    public static Context getContext(Object feedAdListener) {
        if (BaiduSwitchHelper.guardValue() < 0) {
            return null;
        }
        return ((KSATFeedAdListener) feedAdListener).context;
    }

    /**
     * The token, notice and currency are cast to String, ATBiddingNotice and CURRENCY, so an
     * argument of the wrong type throws ClassCastException.
     */
    public static ATBiddingResult createSuccessResult(double price, Object token, Object notice, Object currency) {
        if (GdtListUtil.guardValue() < 0) {
            return null;
        }
        return ATBiddingResult.success(price, (String) token, (ATBiddingNotice) notice, (ATAdConst.CURRENCY) currency);
    }

    /**
     * This passes when AdxUtil's value is zero or negative, so it can succeed where
     * getCustomLoadListener returns null.
     */
    public static ATCustomLoadListener getCustomLoadListener2(Object adapter) {
        if (AdxUtil.guardValue() <= 0) {
            return KSATAdapter.getCustomLoadListener((KSATAdapter) adapter);
        }
        return null;
    }
}
