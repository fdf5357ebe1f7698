/*
 * Receives the CSJ SDK's splash-ad callbacks for one TTATSplashAdapter load and reports the
 * outcome back to that adapter. On render success it stores the ad on the adapter and merges the
 * ad's extras into the adapter's local extras. It then either passes the ad, extras and bidding
 * listener to the init manager for bidding, or reports a cache load to the custom load listener.
 * Both failure callbacks turn the CSJ error code into text and pass it, with the error message, to
 * notifyATLoadFail. Adapter state is reached through static accessors that act only when a
 * helper's guard value passes its comparison; otherwise they return null or false, or do nothing.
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
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTClientBidding;

import java.util.HashMap;
import java.util.Map;

final class TTATSplashAdapter$2$1 implements TTAdNative.CSJSplashAdListener {

    /**
     * Enclosing callback object; its adapter field is how every callback here reaches the adapter
     * it reports to.
     */
    final TTATSplashAdapter$2 parent;

    TTATSplashAdapter$2$1(TTATSplashAdapter$2 o) {
        this.parent = o;
    }

    /**
     * Reads the adapter from the enclosing object when the guard value is non-negative, otherwise
     * returns null.
     */
    public static TTATSplashAdapter getAdapter(Object outer) {
        int guard = GdtListUtil.guardValue();
        if (guard >= 0) {
            return ((TTATSplashAdapter$2) outer).adapter;
        }
        return null;
    }

    /**
     * Delegates to TTATSplashAdapter.readLocalExtras when the guard value is non-negative,
     * otherwise returns null.
     */
    public static Map getLocalExtras(Object adapter) {
        int guard = AdxAdHelper.guardValue();
        if (guard >= 0) {
            return TTATSplashAdapter.readLocalExtras((TTATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Gives the adapter's load listener when the guard value is zero or below, otherwise null.
     */
    public static ATCustomLoadListener getLoadListener(Object adapter) {
        int guard = AdxUtil.guardValue();
        if (guard <= 0) {
            return TTATSplashAdapter.readLoadListener((TTATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Gives this listener's parent when the guard value is zero or below; the callbacks chain it
     * into getAdapter to reach the adapter.
     */
    public static TTATSplashAdapter$2 getSlotBuilder(Object listener) {
        int guard = AdxUtil.guardValue();
        if (guard <= 0) {
            return ((TTATSplashAdapter$2$1) listener).parent;
        }
        return null;
    }

    /**
     * Both arguments are cast to String, so callers must pass strings or null; nothing is reported
     * when the guard value is positive.
     */
    public static void notifyLoadFail(Object adapter, Object code, Object message) {
        int guard = AdxUtil.guardValue();
        if (guard <= 0) {
            ((TTATSplashAdapter) adapter).notifyATLoadFail((String) code, (String) message);
        }
    }

    /**
     * Assigns the map as the adapter's local extras and returns it only when the guard value is
     * positive; otherwise the adapter is untouched and null comes back.
     */
    public static Map setExtras(Object adapter, Object extras) {
        int guard = BaiduImpressionHelper.guardValue();
        if (guard > 0) {
            return ((TTATSplashAdapter) adapter).localExtras = (Map) extras;
        }
        return null;
    }

    /**
     * Casts its arguments to the init manager, extras map, client-bidding ad and bidding listener,
     * then hands them to handleBidding.
     */
    public static void startBidding(Object initManager, Object extras, Object bidding, Object biddingListener) {
        int guard = SigmobUtil.guardValue();
        if (guard <= 0) {
            ((TTATInitManager) initManager).handleBidding((Map) extras, (TTClientBidding) bidding,
                    (ATBiddingListener) biddingListener);
        }
    }

    /**
     * Calls onAdCacheLoaded with the given array only when the guard value is positive.
     */
    public static void notifyCacheLoaded(Object loadListener, Object ads) {
        int guard = OnlineApiHelper.guardValue();
        if (guard > 0) {
            ((ATCustomLoadListener) loadListener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    /**
     * Reads mBiddingListener when the guard value is non-negative, otherwise null.
     */
    public static ATBiddingListener getBiddingListener(Object adapter) {
        int guard = GdtListUtil.guardValue();
        if (guard >= 0) {
            return ((TTATSplashAdapter) adapter).mBiddingListener;
        }
        return null;
    }

    /**
     * Reads the stored splash ad when the guard value is zero or below, otherwise null.
     */
    public static CSJSplashAd getSplashAd(Object adapter) {
        int guard = BaiduImpressionUtil.guardValue();
        if (guard <= 0) {
            return ((TTATSplashAdapter) adapter).splashAd;
        }
        return null;
    }

    /**
     * Gives false, as if not bidding, unless the guard value is negative.
     */
    public static boolean isBidding(Object adapter) {
        int guard = BaiduImpressionUtil.guardValue();
        if (guard < 0) {
            return ((TTATSplashAdapter) adapter).bidding;
        }
        return false;
    }

    /**
     * Same read as getLoadListener but gated by a different helper's guard.
     */
    public static ATCustomLoadListener getCustomLoadListener(Object adapter) {
        int guard = AdErrorCodes.guardValue();
        if (guard <= 0) {
            return TTATSplashAdapter.readLoadListener((TTATSplashAdapter) adapter);
        }
        return null;
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
        // Stored first because every later step reads the ad back from the adapter rather than
        // from the parameter.
        getAdapter(getSlotBuilder(this)).splashAd = csjSplashAd;
        // Any error while merging extras is logged and the callback carries on to the bidding or
        // load report.
        try {
            Map map = CsjHelper.getAdExtras(getSplashAd(getAdapter(getSlotBuilder(this))));
            if (map != null) {
                Map localExtras = getLocalExtras(getAdapter(getSlotBuilder(this)));
                // With no extras map yet, one of capacity 3 is created so the merge has a target.
                if (localExtras == null) {
                    setExtras(getAdapter(getSlotBuilder(this)), new HashMap<>(3));
                }
                AdxHelper.mergeExtras(getLocalExtras(getAdapter(getSlotBuilder(this))), map);
            }
        } catch (Throwable e) {
            BaiduCounterUtil.logError(e);
        }
        // In bidding mode the ad goes to the bidding path and the load listener is not told.
        boolean isBidding = isBidding(getAdapter(getSlotBuilder(this)));
        if (isBidding) {
            try {
                startBidding(FormatValidator.getTTInitManager(), getLocalExtras(getAdapter(getSlotBuilder(this))),
                        getSplashAd(getAdapter(getSlotBuilder(this))),
                        getBiddingListener(getAdapter(getSlotBuilder(this))));
            } catch (Throwable e) {
                // bidding failures are ignored here
            }
            // Returning here keeps a bidding load from also firing onAdCacheLoaded.
            return;
        }
        // Success is reported with an empty BaseAd array; with no load listener nothing is
        // reported.
        ATCustomLoadListener customLoadListener = getLoadListener(getAdapter(getSlotBuilder(this)));
        if (customLoadListener != null) {
            notifyCacheLoaded(getCustomLoadListener(getAdapter(getSlotBuilder(this))), new BaseAd[0]);
        }
    }

    @Override
    public final void onSplashLoadSuccess() {
    }

    @Override
    public final void onSplashLoadFail(CSJAdError csjAdError) {
        // Locals are declared up front because each step of the loop below fills one of them for a
        // later step to use.
        String message = null;
        String state = "\u06e1\u06e4\u06e5";
        StringBuilder appended = null;
        int code = 0;
        StringBuilder builder = null;
        TTATSplashAdapter adapter = null;
        TTATSplashAdapter$2 outer = null;
        String codeText = null;
        // the state string decides which step runs next
        while (true) {
            // BaiduSwitchHelper.hashState maps the current state string to a case; each case does
            // one step, sets the next state and continues, and the loop ends only in the case that
            // returns. The steps read the error code and message, reach the adapter, append the
            // code to a new builder, turn it into text and report the failure.
            switch (BaiduSwitchHelper.hashState((Object) state)) {
                case 1747685:
                    code = CsjHelper.errorCode(csjAdError);
                    state = "\u06e3\u06e2\u06e1";
                    continue;
                case 1748770:
                    outer = getSlotBuilder(this);
                    state = "\u06e5\u06e5\u06df";
                    continue;
                case 1750626:
                    appended = KsHelper.appendCode(builder, code);
                    state = "\u06e0\u06e7\u06e1";
                    continue;
                case 1750721:
                    message = KuaishouHelper2.errorMessage(csjAdError);
                    state = "\u06e7\u06df\u06e7";
                    continue;
                case 1751774:
                    return;
                case 1752639:
                    adapter = getAdapter(outer);
                    state = "\u06e5\u06e6\u06e5";
                    continue;
                case 1752676:
                    builder = new StringBuilder();
                    state = "\u06e0\u06e0\u06e5";
                    continue;
                case 1754383:
                    notifyLoadFail(adapter, codeText, message);
                    state = "\u06e4\u06e8\u06e2";
                    continue;
                default:
                    // The default case turns the builder holding the appended error code into the
                    // code text passed to notifyLoadFail.
                    codeText = CsjUtil.toStringOf(appended);
                    state = "\u06e3\u06e5\u06e3";
                    continue;
            }
        }
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        String message = null;
        int code = 0;
        StringBuilder builder = null;
        TTATSplashAdapter adapter = null;
        TTATSplashAdapter$2 outer = null;
        String state = "\u06e4\u06e8\u06e0";
        StringBuilder appended = null;
        String codeText = null;
        // the state string decides which step runs next
        while (true) {
            // Each case performs one step and sets the next state string; only the case that
            // returns leaves the loop.
            switch (BaiduSwitchHelper.hashState((Object) state)) {
                case 56539:
                    return;
                case 1747774:
                    builder = new StringBuilder();
                    state = "\u06e4\u06e0\u06e5";
                    continue;
                case 1747865:
                    adapter = getAdapter(outer);
                    state = "\u06e0\u06e3\u06e1";
                    continue;
                case 1748767:
                    codeText = CsjUtil.toStringOf(appended);
                    state = "\u06e6\u06e3\u06e0";
                    continue;
                case 1750750:
                    appended = KsHelper.appendCode(builder, code);
                    state = "\u06e1\u06e4\u06e2";
                    continue;
                case 1751529:
                    code = CsjHelper.errorCode(csjAdError);
                    state = "\u06e3\u06e6\u06e1";
                    continue;
                case 1751772:
                    outer = getSlotBuilder(this);
                    state = "\u06e0\u06e6\u06df";
                    continue;
                case 1753539:
                    message = KuaishouHelper2.errorMessage(csjAdError);
                    state = "\u06e6\u06df\u06e3";
                    continue;
                default:
                    // Here the default case is the step that reports the failure to the adapter.
                    notifyLoadFail(adapter, codeText, message);
                    state = "\u06e7\u06e2";
                    continue;
            }
        }
    }
}
