/*
 * Receives interstitial load results from the Mimo SDK for one adapter and turns them into
 * mediation load callbacks. A successful load marks the adapter ready and reports a cache load
 * with an empty ad array. A failed load reports an error whose code is mapped from the SDK's int
 * code by CsjUtil.errorCode. Request success produces no event. As with the init callback, every
 * member except the SDK callbacks is a static helper that runs an XOR state loop and acts only
 * when a guard level from another helper class meets its condition. Each callback first checks for
 * a listener and then notifies a listener fetched through a second lookup.
 */
package com.anythink.network.mimo;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.miui.zeus.mimo.sdk.InterstitialAd;

/**
 * One instance is bound to one adapter and passed to the Mimo InterstitialAd as its load listener.
 */
final class MimoLoadListener implements InterstitialAd.InterstitialAdLoadListener {
    /**
     * The adapter whose ready flag and load listener the callbacks use. It is set once in the
     * constructor.
     */
    final MimoATInterstitialAdapter adapter;

    MimoLoadListener(MimoATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Returns the adapter's load listener when ToutiaoUtil.guardLevel() is zero or more, and null
     * otherwise. onAdLoadSuccess notifies the listener returned here.
     */
    public static ATCustomLoadListener getSuccessListener(Object target) {
        int guard = ToutiaoUtil.guardLevel();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = MimoATInterstitialAdapter.getLoadListener((MimoATInterstitialAdapter) target);
                        break;
                    case 239: {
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
     * Returns the adapter's load listener when ToutiaoUtil.guardLevel() is above zero, and null
     * otherwise. With the same guard source as getSuccessListener, a guard of exactly zero makes
     * this return null while that one returns the listener.
     */
    public static ATCustomLoadListener peekFailListener(Object target) {
        int guard = ToutiaoUtil.guardLevel();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = MimoATInterstitialAdapter.getLoadListener((MimoATInterstitialAdapter) target);
                        break;
                    case 239: {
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
     * Returns the adapter's load listener only when AdxHelper.guardLevel() is negative, and null
     * for zero or above. onAdLoadSuccess uses it as the presence check.
     */
    public static ATCustomLoadListener peekSuccessListener(Object target) {
        int guard = AdxHelper.guardLevel();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = MimoATInterstitialAdapter.getLoadListener((MimoATInterstitialAdapter) target);
                        break;
                    case 239: {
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
     * Returns the adapter's load listener when KuaishouHelper2.guardLevel() is zero or less, and
     * null otherwise. onAdLoadFailed notifies the listener returned here.
     */
    public static ATCustomLoadListener getFailListener(Object target) {
        int guard = KuaishouHelper2.guardLevel();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = MimoATInterstitialAdapter.getLoadListener((MimoATInterstitialAdapter) target);
                        break;
                    case 239: {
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
     * When BaiduImpressionHelper.guardLevel() is above zero, it writes ready into the adapter's
     * ready field and returns the value written. Otherwise the field is left unchanged and false
     * is returned.
     */
    public static boolean setReady(Object target, boolean ready) {
        int guard = BaiduImpressionHelper.guardLevel();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                boolean result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The chained assignment makes the returned value the one just stored. For
                        // example, setReady(adapter, true) returns true once the flag is set.
                        result = ((MimoATInterstitialAdapter) target).ready = ready;
                        break;
                    case 239: {
                        result = false;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17:
                                    innerState = 1771;
                                    continue;
                                case 54:
                                    return result;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    /**
     * When AdxUtil.guardLevel() is negative, it casts target to ATCustomLoadListener and ads to
     * BaseAd[] and calls onAdCacheLoaded. For zero or above it returns without a call.
     */
    public static void notifyCacheLoaded(Object target, Object ads) {
        int guard = AdxUtil.guardLevel();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((ATCustomLoadListener) target).onAdCacheLoaded((BaseAd[]) ads);
                        break;
                    case 239: {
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
     * Reads this listener's adapter field when KuaishouHelper2.guardLevel() is zero or less, and
     * null otherwise. getFailListener uses the same guard and condition, so the two return
     * non-null together.
     */
    public static MimoATInterstitialAdapter getAdapter(Object target) {
        int guard = KuaishouHelper2.guardLevel();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                MimoATInterstitialAdapter adapter;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        adapter = ((MimoLoadListener) target).adapter;
                        break;
                    case 239: {
                        adapter = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17:
                                    innerState = 1771;
                                    continue;
                                case 54:
                                    return adapter;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return adapter;
            }
            state = 1678;
        }
    }

    /**
     * When DirectlyHelper.guardLevel() is zero or more, it reports code and message through the
     * target's onAdLoadError. With a negative guard nothing is called.
     */
    public static void notifyLoadError(Object target, Object code, Object message) {
        int guard = DirectlyHelper.guardLevel();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((ATCustomLoadListener) target).onAdLoadError((String) code, (String) message);
                        break;
                    case 239: {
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
     * Request success is ignored. Readiness and listener events come only from the load-success
     * and load-failure callbacks.
     */
    @Override
    public final void onAdRequestSuccess() {

    }

    @Override
    public final void onAdLoadSuccess() {
        // The ready flag is set first and regardless of the listener check below. So the adapter
        // is marked ready even when no cache-loaded callback is sent.
        setReady(getAdapter(this), true);
        ATCustomLoadListener listener = peekSuccessListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // From state 49, a non-null listener sets 1709, which becomes 204 and sends
                    // the event. A null listener leads through 1678 to 239 and returns.
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The load is reported with a zero-length BaseAd array, so no ad objects go
                    // with the event. Execution then falls through to case 239 and returns.
                    notifyCacheLoaded(getSuccessListener(getAdapter(this)), new BaseAd[0]);
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    @Override
    public final void onAdLoadFailed(int i, String s) {
        // The presence check uses peekFailListener, while the notification below uses
        // getFailListener, which has a different guard.
        ATCustomLoadListener listener = peekFailListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The SDK's int code i is converted by CsjUtil.errorCode, and the SDK message
                    // s is passed unchanged. Execution then falls through to case 239 and returns.
                    notifyLoadError(getFailListener(getAdapter(this)), CsjUtil.errorCode(i), s);
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }
}
