/*
 * Listens for the HMS splash view's load events and routes them to the splash adapter and to the
 * mediation listeners it holds. onAdLoaded reports a cache load with an empty BaseAd array if the
 * adapter has a load listener. onAdFailedToLoad turns the integer error code into text through
 * CsjUtil.describeError and reports it, together with a KsHelper message, through the adapter's
 * failure path. onAdDismissed acts only when the adapter reports the ad as shown: it calls
 * access$8200, then notifies the splash event listener. Each static helper gates its single call
 * on a check value from another helper class and returns null, false or nothing when the check
 * fails.
 */
package com.anythink.network.huawei;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.FormatValidator;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.huawei.hms.ads.splash.SplashView;

/**
 * HUAWEI SDK Ad Load Listener
 */
final class HuaweiATSplashAdapter$2 extends SplashView.SplashAdLoadListener {
    /**
     * Adapter that holds the listeners and state these callbacks use; each callback reads it
     * through getAdapter rather than from the field directly.
     */
    final HuaweiATSplashAdapter adapter;

    HuaweiATSplashAdapter$2(HuaweiATSplashAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * The branch here is the reverse of HuaweiATSplashAdapter$1.getAdapter. A non-negative
     * AdxHelper check sends the state to 1678, and 1678 ^ 0x661 = 239 returns null. Only a
     * negative check reaches 1709 ^ 0x661 = 204 and returns the adapter field. Every callback
     * below fetches the adapter through this method, so a null result here flows on into the other
     * helpers.
     */
    public static HuaweiATSplashAdapter getAdapter(Object listener) {
        int check = AdxHelper.getCheckValue();
        int state = 1616;
        while (true) {
            switch (state ^ 0x661) {
                case 204 :
                    return ((HuaweiATSplashAdapter$2) listener).adapter;
                case 239 :
                    HuaweiATSplashAdapter result = null;
                    int innerState = 1740;
                    while (true) {
                        switch (innerState ^ 0x6dd) {
                            case 54 :
                                return result;
                            case 17 :
                                innerState = 1771;
                                break;
                        }
                    }

                case 49 :
                    if (check >= 0) {
                        state = 1678;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 14 :
                    state = 1678;
                    break;
            }
        }
    }

    /**
     * Returns the adapter's isAdShown result when CsjUtil's check is zero or negative. A positive
     * check returns false, which makes onAdDismissed skip all of its work.
     */
    public static boolean isAdShown(Object huaweiATSplashAdapter) {
        int check = CsjUtil.getCheckValue();
        int state = 1616;
        while (true) {
            switch (state ^ 0x661) {
                case 204 :
                    return HuaweiATSplashAdapter.isAdShown((HuaweiATSplashAdapter) huaweiATSplashAdapter);
                case 239 :
                    boolean result = false;
                    int innerState = 1740;
                    while (true) {
                        switch (innerState ^ 0x6dd) {
                            case 54 :
                                return result;
                            case 17 :
                                innerState = 1771;
                                break;
                        }
                    }

                case 49 :
                    if (check > 0) {
                        state = 1678;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 14 :
                    state = 1678;
                    break;
            }
        }
    }

    /**
     * Calls access$8200 and returns its boolean only when BaiduImpressionUtil's check is negative;
     * a check of zero or more returns false without making the call. onAdDismissed ignores the
     * returned value.
     */
    public static boolean clearAd(Object huaweiATSplashAdapter) {
        int check = BaiduImpressionUtil.getCheckValue();
        int state = 1616;
        while (true) {
            switch (state ^ 0x661) {
                case 204 :
                    return HuaweiATSplashAdapter.access$8200((HuaweiATSplashAdapter) huaweiATSplashAdapter);
                case 239 :
                    boolean result = false;
                    int innerState = 1740;
                    while (true) {
                        switch (innerState ^ 0x6dd) {
                            case 54 :
                                return result;
                            case 17 :
                                innerState = 1771;
                                break;
                        }
                    }

                case 49 :
                    if (check >= 0) {
                        state = 1678;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 14 :
                    state = 1678;
                    break;
            }
        }
    }

    /**
     * Returns the adapter's load listener for a positive OnlineApiHelper check and null otherwise.
     * onAdLoaded uses this result only to decide whether to notify at all.
     */
    public static ATCustomLoadListener peekLoadListener(Object huaweiATSplashAdapter) {
        int check = OnlineApiHelper.getCheckValue();
        int state = 1616;
        while (true) {
            switch (state ^ 0x661) {
                case 204 :
                    return HuaweiATSplashAdapter.getLoadListener((HuaweiATSplashAdapter) huaweiATSplashAdapter);
                case 239 :
                    ATCustomLoadListener result = null;
                    int innerState = 1740;
                    while (true) {
                        switch (innerState ^ 0x6dd) {
                            case 54 :
                                return result;
                            case 17 :
                                innerState = 1771;
                                break;
                        }
                    }

                case 49 :
                    if (check <= 0) {
                        state = 1678;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 14 :
                    state = 1678;
                    break;
            }
        }
    }

    /**
     * Uses the same gating as peekLoadListener but checks AdxAdHelper. A positive value returns
     * the splash event listener; zero or negative returns null, and onAdDismissed then skips the
     * dismiss notice.
     */
    public static CustomSplashEventListener peekSplashListener(Object huaweiATSplashAdapter) {
        int check = AdxAdHelper.getCheckValue();
        int state = 1616;
        while (true) {
            switch (state ^ 0x661) {
                case 204 :
                    return HuaweiATSplashAdapter.getSplashListener((HuaweiATSplashAdapter) huaweiATSplashAdapter);
                case 239 :
                    CustomSplashEventListener result = null;
                    int innerState = 1740;
                    while (true) {
                        switch (innerState ^ 0x6dd) {
                            case 54 :
                                return result;
                            case 17 :
                                innerState = 1771;
                                break;
                        }
                    }

                case 49 :
                    if (check <= 0) {
                        state = 1678;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 14 :
                    state = 1678;
                    break;
            }
        }
    }

    /**
     * Reads the same load listener as peekLoadListener but under its own test, where only a
     * negative AdxAdHelper value gives null. The listener handed to notifyCacheLoaded comes from
     * this second read, not from the value onAdLoaded tested.
     */
    public static ATCustomLoadListener fetchLoadListener(Object huaweiATSplashAdapter) {
        int check = AdxAdHelper.getCheckValue();
        int state = 1616;
        while (true) {
            switch (state ^ 0x661) {
                case 204 :
                    return HuaweiATSplashAdapter.getLoadListener((HuaweiATSplashAdapter) huaweiATSplashAdapter);
                case 239 :
                    ATCustomLoadListener result = null;
                    int innerState = 1740;
                    while (true) {
                        switch (innerState ^ 0x6dd) {
                            case 54 :
                                return result;
                            case 17 :
                                innerState = 1771;
                                break;
                        }
                    }

                case 49 :
                    if (check < 0) {
                        state = 1678;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 14 :
                    state = 1678;
                    break;
            }
        }
    }

    /**
     * Returns the splash listener only for a negative AdxHelper check and null otherwise.
     * onAdDismissed calls it after peekSplashListener, so the listener that is tested and the
     * listener that is notified come from separate reads.
     */
    public static CustomSplashEventListener fetchSplashListener(Object huaweiATSplashAdapter) {
        int check = AdxHelper.getCheckValue();
        int state = 1616;
        while (true) {
            switch (state ^ 0x661) {
                case 204 :
                    return HuaweiATSplashAdapter.getSplashListener((HuaweiATSplashAdapter) huaweiATSplashAdapter);
                case 239 :
                    CustomSplashEventListener result = null;
                    int innerState = 1740;
                    while (true) {
                        switch (innerState ^ 0x6dd) {
                            case 54 :
                                return result;
                            case 17 :
                                innerState = 1771;
                                break;
                        }
                    }

                case 49 :
                    if (check >= 0) {
                        state = 1678;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 14 :
                    state = 1678;
                    break;
            }
        }
    }

    /**
     * Passes the two strings to access$7700 when FormatValidator's check is zero or negative; a
     * positive check returns without reporting the failure. From onAdFailedToLoad, the described
     * error code arrives first and the KsHelper message second.
     */
    public static void notifyLoadFail(Object huaweiATSplashAdapter, Object string, Object string2) {
        int check = FormatValidator.getCheckValue();
        int state = 1616;
        while (true) {
            switch (state ^ 0x661) {
                case 204 :
                    HuaweiATSplashAdapter.access$7700((HuaweiATSplashAdapter) huaweiATSplashAdapter, (String) string, (String) string2);
                    return;
                case 239 :
                    return;
                case 49 :
                    if (check > 0) {
                        state = 1678;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 14 :
                    state = 1678;
                    break;
            }
        }
    }

    /**
     * Calls onAdCacheLoaded on the given listener when AdxAdHelper's check is positive. Because
     * the call is made directly on the listener, it must be non-null at that point.
     */
    public static void notifyCacheLoaded(Object aTCustomLoadListener, Object baseAdArray) {
        int check = AdxAdHelper.getCheckValue();
        int state = 1616;
        while (true) {
            switch (state ^ 0x661) {
                case 204 :
                    ((ATCustomLoadListener) aTCustomLoadListener).onAdCacheLoaded((BaseAd[]) baseAdArray);
                    return;
                case 239 :
                    return;
                case 49 :
                    if (check <= 0) {
                        state = 1678;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 14 :
                    state = 1678;
                    break;
            }
        }
    }

    /**
     * Calls onSplashAdDismiss when AdErrorCodes' check is zero or negative; a positive check
     * returns without notifying.
     */
    public static void notifyDismiss(Object customSplashEventListener) {
        int check = AdErrorCodes.getCheckValue();
        int state = 1616;
        while (true) {
            switch (state ^ 0x661) {
                case 204 :
                    ((CustomSplashEventListener) customSplashEventListener).onSplashAdDismiss();
                    return;
                case 239 :
                    return;
                case 49 :
                    if (check > 0) {
                        state = 1678;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 14 :
                    state = 1678;
                    break;
            }
        }
    }

    /**
     * Starts at 1616 ^ 0x661 = 49. There, isShown selects 1709, which leads to case 204 and the
     * clearing path, or 1678, which leads to case 239 and an immediate return.
     */
    @Override
    public final void onAdDismissed() {
        boolean isShown = isAdShown(getAdapter(this));
        int state = 1616;
        do {
            switch (state ^ 0x661) {
                case 204 :
                    // Runs before the listener lookup, so the adapter is cleared even when no
                    // splash listener is set and no dismiss notice follows.
                    clearAd(getAdapter(this));
                    CustomSplashEventListener splashListener = peekSplashListener(getAdapter(this));
                    // Inner walk: 1740 ^ 0x6dd = 17 tests splashListener. A non-null listener
                    // moves to 1833 ^ 0x6dd = 500 and is notified; null moves to 1802 ^ 0x6dd =
                    // 471 and returns.
                    int innerState = 1740;
                    do {
                        switch (innerState ^ 0x6dd) {
                            case 471 :
                                return;
                            case 500 :
                                notifyDismiss(fetchSplashListener(getAdapter(this)));
                                return;
                            case 17 :
                                if (splashListener != null) {
                                    innerState = 1833;
                                    break;
                                } else {
                                    innerState = 1802;
                                    break;
                                }
                            case 54 :
                                innerState = 1802;
                                break;
                        }
                    } while (true);
                case 239 :
                    return;
                case 49 :
                    // Dismissal is handled only when isShown is true. When the adapter reports
                    // the ad as not shown, the callback returns without clearing or notifying.
                    if (isShown) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 14 :
                    state = 1678;
                    break;
            }
        } while (true);
    }

    /**
     * Each case fills one value and sets the next key: the default branch fetches the adapter, one
     * case describes errorCode through CsjUtil.describeError, one reads KsHelper.getMessage, and
     * one passes them to notifyLoadFail. All three locals start as null, so any value not yet set
     * when the notify case runs is passed on as null.
     */
    @Override
    public final void onAdFailedToLoad(int errorCode) {
        String message = null;
        String stateKey = "\u06e5\u06e7\u06e4";
        String errorText = null;
        HuaweiATSplashAdapter huaweiATSplashAdapter = null;
        // Each step is chosen by the value computed from the current state key
        while (true) {
            switch (BaiduSwitchHelper.getStateKey(stateKey)) {
                case 1750786 :
                    errorText = CsjUtil.describeError(errorCode);
                    stateKey = "\u06e6\u06e6\u06e3";
                    break;
                case 1751588 :
                    stateKey = "\u06e8\u06e4\u06e3";
                    notifyLoadFail(huaweiATSplashAdapter, errorText, message);
                    break;
                case 1753635 :
                    message = KsHelper.getMessage();
                    stateKey = "\u06e4\u06e2\u06e2";
                    break;
                case 1755495 :
                    return;
                default:
                    huaweiATSplashAdapter = getAdapter(this);
                    stateKey = "\u06e3\u06e7\u06e6";
                    break;
            }
        }
    }

    /**
     * The listener is looked up once through peekLoadListener. From state 49, a null listener
     * returns at once; otherwise 1709 ^ 0x661 = 204 reports the cache load.
     */
    @Override
    public final void onAdLoaded() {
        ATCustomLoadListener mCacheLoadListener = peekLoadListener(getAdapter(this));
        int state = 1616;
        do {
            switch (state ^ 0x661) {
                case 14 :
                    state = 1678;
                    break;
                case 49 :
                    if (mCacheLoadListener != null) {
                        state = 1709;
                        break;
                    } else {
                        return;
                    }
                case 204 :
                    // The array has length zero, so the listener gets the loaded event without any
                    // BaseAd objects from this adapter.
                    notifyCacheLoaded(fetchLoadListener(getAdapter(this)), new BaseAd[0]);
                    return;
                case 239 :
                    return;
            }
        } while (true);
    }
}
