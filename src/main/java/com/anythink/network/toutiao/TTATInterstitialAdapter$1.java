/*
 * Listens for full-screen video ad load results and relays them to the TTATInterstitialAdapter it
 * wraps. It reads and writes that adapter's fields through static accessors. Each accessor acts
 * only when a separate guard call returns a value in its required range, and otherwise returns
 * null or false or does nothing. A load error is turned into a string code and reported as a load
 * failure, and a loaded ad signals that data arrived. A cached ad is stored on the adapter and its
 * extra info is merged into the adapter's extra map; the adapter is then either sent into client
 * bidding or told its cache is loaded. Exceptions raised inside the try blocks of the success
 * callbacks are caught and dropped.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.FormatValidator;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.HashMap;
import java.util.Map;

final class TTATInterstitialAdapter$1 implements TTAdNative.FullScreenVideoAdListener {
    /**
     * The adapter whose listener, bidding flag, ad and extra map these callbacks use; it is set
     * once in the constructor and read back through getAdapter.
     */
    final TTATInterstitialAdapter adapter;

    TTATInterstitialAdapter$1(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    // Accessors used by the callbacks below; each one acts only when its guard value allows it.
    public static ATBiddingListener getBiddingListener(Object target) {
        if (DirectlyHelper.getDirectlyState() >= 0) {
            return ((TTATInterstitialAdapter) target).mBiddingListener;
        }
        return null;
    }

    public static TTFullScreenVideoAd getFullScreenVideoAd(Object target) {
        if (AdxAdHelper.getAdxAdState() >= 0) {
            // Reads the ad through the adapter's static access method rather than the field that
            // setFullScreenVideoAd writes directly.
            return TTATInterstitialAdapter.accessFullScreenVideoAd((TTATInterstitialAdapter) target);
        }
        return null;
    }

    /**
     * Both values are cast to String before the failure is reported, so callers must pass strings
     * or null.
     */
    public static void notifyLoadFail(Object target, Object errorCode, Object errorMsg) {
        if (BaiduImpressionUtil.getImpressionState() < 0) {
            ((TTATInterstitialAdapter) target).notifyATLoadFail((String) errorCode, (String) errorMsg);
        }
    }

    public static ATCustomLoadListener getCustomLoadListener(Object target) {
        if (BiddingUtils.getBiddingState() <= 0) {
            return TTATInterstitialAdapter.accessLoadListener((TTATInterstitialAdapter) target);
        }
        return null;
    }

    public static ATCustomLoadListener getCustomLoadListener2(Object target) {
        if (BaiduCounterUtil.getCounterState() >= 0) {
            return TTATInterstitialAdapter.accessLoadListener((TTATInterstitialAdapter) target);
        }
        return null;
    }

    public static boolean isFlagSet(Object target) {
        if (AdxHelper.getAdxState() < 0) {
            return ((TTATInterstitialAdapter) target).isBidding;
        }
        return false;
    }

    public static Map setExtraMap(Object target, Object extraMap) {
        if (CsjHelper.getCsjHelperState() > 0) {
            // Assigns the map and returns it, so the result is the new map when the guard passes
            // and null otherwise.
            return ((TTATInterstitialAdapter) target).extraMap = (Map) extraMap;
        }
        return null;
    }

    public static TTFullScreenVideoAd setFullScreenVideoAd(Object target, Object ad) {
        if (OnlineApiHelper.getOnlineApiState() >= 0) {
            return ((TTATInterstitialAdapter) target).fullScreenVideoAd = (TTFullScreenVideoAd) ad;
        }
        return null;
    }

    public static ATCustomLoadListener getCustomLoadListener3(Object target) {
        if (OnlineApiHelper.getOnlineApiState() >= 0) {
            return TTATInterstitialAdapter.accessLoadListener((TTATInterstitialAdapter) target);
        }
        return null;
    }

    public static ATCustomLoadListener getCustomLoadListener4(Object target) {
        if (CsjUtil.getCsjState() < 0) {
            return TTATInterstitialAdapter.accessLoadListener((TTATInterstitialAdapter) target);
        }
        return null;
    }

    public static void notifyDataLoaded(Object listener) {
        if (AdxHelper.getAdxState() < 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        if (BaiduCounterUtil.getCounterState() >= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static void startBidding(Object initManager, Object extraMap, Object clientBidding, Object biddingListener) {
        if (CsjUtil.getCsjState() <= 0) {
            ((TTATInitManager) initManager).handleClientBidding((Map) extraMap, (TTClientBidding) clientBidding, (ATBiddingListener) biddingListener);
        }
    }

    public static Map getMap(Object target) {
        if (AdxUtil.getAdxUtilState() <= 0) {
            return TTATInterstitialAdapter.accessExtraMap((TTATInterstitialAdapter) target);
        }
        return null;
    }

    public static TTATInterstitialAdapter getAdapter(Object listener) {
        if (AdxUtil.getAdxUtilState() <= 0) {
            return ((TTATInterstitialAdapter$1) listener).adapter;
        }
        return null;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public final void onError(int code, String message) {
        String errorCode = null;
        String state = "\u06e6\u06e6\u06e8";
        TTATInterstitialAdapter target = null;
        // State-driven dispatch; each state performs one step of the failure report.
        while (true) {
            // Each case performs one step and then picks the next state string; only the returning
            // case ends the loop, and which case runs next depends on what stateOf gives for each
            // string.
            switch (BaiduSwitchHelper.stateOf((Object) state)) {
                case 56291:
                    // Converts the SDK's numeric error code into the string form that the
                    // load-failure report takes.
                    errorCode = CsjUtil.toErrorCode(code);
                    state = "\u06e2\u06e8\u06e8";
                    continue;
                case 1749858:
                    // Reports the converted code together with the SDK's original message text.
                    notifyLoadFail(target, errorCode, message);
                    state = "\u06e3\u06e5\u06e8";
                    continue;
                case 1750726:
                    return;
                default:
                    // Fetches the wrapped adapter that the failure report is sent to.
                    target = getAdapter(this);
                    state = "\u06df\u06e2";
                    continue;
            }
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        try {
            // The data-loaded notice is sent only when this accessor finds a load listener; the
            // notice then fetches the listener again through a different accessor with its own
            // guard.
            if (getCustomLoadListener4(getAdapter(this)) != null) {
                notifyDataLoaded(getCustomLoadListener3(getAdapter(this)));
            }
        } catch (Throwable e) {
        }
    }

    /**
     * The no-argument cache callback does nothing; only the overload that receives the ad does any
     * work.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public final void onFullScreenVideoCached() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        // Stores the ad first, because the extra-info lookup and the bidding call both read it
        // back from the adapter; this call sits outside the try, so an exception here reaches the
        // SDK.
        setFullScreenVideoAd(getAdapter(this), ad);
        try {
            Map map = OnlineApiHelper.getExtraInfo(getFullScreenVideoAd(getAdapter(this)));
            // When the ad carries no extra info, the adapter's map is left as it is.
            if (map != null) {
                Map map1 = getMap(getAdapter(this));
                if (map1 == null) {
                    // Creates the map on demand, with initial capacity 3, so the merge below has a
                    // map to write into.
                    setExtraMap(getAdapter(this), new HashMap<>(3));
                }
                AdxHelper.mergeInto(getMap(getAdapter(this)), map);
            }
        } catch (Throwable e) {
        }
        // The bidding flag decides the outcome: either the ad goes into client bidding and the
        // load listener hears nothing, or the listener is told the cache is loaded.
        boolean z = isFlagSet(getAdapter(this));
        if (z) {
            try {
                // Passes the merged extra map, the cached ad as the client-bidding object and the
                // adapter's bidding listener to the init manager's handleClientBidding.
                startBidding(FormatValidator.getInitManager(), getMap(getAdapter(this)),
                        getFullScreenVideoAd(getAdapter(this)), getBiddingListener(getAdapter(this)));
            } catch (Throwable e) {
            }
            // Returning here keeps a bidding load from also signalling cache loaded.
            return;
        }
        try {
            ATCustomLoadListener listener = getCustomLoadListener(getAdapter(this));
            if (listener != null) {
                // Reports success with an empty array, so the listener receives no BaseAd
                // instances.
                notifyCacheLoaded(getCustomLoadListener2(getAdapter(this)), new BaseAd[0]);
            }
        } catch (Throwable e) {
        }
    }
}
