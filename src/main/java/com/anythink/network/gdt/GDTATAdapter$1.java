/*
 * Relays the result of a GDT native ad load back to the adapter that started it. A failed load is
 * passed on to the adapter's load-failure notification. A successful load takes one of two routes:
 * if the adapter is bidding and the first ad is an express ad, it reports a client-side bidding
 * result; otherwise it hands every ad to the adapter's custom load listener. Static helpers wrap
 * each field read, cast and listener call, and each yields null, false or no action when its seed
 * check fails, so callers see those defaults instead of the real values.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.qq.e.ads.nativ.NativeExpressADView;

final class GDTATAdapter$1 implements NativeAdLoadCallback {
    /**
     * Adapter that owns this callback; every notification reaches it through getAdapter rather
     * than through this field directly.
     */
    final GDTATAdapter adapter;

    GDTATAdapter$1(GDTATAdapter adapter) {
        this.adapter = adapter;
    }

    public static NativeExpressADView getNativeExpressView(Object obj) {
        // each accessor only acts when its helper seed passes the check, otherwise it yields the default
        if (SigmobUtil.getSeed() < 0) {
            return ((GDTATNativeExpressAd) obj).expressAdView;
        }
        return null;
    }

    public static ATAdConst.CURRENCY getCurrency() {
        if (KuaishouHelper.getSeed() > 0) {
            return ATAdConst.CURRENCY.RMB_CENT;
        }
        return null;
    }

    public static ATCustomLoadListener getCustomLoadListener(Object obj) {
        if (BaiduImpressionHelper.getSeed() >= 0) {
            return GDTATAdapter.getLoadListener((GDTATAdapter) obj);
        }
        return null;
    }

    public static boolean isBidding(Object obj) {
        if (ToutiaoUtil.getSeed() >= 0) {
            return ((GDTATAdapter) obj).isBidding;
        }
        return false;
    }

    /**
     * Token, notice and currency arrive as Object and are cast to String, ATBiddingNotice and
     * CURRENCY, so an argument of the wrong type throws ClassCastException.
     */
    public static ATBiddingResult createBiddingResult(double price, Object token, Object notice, Object currency) {
        if (GDTFlowHelper.getSeed() >= 0) {
            return ATBiddingResult.success(price, (String) token, (ATBiddingNotice) notice, (ATAdConst.CURRENCY) currency);
        }
        return null;
    }

    /**
     * The ads array is cast to BaseAd[] before it is handed to onAdCacheLoaded.
     */
    public static void notifyAdCacheLoaded(Object listener, Object ads) {
        if (AdxAdHelper.getSeed() > 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static ATBiddingListener getBiddingListener(Object obj) {
        if (AdxAdHelper.getSeed() > 0) {
            return ((GDTATAdapter) obj).mBiddingListener;
        }
        return null;
    }

    public static void notifyBiddingResult(Object listener, Object biddingResult, Object ad) {
        if (SigmobUtil.getSeed() < 0) {
            ((ATBiddingListener) listener).onC2SBiddingResultWithCache((ATBiddingResult) biddingResult, (BaseAd) ad);
        }
    }

    public static GDTATAdapter getAdapter(Object obj) {
        if (BaiduImpressionUtil.getSeed() <= 0) {
            return ((GDTATAdapter$1) obj).adapter;
        }
        return null;
    }

    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        if (CsjHelper.getSeed() >= 0) {
            ((GDTATAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
        }
    }

    public static ATCustomLoadListener getCustomListener(Object obj) {
        if (ToutiaoUtil.getSeed() > 0) {
            return GDTATAdapter.getLoadListener((GDTATAdapter) obj);
        }
        return null;
    }

    @Override // com.anythink.network.gdt.NativeAdLoadCallback
    public final void notifyError(String errorCode, String errorMsg) {
        GDTATAdapter adapter = null;
        // the next step is chosen by the key of the state string
        String state = "\u06e0\u06e7\u06e2";
        // The loop switches on the state string until a branch returns; each other branch does one
        // step and replaces the state. The failure call reads the local adapter, which is filled
        // only by the default branch.
        while (true) {
            switch (BaiduSwitchHelper.keyOf((Object) state)) {
                case 1751588:
                    notifyLoadFail(adapter, errorCode, errorMsg);
                    state = "\u06e5\u06e4\u06e0";
                    continue;
                case 1752609:
                    return;
                default:
                    adapter = getAdapter(this);
                    state = "\u06e4\u06e2\u06e2";
                    continue;
            }
        }
    }

    @Override // com.anythink.network.gdt.NativeAdLoadCallback
    public final void notifyLoaded(CustomNativeAd... ads) {
        if (isBidding(getAdapter(this))) {
            // Only the first ad is checked for bidding, so an empty ads array throws
            // ArrayIndexOutOfBoundsException here.
            CustomNativeAd ad = ads[0];
            if (ad instanceof GDTATNativeExpressAd) {
                GDTATNativeExpressAd expressAd = (GDTATNativeExpressAd) ad;
                ATBiddingListener biddingListener = getBiddingListener(getAdapter(this));
                // With no bidding listener nothing is reported, and the return below also keeps
                // the ads from reaching the load listener.
                if (biddingListener != null) {
                    // The bid price is the eCPM read from the express ad's view.
                    double price = KuaishouHelper2.getEcpm(getNativeExpressView(expressAd));
                    GDTATBiddingNotice notice = new GDTATBiddingNotice(expressAd);
                    // The bidding token is the SigmobUtil token value appended to an empty
                    // StringBuilder and turned into a string.
                    notifyBiddingResult(getBiddingListener(getAdapter(this)),
                            createBiddingResult(price,
                                    CsjUtil.stringOf(KuaishouHelper.append(new StringBuilder(),
                                            SigmobUtil.getTokenValue())), notice,
                                    getCurrency()), expressAd);
                }
                // Returning here keeps a bid express ad from also being delivered as an ordinary
                // cache load.
                return;
            }
        }
        // Non-bidding loads, and bidding loads whose first ad is not an express ad, arrive here.
        // The null check uses one listener accessor and the delivery uses another, and both read
        // the adapter's load listener.
        ATCustomLoadListener customListener = getCustomListener(getAdapter(this));
        if (customListener != null) {
            notifyAdCacheLoaded(getCustomLoadListener(getAdapter(this)), ads);
        }
    }
}
