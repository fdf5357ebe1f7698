/*
 * Adapts offer load callbacks for the rewarded-video adapter and forwards them to the adapter's
 * custom load listener. When the cache loads, it builds a params map from the adapter's offer ad
 * and stores it in the adapter's offerParams field. It then reports an empty BaseAd array to the
 * listener, if one is set. A failed load forwards the OfferError's code and description to that
 * listener instead. Each static helper wraps a single call in a state loop that performs the call
 * or yields null, depending on an integer read from a helper class.
 */
package com.anythink.network.myoffer;

import com.anythink.basead.OfferParamsHelper;
import com.anythink.basead.ad.OfferBaseAd;
import com.anythink.basead.ad.OfferRewardedVideoAd;
import com.anythink.basead.error.OfferError;
import com.anythink.basead.listener.OfferLoadListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.toutiao.ToutiaoUtil;

import java.util.Map;

/**
 * The adapter creates one instance per load request and reaches back into the adapter through the
 * static helpers below, which take the owning adapter or this listener as a plain Object and cast
 * it.
 */
final class MyOfferATRewardedVideoAdapter$1 implements OfferLoadListener {
    /**
     * Owning adapter; getAdapter reads it so the callbacks can reach the adapter's offer ad, its
     * offerParams field and its load listener.
     */
    final MyOfferATRewardedVideoAdapter adapter;

