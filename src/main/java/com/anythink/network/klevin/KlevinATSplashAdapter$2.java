/*
 * Receives the Klevin SDK's splash-ad load callbacks for one KlevinATSplashAdapter and forwards
 * each result to that adapter's ATCustomLoadListener. A load error is passed on with the code run
 * through CsjUtil.codeToString. A time-out is passed on as an error made from
 * KsHelper.getErrorCode() and a message decoded from the class's short table. A successful load
 * first stores the SplashAd on the adapter and then reports a cache load with an empty BaseAd
 * array. Every field read, cast and listener call goes through a static helper that performs its
 * one action only when another class's checkState() result falls in a required range.
 */
package com.anythink.network.klevin;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.tencent.klevin.ads.ad.SplashAd;

/**
 * Instances are handed to the Klevin SDK as the splash load listener, so the three callback
 * methods run whenever the SDK reports a load outcome. Each instance serves exactly one adapter.
 */
final class KlevinATSplashAdapter$2 implements SplashAd.SplashAdLoadListener {
    // Encoded string data, decoded where it is used.
    private static final short[] ENCODED_DATA = {427, 426, 400, 429, 425, 417, 427, 433, 432};
    /**
     * The adapter whose listener gets the results and whose splashAd field receives a loaded ad.
     * It is set once in the constructor and read only through getAdapter.
     */
    final KlevinATSplashAdapter adapter;

