/*
 * Receives Kuaishou draw-ad load results for KSATAdapter and turns them into mediation callbacks.
 * On success, each KsDrawAd is wrapped in a KSATDrawAd built with the stored context, and the
 * wrappers are copied into a CustomNativeAd array. The adapter's isBidding flag then picks between
 * a price report to the bidding listener and a cache-loaded call to the load listener. A null or
 * empty result, and any SDK error, ends in notifyATLoadFail on the adapter. Adapter fields and
 * listener calls go through the static guarded accessors at the bottom, which return null or do
 * nothing when their check fails.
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
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class KSATAdapter$2 implements KsLoadManager.DrawAdListener {
    /**
     * Values that getShortData hands to CsjHelper.decode for the empty-result failure message; the
     * call at the end of onDrawAdLoad reads all 16 entries.
     */
    private static final short[] shortData = {1940, 1930, 1950, 1942, 1932, 1943, 1936, 1930, 2015, 1937, 1936, 2015, 1945,
            1942, 1939, 1939};
    /**
     * Owner of the bidding flag, the listeners and notifyATLoadFail; every callback reports back
     * to it.
     */
    final KSATAdapter adapter;
    /**
     * Passed to each KSATDrawAd created in onDrawAdLoad.
     */
    final Context context;

    KSATAdapter$2(final KSATAdapter adapter, final Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onDrawAdLoad(final List<KsDrawAd> list) {
        // A null list and a list of size zero both fall through to the failure report below.
        if (list != null && BiddingUtils.size(list) != 0) {
            final ArrayList list2 = new ArrayList();
            final Iterator iterator = TapHelper.iterator(list);
            while (DirectlyHelper.hasNext(iterator)) {
                final KsDrawAd ksDrawAd = (KsDrawAd) OnlineApiHelper.next(iterator);
                final KSATDrawAd ksatDrawAd = new KSATDrawAd(getContext(this), ksDrawAd);
                GdtListUtil.add(list2, ksatDrawAd);
            }
            // The target array is sized to the wrapper count, so toArray fills it exactly.
            final CustomNativeAd[] array = (CustomNativeAd[]) BaiduSwitchHelper.toArray(list2, new CustomNativeAd[BiddingUtils.size(list2)]);
            // A bidding request reports its price; otherwise the ads go straight to the load listener.
            if (getFlag(getAdapter(this))) {
                // Only the first ad supplies the price and the notice, even when several ads came
                // back.
                final KsDrawAd ksDrawAd2 = (KsDrawAd) AdxUtil.get(list, 0);
                final ATBiddingListener biddingListener = getBiddingListener(getAdapter(this));
                if (biddingListener != null) {
                    double eCPM;
                    // If reading the price throws, the trace is printed and 0.0 is reported, so a
                    // bid result is still sent.
                    try {
                        eCPM = AdErrorCodes.getEcpm(ksDrawAd2);
                    } catch (Throwable t) {
                        BaiduCounterUtil.printStackTrace(t);
                        eCPM = 0.0;
                    }
                    final KSATBiddingNotice notice = new KSATBiddingNotice(ksDrawAd2);
                    // The token is a fresh StringBuilder holding SigmobUtil.tokenValue(), and the
                    // first wrapper goes along as the cached ad for the bid.
                    notifyBiddingResult(getBiddingListener(getAdapter(this)), buildBiddingResult(eCPM, CsjUtil.asString(KuaishouHelper.append(new StringBuilder(), SigmobUtil.tokenValue())), notice, getCurrency()), array[0]);
                }
            } else {
                final ATCustomLoadListener customListener = getListener(getAdapter(this));
                // The null check uses getListener but delivery uses getCustomListener; the two
                // pass different guards, so both must hold for the call to happen.
                if (customListener != null) {
                    notifyAdCacheLoaded(getCustomListener(getAdapter(this)), array);
                }
            }
            return;
        }
        notifyLoadFail(getAdapter(this), KsHelper.getErrorCode(), CsjHelper.decode(getShortData(), 0, 16, 2047));
    }

    @Override
    public final void onError(final int n, final String s) {
        String errorCode = null;
        String s2 = "\u06e4\u06e0\u06e8";
        KSATAdapter ksatAdapter = null;
        // Each step is picked by the hash of the current state string.
        while (true) {
            // The three cases fetch the adapter, turn n into a string error code, and pass that
            // code with s to notifyLoadFail; a hash matching no case ends the loop.
            switch (BaiduSwitchHelper.hashOf((Object) s2)) {
                case 1751532:
                    ksatAdapter = getAdapter(this);
                    s2 = "\u06e4\u06e2\u06e2";
                    continue;
                case 1751588:
                    errorCode = CsjUtil.valueOf(n);
                    s2 = "\u06e8\u06e0\u06e4";
                    continue;
                case 1755372:
                    notifyLoadFail(ksatAdapter, errorCode, s);
                    s2 = "\u06e3\u06e8";
                    continue;
                default:
                    return;
            }
        }
    }

    // Each accessor below only acts while its guard value is in range.
    public static ATBiddingListener getBiddingListener(final Object o) {
        // A null result here makes onDrawAdLoad skip the price report entirely.
        if (AdLoadFailHelper.biddingListenerCheck() > 0) {
            return ((KSATAdapter) o).mBiddingListener;
        }
        return null;
    }

    public static void notifyAdCacheLoaded(final Object o, final Object o2) {
        // Unlike most guards here, this one acts when its check is negative.
        if (BaiduImpressionUtil.cacheLoadedCheck() < 0) {
            ((ATCustomLoadListener) o).onAdCacheLoaded((BaseAd[]) o2);
        }
    }

    public static Context getContext(final Object o) {
        // Returning null here gives each KSATDrawAd a null context.
        if (AdxHelper.contextCheck() < 0) {
            return ((KSATAdapter$2) o).context;
        }
        return null;
    }

    public static boolean getFlag(final Object o) {
        // When the guard fails, the result is false, which sends onDrawAdLoad down the
        // load-listener path.
        if (DirectlyHelper.stateCheck() > 0) {
            return ((KSATAdapter) o).isBidding;
        }
        return false;
    }

    public static ATAdConst.CURRENCY getCurrency() {
        // A positive check yields a null currency in the bid result.
        if (CsjUtil.currencyCheck() <= 0) {
            return ATAdConst.CURRENCY.RMB_CENT;
        }
        return null;
    }

    public static ATBiddingResult buildBiddingResult(final double double1, final Object o, final Object o2, final Object o3) {
        // Shares stateCheck with getFlag, so it builds a result under the same condition that
        // enabled bidding.
        if (DirectlyHelper.stateCheck() > 0) {
            return ATBiddingResult.success(double1, (String) o, (ATBiddingNotice) o2, (ATAdConst.CURRENCY) o3);
        }
        return null;
    }

    public static KSATAdapter getAdapter(final Object o) {
        if (KuaishouHelper2.adapterCheck() < 0) {
            return ((KSATAdapter$2) o).adapter;
        }
        return null;
    }

    public static ATCustomLoadListener getListener(final Object o) {
        if (KsHelper.listenerCheck() < 0) {
            // Reads the load listener through KSATAdapter's static accessor rather than a field.
            return KSATAdapter.getLoadListener((KSATAdapter) o);
        }
        return null;
    }

    public static ATCustomLoadListener getCustomListener(final Object o) {
        if (BiddingUtils.customListenerCheck() < 0) {
            return KSATAdapter.getLoadListener((KSATAdapter) o);
        }
        return null;
    }

    public static short[] getShortData() {
        // On failure the decode call in onDrawAdLoad receives null.
        if (KuaishouHelper.dataCheck() > 0) {
            return KSATAdapter$2.shortData;
        }
        return null;
    }

    public static void notifyBiddingResult(final Object o, final Object o2, final Object o3) {
        // notifyBiddingResult and notifyLoadFail share this guard, so one check controls both the
        // success and the failure reports.
        if (ToutiaoUtil.notifyCheck() > 0) {
            ((ATBiddingListener) o).onC2SBiddingResultWithCache((ATBiddingResult) o2, (BaseAd) o3);
        }
    }

    public static void notifyLoadFail(final Object o, final Object o2, final Object o3) {
        if (ToutiaoUtil.notifyCheck() > 0) {
            ((KSATAdapter) o).notifyATLoadFail((String) o2, (String) o3);
        }
    }
}
