/*
 * Relays the SDK's reward-video load callbacks to the TTATRewardedVideoAdapter it was built with.
 * A load error becomes a converted error code passed to the adapter's failure notifier, and a
 * loaded ad triggers the listener's data-loaded call. A cached ad is stored on the adapter and its
 * extra info merged into the adapter map; then client bidding starts if the adapter is ready, and
 * otherwise the load listener gets a cache-loaded call. Every adapter read or write goes through
 * the static helpers at the bottom, each gated by a flag from a separate helper class, so an
 * out-of-range flag makes that step a no-op or yields null or false.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one adapter reference, fixed at construction, which every callback reaches through
 * getAdapter.
 */
final class AdapterRewardVideoListener implements TTAdNative.RewardVideoAdListener {
    final TTATRewardedVideoAdapter adapter;

    AdapterRewardVideoListener(TTATRewardedVideoAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void onError(int code, String message) {
        // These locals start as null so that later cases can fill them in before they are used.
        String errorCode = null;
        String state = "\u06e2\u06e1\u06e6";
        TTATRewardedVideoAdapter adapter = null;
        // the steps are selected by hashed state tokens
        while (true) {
            // The loop ends only when the case that returns is chosen; every other case does one
            // step and sets the next state string, so the order of steps follows the state values
            // rather than the order the cases are written in.
            switch (BaiduSwitchHelper.stateOf((Object) state)) {
                case 1747936:
                    // Converts the SDK's integer code to the string form that notifyATLoadFail
                    // takes.
                    errorCode = CsjUtil.toErrorCode(code);
                    state = "\u06e6\u06e3\u06e8";
                    continue;
                case 1749639:
                    adapter = getAdapter(this);
                    state = "\u06e0\u06e8\u06e8";
                    continue;
                case 1752515:
                    return;
                default:
                    // Passes adapter and errorCode as earlier cases left them; any that has not
                    // been set yet is still null.
                    notifyLoadFail(adapter, errorCode, message);
                    state = "\u06e5\u06e1\u06df";
                    continue;
            }
        }
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        try {
            // This listener is only null-checked; the notification reads the same adapter listener
            // again through getCachedListener, which uses a different flag.
            ATCustomLoadListener listener = getLoadListener(getAdapter(this));
            if (listener != null) {
                notifyDataLoaded(getCachedListener(getAdapter(this)));
            }
        } catch(Throwable e) {
            // Any Throwable, including a ClassCastException from the helpers' casts, is reported
            // and swallowed, so this callback never throws back into the SDK.
            BaiduCounterUtil.reportError(e);
        }
    }

    /**
     * The no-argument variant does nothing; all work happens in the overload that receives the ad.
     */
    @Override
    public final void onRewardVideoCached() {
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ad) {
        // The ad is stored before the try block so that getAd below returns it, provided getAd's
        // flag passes.
        setRewardVideoAd(getAdapter(this), ad);
        try {
            Map extraInfo = AdLoadFailHelper.buildMap(getAd(getAdapter(this)));
            if (extraInfo != null) {
                Map adapterMap = getMap(getAdapter(this));
                // The adapter map is created lazily, with initial capacity 3, only when none
                // exists yet.
                if (adapterMap == null) {
                    setMap(getAdapter(this), new HashMap<>(3));
                }
                AdxHelper.mergeMap(getMap(getAdapter(this)), extraInfo);
            }
        } catch(Throwable e) {
            BaiduCounterUtil.reportError(e);
        }
        // A ready adapter goes to client bidding and returns early, so it never gets the
        // cache-loaded notification below.
        if (isReady(getAdapter(this))) {
            try {
                // The cached ad itself is passed as the TTClientBidding argument, together with
                // the merged adapter map.
                startBidding(FormatValidator.getInitManager(), getMap(getAdapter(this)), getAd(getAdapter(this)), getBiddingListener(getAdapter(this)));
            } catch(Throwable e) {
                // bidding failures are ignored here
            }
            return;
        }
        try {
            ATCustomLoadListener listener = getCacheListener(getAdapter(this));
            if (listener != null) {
                // The listener is told the cache loaded, with an empty BaseAd array.
                notifyCacheLoaded(getListenerOf(getAdapter(this)), new BaseAd[0]);
            }
        } catch(Throwable e) {
            BaiduCounterUtil.reportError(e);
        }
    }

    // The helpers below only act when their flag check passes.

    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMessage) {
        // Flag ranges differ between helpers: a flag of -1 calls notifyATLoadFail here, while 0 or
        // 1 skips it.
        int flag = KuaishouHelper2.getKuaishouFlag();
        if (flag < 0) {
            ((TTATRewardedVideoAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMessage);
        }
    }

    public static TTRewardVideoAd setRewardVideoAd(Object adapter, Object ad) {
        int flag = CsjUtil.getCsjFlag();
        TTRewardVideoAd result = null;
        if (flag <= 0) {
            // The chained assignment both stores the ad on the adapter and returns it; when the
            // flag is above 0, nothing is stored and null is returned.
            result = ((TTATRewardedVideoAdapter) adapter).rewardVideoAd = (TTRewardVideoAd) ad;
        }
        return result;
    }

    public static Map setMap(Object adapter, Object map) {
        int flag = TapHelper.getTapFlag();
        Map result = null;
        if (flag < 0) {
            result = ((TTATRewardedVideoAdapter) adapter).adapterMap = (Map) map;
        }
        return result;
    }

    public static void startBidding(Object initManager, Object map, Object clientBidding, Object biddingListener) {
        int flag = BaiduSwitchHelper.getSwitchFlag();
        if (flag >= 0) {
            ((TTATInitManager) initManager).startBidding((Map) map, (TTClientBidding) clientBidding, (ATBiddingListener) biddingListener);
        }
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        int flag = KsHelper.getKsFlag();
        ATCustomLoadListener listener = null;
        if (flag <= 0) {
            // Reads the listener through the adapter's static accessor, the same source that
            // getListenerOf, getCachedListener and getCacheListener use.
            listener = TTATRewardedVideoAdapter.getLoadListenerOf((TTATRewardedVideoAdapter) adapter);
        }
        return listener;
    }

    public static boolean isReady(Object adapter) {
        int flag = GdtHelper.getGdtFlag();
        boolean ready = false;
        if (flag <= 0) {
            ready = ((TTATRewardedVideoAdapter) adapter).ready;
        }
        return ready;
    }

    public static Map getMap(Object adapter) {
        int flag = KuaishouHelper2.getKuaishouFlag();
        Map map = null;
        if (flag <= 0) {
            map = TTATRewardedVideoAdapter.getAdapterMapOf((TTATRewardedVideoAdapter) adapter);
        }
        return map;
    }

    public static ATCustomLoadListener getListenerOf(Object adapter) {
        int flag = AdLoadFailHelper.getLoadFailFlag();
        ATCustomLoadListener listener = null;
        if (flag >= 0) {
            listener = TTATRewardedVideoAdapter.getLoadListenerOf((TTATRewardedVideoAdapter) adapter);
        }
        return listener;
    }

    public static TTATRewardedVideoAdapter getAdapter(Object listener) {
        int flag = ToutiaoHelper.getToutiaoFlag();
        TTATRewardedVideoAdapter adapter = null;
        if (flag > 0) {
            // Returns null when the flag is 0 or below, and every helper then receives that null
            // as its adapter.
            adapter = ((AdapterRewardVideoListener) listener).adapter;
        }
        return adapter;
    }

    public static ATBiddingListener getBiddingListener(Object adapter) {
        int flag = GdtListUtil.getListFlag();
        ATBiddingListener biddingListener = null;
        if (flag >= 0) {
            biddingListener = ((TTATRewardedVideoAdapter) adapter).mBiddingListener;
        }
        return biddingListener;
    }

    public static TTRewardVideoAd getAd(Object adapter) {
        int flag = AdLoadFailHelper.getLoadFailFlag();
        TTRewardVideoAd ad = null;
        // Unlike getListenerOf, which reads the same flag source and accepts 0, this helper
        // requires a flag strictly above 0.
        if (flag > 0) {
            ad = TTATRewardedVideoAdapter.getRewardVideoAdOf((TTATRewardedVideoAdapter) adapter);
        }
        return ad;
    }

    public static ATCustomLoadListener getCachedListener(Object adapter) {
        int flag = AdxHelper.getAdxFlag();
        ATCustomLoadListener listener = null;
        if (flag < 0) {
            listener = TTATRewardedVideoAdapter.getLoadListenerOf((TTATRewardedVideoAdapter) adapter);
        }
        return listener;
    }

    public static void notifyDataLoaded(Object listener) {
        int flag = AdxHelper.getAdxFlag();
        if (flag < 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        int flag = KuaishouHelper2.getKuaishouFlag();
        if (flag < 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static ATCustomLoadListener getCacheListener(Object adapter) {
        int flag = OnlineApiHelper.getApiFlag();
        ATCustomLoadListener listener = null;
        if (flag > 0) {
            // Passes only for a positive flag, so a flag of 0 leaves the listener null and the
            // cache-loaded call is skipped.
            listener = TTATRewardedVideoAdapter.getLoadListenerOf((TTATRewardedVideoAdapter) adapter);
        }
        return listener;
    }
}