    KlevinATSplashAdapter$2(KlevinATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Both the null test and the listener that is finally notified come from lookups on the same
     * adapter. Each lookup goes through a helper gated by a different checkState() call.
     */
    @Override
    public final void onAdLoadError(int code, String message) {
        if (resolveLoadListener(getAdapter(this)) != null) {
            // The int error code from the SDK is turned into the String form that
            // ATCustomLoadListener.onAdLoadError takes. The SDK's message is passed through
            // unchanged.
            notifyLoadError(getLoadListenerFor(getAdapter(this)), CsjUtil.codeToString(code), message);
        }

    }

    @Override
    public final void onAdLoaded(SplashAd ad) {
        // The ad is stored before the listener is told, so code that reacts to onAdCacheLoaded can
        // already read the adapter's splashAd field.
        setClsSplashAd(getAdapter(this), ad);
        if (findLoadListener(getAdapter(this)) != null) {
            // A zero-length BaseAd array is sent, so the listener gets the success signal with no
            // ad objects in it. The splash ad itself stays on the adapter.
            notifyCacheLoaded(getLoadListener(getAdapter(this)), new BaseAd[0]);
        }

    }

    /**
     * A time-out is reported through the same onAdLoadError path as a load error, so the listener
     * sees no separate time-out event.
     */
    @Override
    public final void onTimeOut() {
        if (fetchLoadListener(getAdapter(this)) != null) {
            // The message is decoded from entries 0 through 8 of the nine-entry table, with 452 as
            // the last argument to BaiduCounterUtil.decode. The error code comes from KsHelper
            // rather than from the SDK.
            notifyLoadError(lookupLoadListener(getAdapter(this)), KsHelper.getErrorCode(),
                    BaiduCounterUtil.decode(getEncodedData(), 0, 9, 452));
        }

    }

    // Each helper below runs its action only when its state check passes; otherwise it yields null or does nothing.
    public static SplashAd setClsSplashAd(Object adapter, Object ad) {
        // The state walk below is shared by every helper in this class. 1616 ^ 1633 = 49, so case
        // 49 runs first. If the check passes, the state is set to 1709, and 1709 ^ 1633 = 204
        // reaches the action case. If the check fails, 49 ^ 1633 = 1616 falls to default. That
        // sets the state to 1678, and 1678 ^ 1633 = 239. Case 239 sets 1740, then 1740 ^ 1757 = 17
        // sets 1771, then 1771 ^ 1757 = 54, which returns the still-null result.
        int state = 1616;
        SplashAd result = null;

        while(true) {
            states:
            while(true) {
                state ^= 1633;
                switch(state) {
                    case 14:
                        break states;
                    case 49:
                        // Here the plain break leaves only the switch, not the labelled loop. The
                        // XOR then runs again on 49 and sends control down the default path, which
                        // returns without acting. The assignment runs only when
                        // BaiduImpressionHelper.checkState() is zero or more.
                        if (BaiduImpressionHelper.checkState() < 0) {
                            break;
                        }

                        state = 1709;
                        continue;
                    case 204:
                        // The ad is written into the adapter's splashAd field, and the same value
                        // is returned. A failed check returns null and leaves the field untouched.
                        result = ((KlevinATSplashAdapter) adapter).splashAd = (SplashAd) ad;
                        return result;
                    case 239:
                        // This inner loop is reached only on the failing path. It takes exactly
                        // two steps, 17 and then 54, before returning.
                        state = 1740;

                        while(true) {
                            state ^= 1757;
                            switch(state) {
                                case 17:
                                    state = 1771;
                                    break;
                                case 54:
                                    return result;
                            }
                        }
                    default:
                        break states;
                }
            }

            // Reached only from default. After the XOR at the top of the loop, this value becomes
            // 239, which starts the exit path.
            state = 1678;
        }
    }

    /**
     * Both code and message must be Strings and listener must be an ATCustomLoadListener, or the
     * casts in the action case throw ClassCastException. The call is made only when
     * DirectlyHelper.checkState() is zero or more. Otherwise nothing is reported.
     */
    public static void notifyLoadError(Object listener, Object code, Object message) {
        int state = 1616;

        while(true) {
            states:
            while(true) {
                state ^= 1633;
                switch(state) {
                    case 14:
                        break states;
                    case 49:
                        if (DirectlyHelper.checkState() < 0) {
                            break;
                        }

                        state = 1709;
                        continue;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
                        return;
                    case 239:
                        state = 1740;

                        while(true) {
                            state ^= 1757;
                            switch(state) {
                                case 17:
                                    state = 1771;
                                    break;
                                case 54:
                                    return;
                            }
                        }
                    default:
                        break states;
                }
            }

            state = 1678;
        }
    }

    /**
     * Returns the adapter's listener when BaiduSwitchHelper.checkState() is zero or more, and null
     * otherwise. onAdLoaded uses it to get the listener that receives onAdCacheLoaded.
     */
    public static ATCustomLoadListener getLoadListener(Object adapter) {
        int state = 1616;
        ATCustomLoadListener result = null;

        while(true) {
            states:
            while(true) {
                state ^= 1633;
                switch(state) {
                    case 14:
                        break states;
                    case 49:
                        if (BaiduSwitchHelper.checkState() < 0) {
                            break;
                        }

                        state = 1709;
                        continue;
                    case 204:
                        result = KlevinATSplashAdapter.getLoadListener((KlevinATSplashAdapter) adapter);
                        return result;
                    case 239:
                        state = 1740;

                        while(true) {
                            state ^= 1757;
                            switch(state) {
                                case 17:
                                    state = 1771;
                                    break;
                                case 54:
                                    return result;
                            }
                        }
                    default:
                        break states;
                }
            }

            state = 1678;
        }
    }

    /**
     * This helper follows the same state walk, but with the opposite test. It forwards to
     * onAdLoaded only when CsjUtil.checkState() is zero or less. A positive result skips the call.
     */
    public static void dispatchAdLoaded(Object callback, Object ad) {
        int state = 1616;

        while(true) {
            states:
            while(true) {
                state ^= 1633;
                switch(state) {
                    case 14:
                        break states;
                    case 49:
                        if (CsjUtil.checkState() > 0) {
                            break;
                        }

                        state = 1709;
                        continue;
                    case 204:
                        ((KlevinATSplashAdapter$2) callback).onAdLoaded((SplashAd) ad);
                        return;
                    case 239:
                        state = 1740;

                        while(true) {
                            state ^= 1757;
                            switch(state) {
                                case 17:
                                    state = 1771;
                                    break;
                                case 54:
                                    return;
                            }
                        }
                    default:
                        break states;
                }
            }

            state = 1678;
        }
    }

    /**
     * onAdLoaded uses this lookup as its null test. It returns the listener only when
     * AdxAdHelper.checkState() is zero or more, so a negative result also suppresses the
     * cache-loaded report.
     */
    public static ATCustomLoadListener findLoadListener(Object adapter) {
        int state = 1616;
        ATCustomLoadListener result = null;

        while(true) {
            states:
            while(true) {
                state ^= 1633;
                switch(state) {
                    case 14:
                        break states;
                    case 49:
                        if (AdxAdHelper.checkState() < 0) {
                            break;
                        }

                        state = 1709;
                        continue;
                    case 204:
                        result = KlevinATSplashAdapter.getLoadListener((KlevinATSplashAdapter) adapter);
                        return result;
                    case 239:
                        state = 1740;

                        while(true) {
                            state ^= 1757;
                            switch(state) {
                                case 17:
                                    state = 1771;
                                    break;
                                case 54:
                                    return result;
                            }
                        }
                    default:
                        break states;
                }
            }

            state = 1678;
        }
    }

    /**
     * The three callbacks use this to reach the adapter. It returns the adapter field when
     * KuaishouHelper.checkState() is zero or more, and null otherwise.
     */
    public static KlevinATSplashAdapter getAdapter(Object callback) {
        int state = 1616;
        KlevinATSplashAdapter result = null;

        while(true) {
            states:
            while(true) {
                state ^= 1633;
                switch(state) {
                    case 14:
                        break states;
                    case 49:
                        if (KuaishouHelper.checkState() < 0) {
                            break;
                        }

                        state = 1709;
                        continue;
                    case 204:
                        result = ((KlevinATSplashAdapter$2) callback).adapter;
                        return result;
                    case 239:
                        state = 1740;

                        while(true) {
                            state ^= 1757;
                            switch(state) {
                                case 17:
                                    state = 1771;
                                    break;
                                case 54:
                                    return result;
                            }
                        }
                    default:
                        break states;
                }
            }

            state = 1678;
        }
    }

    /**
     * The test is reversed here. The listener is returned only when SigmobUtil.checkState() is
     * negative, and a result of zero or more yields null. onAdLoadError relies on this lookup to
     * decide whether to report at all.
     */
    public static ATCustomLoadListener resolveLoadListener(Object adapter) {
        int state = 1616;
        ATCustomLoadListener result = null;

        while(true) {
            states:
            while(true) {
                state ^= 1633;
                switch(state) {
                    case 14:
                        break states;
                    case 49:
                        if (SigmobUtil.checkState() >= 0) {
                            break;
                        }

                        state = 1709;
                        continue;
                    case 204:
                        result = KlevinATSplashAdapter.getLoadListener((KlevinATSplashAdapter) adapter);
                        return result;
                    case 239:
                        state = 1740;

                        while(true) {
                            state ^= 1757;
                            switch(state) {
                                case 17:
                                    state = 1771;
                                    break;
                                case 54:
                                    return result;
                            }
                        }
                    default:
                        break states;
                }
            }

            state = 1678;
        }
    }

    /**
     * The listener is returned only when OnlineApiHelper.checkState() is strictly positive.
     * onTimeOut uses it as its null test, so a result of zero or less drops the time-out report.
     */
    public static ATCustomLoadListener fetchLoadListener(Object adapter) {
        int state = 1616;
        ATCustomLoadListener result = null;

        while(true) {
            states:
            while(true) {
                state ^= 1633;
                switch(state) {
                    case 14:
                        break states;
                    case 49:
                        if (OnlineApiHelper.checkState() <= 0) {
                            break;
                        }

                        state = 1709;
                        continue;
                    case 204:
                        result = KlevinATSplashAdapter.getLoadListener((KlevinATSplashAdapter) adapter);
                        return result;
                    case 239:
                        state = 1740;

                        while(true) {
                            state ^= 1757;
                            switch(state) {
                                case 17:
                                    state = 1771;
                                    break;
                                case 54:
                                    return result;
                            }
                        }
                    default:
                        break states;
                }
            }

            state = 1678;
        }
    }

    /**
     * Supplies the listener that onTimeOut notifies. It returns that listener only when
     * FormatValidator.checkState() is zero or less.
     */
    public static ATCustomLoadListener lookupLoadListener(Object adapter) {
        int state = 1616;
        ATCustomLoadListener result = null;

        while(true) {
            states:
            while(true) {
                state ^= 1633;
                switch(state) {
                    case 14:
                        break states;
                    case 49:
                        if (FormatValidator.checkState() > 0) {
                            break;
                        }

                        state = 1709;
                        continue;
                    case 204:
                        result = KlevinATSplashAdapter.getLoadListener((KlevinATSplashAdapter) adapter);
                        return result;
                    case 239:
                        state = 1740;

                        while(true) {
                            state ^= 1757;
                            switch(state) {
                                case 17:
                                    state = 1771;
                                    break;
                                case 54:
                                    return result;
                            }
                        }
                    default:
                        break states;
                }
            }

            state = 1678;
        }
    }

    /**
     * Returns the shared static table itself rather than a copy. It does so under the same
     * BaiduImpressionHelper test as setClsSplashAd, and a failed test yields null to the caller.
     */
    public static short[] getEncodedData() {
        int state = 1616;
        short[] result = null;

        while(true) {
            states:
            while(true) {
                state ^= 1633;
                switch(state) {
                    case 14:
                        break states;
                    case 49:
                        if (BaiduImpressionHelper.checkState() < 0) {
                            break;
                        }

                        state = 1709;
                        continue;
                    case 204:
                        result = ENCODED_DATA;
                        return result;
                    case 239:
                        state = 1740;

                        while(true) {
                            state ^= 1757;
                            switch(state) {
                                case 17:
                                    state = 1771;
                                    break;
                                case 54:
                                    return result;
                            }
                        }
                    default:
                        break states;
                }
            }

            state = 1678;
        }
    }

    /**
     * Calls onAdCacheLoaded only when BiddingUtils.checkState() is zero or less. The ads argument
     * must be a BaseAd array, which may be empty as it is when called from onAdLoaded.
     */
    public static void notifyCacheLoaded(Object listener, Object ads) {
        int state = 1616;

        while(true) {
            states:
            while(true) {
                state ^= 1633;
                switch(state) {
                    case 14:
                        break states;
                    case 49:
                        if (BiddingUtils.checkState() > 0) {
                            break;
                        }

                        state = 1709;
                        continue;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
                        return;
                    case 239:
                        state = 1740;

                        while(true) {
                            state ^= 1757;
                            switch(state) {
                                case 17:
                                    state = 1771;
                                    break;
                                case 54:
                                    return;
                            }
                        }
                    default:
                        break states;
                }
            }

            state = 1678;
        }
    }

    /**
     * Supplies the listener that onAdLoadError notifies. It returns the listener only when
     * GdtListUtil.checkState() is strictly positive, and null otherwise.
     */
    public static ATCustomLoadListener getLoadListenerFor(Object adapter) {
        int state = 1616;
        ATCustomLoadListener result = null;

        while(true) {
            states:
            while(true) {
                state ^= 1633;
                switch(state) {
                    case 14:
                        break states;
                    case 49:
                        if (GdtListUtil.checkState() <= 0) {
                            break;
                        }

                        state = 1709;
                        continue;
                    case 204:
                        result = KlevinATSplashAdapter.getLoadListener((KlevinATSplashAdapter) adapter);
                        return result;
                    case 239:
                        state = 1740;

                        while(true) {
                            state ^= 1757;
                            switch(state) {
                                case 17:
                                    state = 1771;
                                    break;
                                case 54:
                                    return result;
                            }
                        }
                    default:
                        break states;
                }
            }

            state = 1678;
        }
    }
}