    /**
     * Keeps the adapter it is given; nothing in this class replaces it later.
     */
    MyOfferATRewardedVideoAdapter$1(MyOfferATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    // Each accessor runs a guard check first; when it fails, the accessor returns null (or does nothing).
    public static OfferRewardedVideoAd getOffer(Object adapter) {
        // Returns the adapter's offer ad through getOfferAd only when the guard value is negative,
        // and null otherwise. Trace: the state starts at 1616, and 1616 ^ 0x661 = 49 selects the
        // guard test. If it passes, the state becomes 1709, and 1709 ^ 0x661 = 204 makes the call.
        // If it fails, the state becomes 1678, and 1678 ^ 0x661 = 239 returns null.
        int check = BaiduImpressionUtil.getGuardValue();
        // The same start value and XOR key appear in every helper here, so the first pass through
        // the switch always lands on case 49.
        int state = 1616;
        while (true) {
            // Each pass XORs the state with 0x661 before the switch, so the stored values 1709 and
            // 1678 are chosen to decode to 204 and 239.
            state ^= 0x661;
            skip: {
                OfferRewardedVideoAd fetchOffer;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        // Only this comparison differs between the helpers; here a negative guard
                        // value leads to the real call.
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        // The cast is needed because the helper takes an Object; passing anything
                        // other than the adapter throws ClassCastException.
                        fetchOffer = MyOfferATRewardedVideoAdapter.getOfferAd((MyOfferATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            // The null result is assigned before the inner loop, so the inner loop
                            // only has to pick the exit.
                            fetchOffer = null;
                            // Inner trace with key 0x6dd: 1740 ^ 0x6dd = 17, which sets 1771, and
                            // 1771 ^ 0x6dd = 54, which returns the null result on the second pass.
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return fetchOffer;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return fetchOffer;
            }
            // Reached only when the guard fails; 1678 decodes to 239 on the next pass, the branch
            // that returns null.
            state = 1678;
        }
    }

    /**
     * Builds the request params for an offer ad through OfferParamsHelper when the guard value is
     * zero or below, and otherwise returns null. onAdCacheLoaded stores the result in the adapter.
     */
    public static Map buildParams(Object offer) {
        int check = AdxHelper.getGuardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip: {
                Map params;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        // Zero counts as passing here, unlike getOffer, where only negative values
                        // pass.
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        params = OfferParamsHelper.buildParams((OfferBaseAd) offer);
                        break;
                    case 239:
                        {
                            params = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return params;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return params;
            }
            state = 1678;
        }
    }

    /**
     * Calls onAdCacheLoaded on the given listener with the given BaseAd array when the guard value
     * is zero or below; otherwise it returns without calling anything.
     */
    public static void notifyCacheLoaded(Object listener, Object ads) {
        int check = AdxUtil.getGuardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                // The single return after the switch serves only the success path; the failure
                // path exits inside case 239.
                return;
            }
            state = 1678;
        }
    }

    /**
     * Returns the error's description through getDesc when the guard value is positive, and
     * otherwise returns null. onAdLoadFailed passes the result on as the error message.
     */
    public static String getErrorMessage(Object error) {
        int check = ToutiaoUtil.getGuardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip: {
                String message;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        // Unlike most helpers here, this one makes its call only for a positive
                        // guard value; zero or below yields null.
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        message = ((OfferError) error).getDesc();
                        break;
                    case 239:
                        {
                            message = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return message;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return message;
            }
            state = 1678;
        }
    }

    /**
     * Returns the error's code through getCode when the guard value is negative, and null
     * otherwise. onAdLoadFailed sends it as the first argument of onAdLoadError.
     */
    public static String getErrorCode(Object error) {
        int check = SigmobUtil.getGuardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip: {
                String code;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        code = ((OfferError) error).getCode();
                        break;
                    case 239:
                        {
                            code = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return code;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return code;
            }
            state = 1678;
        }
    }

    /**
     * Calls onAdLoadError on the given listener with the code and message when the guard value is
     * zero or below; otherwise it does nothing.
     */
    public static void notifyLoadError(Object listener, Object code, Object message) {
        int check = AdxHelper.getGuardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Returns the adapter's load listener through getLoadListener when the guard value is
     * negative, and null otherwise. onAdLoadFailed uses this one to obtain the listener it reports
     * the error to.
     */
    public static ATCustomLoadListener getErrorListener(Object adapter) {
        int check = AdxHelper.getGuardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        listener = MyOfferATRewardedVideoAdapter.getLoadListener((MyOfferATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Fetches the same load listener as getErrorListener, but the call is made when the guard
     * value is positive; onAdCacheLoaded uses it to deliver the success callback.
     */
    public static ATCustomLoadListener getCacheListener(Object adapter) {
        int check = GdtListUtil.getGuardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        // Because a positive value gates the call, it can return null in a case
                        // where findListener, used for the null check in onAdCacheLoaded, returned
                        // a listener.
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        listener = MyOfferATRewardedVideoAdapter.getLoadListener((MyOfferATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Fetches the adapter's load listener when the guard value is negative; onAdCacheLoaded uses
     * the result only to decide whether to send the success callback.
     */
    public static ATCustomLoadListener findListener(Object adapter) {
        int check = GdtHelper.getGuardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        listener = MyOfferATRewardedVideoAdapter.getLoadListener((MyOfferATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Fetches the adapter's load listener when the guard value is zero or more; onAdLoadFailed
     * uses the result only to decide whether to report the failure.
     */
    public static ATCustomLoadListener findErrorListener(Object adapter) {
        int check = BaiduImpressionHelper.getGuardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        // Here zero and positive values lead to the call, and a negative value
                        // yields null.
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        listener = MyOfferATRewardedVideoAdapter.getLoadListener((MyOfferATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Reads the adapter field from a listener of this class when the guard value is zero or more,
     * and returns null otherwise. Every callback below reaches the adapter through this helper
     * rather than through the field directly.
     */
    public static MyOfferATRewardedVideoAdapter getAdapter(Object loadListener) {
        int check = DirectlyHelper.getGuardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip: {
                MyOfferATRewardedVideoAdapter myOfferATRewardedVideoAdapter;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        // The argument must be an instance of this class, or the cast throws
                        // ClassCastException.
                        myOfferATRewardedVideoAdapter = ((MyOfferATRewardedVideoAdapter$1) loadListener).adapter;
                        break;
                    case 239:
                        {
                            myOfferATRewardedVideoAdapter = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return myOfferATRewardedVideoAdapter;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return myOfferATRewardedVideoAdapter;
            }
            state = 1678;
        }
    }

    /**
     * Runs when the offer cache finishes loading. It stores the built params on the adapter first,
     * so they are in place before the listener hears of the success. Only then does it forward the
     * event.
     */
    @Override
    public final void onAdCacheLoaded() {
        MyOfferATRewardedVideoAdapter currentAdapter = getAdapter(this);
        // Reads the offer ad from the adapter and turns it into a params map in one step; if
        // either helper's guard fails, null is stored.
        currentAdapter.offerParams = buildParams(getOffer(currentAdapter));
        // The listener is looked up once here for the null check; the callback below fetches it
        // again through getCacheListener.
        ATCustomLoadListener findListener = findListener(getAdapter(this));
        // Same decoding as the helpers: 49 tests the listener, 204 sends the callback, and 239
        // returns.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Without a listener the state goes 1678 to 239 and the method returns
                    // quietly, so a missing listener drops the success event instead of failing.
                    if (findListener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Reports success with an empty BaseAd array, so the listener receives no ad
                    // objects through this callback.
                    notifyCacheLoaded(getCacheListener(getAdapter(this)), new BaseAd[0]);
                // Case 204 has no break and falls through to this return, so the loop ends right
                // after the callback.
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Left empty, so the data-loaded stage produces no callback; the success report waits for
     * onAdCacheLoaded.
     */
    @Override
    public final void onAdDataLoaded() {
    }

    /**
     * Runs when the offer load fails and forwards the error's code and description to the
     * adapter's load listener, if it has one.
     */
    @Override
    public final void onAdLoadFailed(OfferError error) {
        // Only used for the null check below; the listener that receives the error is fetched
        // again through getErrorListener.
        ATCustomLoadListener findErrorListener = findErrorListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // A null listener sends the state to 1678 and then 239, so the error is
                    // dropped without a callback or an exception.
                    if (findErrorListener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Arguments are evaluated left to right: the listener first, then the code,
                    // then the description, and each lookup passes its own guard check.
                    notifyLoadError(getErrorListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
                // As in onAdCacheLoaded, the fall-through from case 204 ends the method right
                // after the error is reported.
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }
}
