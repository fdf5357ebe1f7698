/*
 * Relays Klevin SplashAd.SplashAdListener callbacks (click, close, error, show and skip) to the
 * CustomSplashEventListener held by the enclosing KlevinATSplashAdapter. Each callback reaches the
 * adapter through getAdapter. It then fetches the listener twice: once through one static accessor
 * to test it for null, and again through another accessor to deliver the event. Every static
 * helper runs the same small state machine. Starting from 1616 and XOR-ing with 1633 it lands on
 * 49 and tests an int read from a helper class. It then either does its single real action (state
 * 204) or returns null, false or 0 (state 239). Close, skip and error first call a setDismissType
 * method on the adapter, and onAdShow sets the adapter's hasShown flag, which isShown reads to
 * hold back later show reports.
 */
package com.anythink.network.klevin;

import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.tencent.klevin.ads.ad.SplashAd;

/**
 * Holds only the owning adapter. Everything the callbacks read or change, such as hasShown and the
 * splash event listener, lives on that adapter rather than on this object.
 */
final class KlevinATSplashAdapter$3 implements SplashAd.SplashAdListener {
    /**
     * Owning adapter, fixed by the constructor. getAdapter is the only path the callbacks use to
     * reach it, and getAdapter returns it only when its guard value is zero or negative.
     */
    final KlevinATSplashAdapter this$0;


    /**
     * Short values handed out by getKeys and passed to AdxHelper.decodeString, with the arguments
     * 0, 4 and 2075, to build the first string given to createError in onAdError.
     */
    private static final short[] KEYS = {2095, 2091, 2091, 2093};


    /**
     * Supplies the listener that onAdClick delivers its click to. It returns the adapter's splash
     * event listener when FormatValidator.validationValue() is zero or negative, and null when
     * that value is positive.
     */
    public static CustomSplashEventListener getClickListener(Object adapter) {
        // Read once before the loop; only its sign decides between the real lookup and the null
        // result.
        int guard = FormatValidator.validationValue();
        int state = 1616;
        while (true) {
            // Trace: 1616 ^ 1633 = 49, so the first pass always lands on the guard test below.
            state ^= 1633;
            fallback: {
                CustomSplashEventListener result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Passing sets 1709, and 1709 ^ 1633 = 204 selects the lookup. Failing
                        // leaves the switch through the label and sets 1678, and 1678 ^ 1633 = 239
                        // selects the null path.
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The untyped argument is cast here and only here; any object that is not
                        // a KlevinATSplashAdapter raises ClassCastException on this path.
                        result = KlevinATSplashAdapter.getSplashEventListener((KlevinATSplashAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        // Inner walk: 1740 ^ 1757 = 17, which sets 1771, and 1771 ^ 1757 = 54,
                        // which returns the null assigned just above.
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
            // Reached only when the guard test fails; the next XOR turns 1678 into 239.
            state = 1678;
        }
    }

    /**
     * Supplies the listener that onAdError passes to notifyShowFail. It returns that listener when
     * BaiduCounterUtil.counterValue() is zero or positive and null when it is negative, by the
     * same 49 → 204 or 49 → 239 walk as getClickListener.
     */
    public static CustomSplashEventListener getShowFailListener(Object adapter) {
        int guard = BaiduCounterUtil.counterValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                CustomSplashEventListener result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // readCloseState reads the same counter but needs it strictly positive, so
                        // a value of exactly 0 passes here and fails there.
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Same lookup as every listener accessor in this class; only the guard
                        // source and its comparison differ.
                        result = KlevinATSplashAdapter.getSplashEventListener((KlevinATSplashAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
     * Null test used by onAdError. It returns the listener only when
     * BaiduImpressionUtil.impressionValue() is negative, so a zero or positive value makes
     * onAdError skip both the show-fail report and the dismiss report.
     */
    public static CustomSplashEventListener getErrorListener(Object adapter) {
        int guard = BaiduImpressionUtil.impressionValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                CustomSplashEventListener result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // getAdapter reads the same source but passes on zero or negative, so at a
                        // negative value both this test and getAdapter pass.
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        result = KlevinATSplashAdapter.getSplashEventListener((KlevinATSplashAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
     * Keeps the adapter that every callback starts from by way of getAdapter.
     */
    KlevinATSplashAdapter$3(KlevinATSplashAdapter this$0) {
        this.this$0 = this$0;
    }

    /**
     * Calls onSplashAdClicked on the given object when KuaishouHelper.kuaishouValue() is zero or
     * positive, and does nothing when it is negative. The argument must be a
     * CustomSplashEventListener; a null argument reaching state 204 throws NullPointerException.
     */
    public static void notifyClick(Object listener) {
        int guard = KuaishouHelper.kuaishouValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    // The listener call sits on the 204 path, so with a failing guard no click
                    // reaches the listener at all.
                    case 204:
                        ((CustomSplashEventListener) listener).onSplashAdClicked();
                        break;
                    // With no value to return, the inner 17 → 54 walk just ends the call.
                    case 239: {
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
     * Reads the adapter's hasShown flag when ToutiaoUtil.toutiaoValue() is positive. Otherwise it
     * reports false, which lets onAdShow proceed even after an earlier show.
     */
    public static boolean isShown(Object adapter) {
        int guard = ToutiaoUtil.toutiaoValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                boolean result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Reading the flag is the only use of the adapter argument here, and it
                        // happens only when the guard passes.
                        result = ((KlevinATSplashAdapter) adapter).hasShown;
                        break;
                    case 239: {
                        // The fallback is false, not the flag, so the duplicate-show check in
                        // onAdShow works only while this guard passes.
                        result = false;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
     * Returns the KEYS array itself, with no copy made here, when BaiduSwitchHelper.switchValue()
     * is positive, and null otherwise. onAdError passes the result straight to
     * AdxHelper.decodeString.
     */
    public static short[] getKeys() {
        int guard = BaiduSwitchHelper.switchValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                short[] result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The shared static array is handed out, so any change a caller makes to
                        // it is seen by every later call.
                        result = KEYS;
                        break;
                    case 239: {
                        result = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
     * Returns KlevinATSplashAdapter.setDismissType2(adapter) when guard < 0, otherwise 0.
     */
    public static int readState(Object adapter) {
        // onAdSkip calls this before its listener check and ignores the returned int; the guard
        // comes from KsHelper.ksValue().
        int guard = KsHelper.ksValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                int result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The adapter is cast and passed on only on this path; with a zero or
                        // positive guard the argument is never touched.
                        result = KlevinATSplashAdapter.setDismissType2((KlevinATSplashAdapter) adapter);
                        break;
                    case 239: {
                        result = 0;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
     * Delivery-side accessor for onAdSkip. It returns the listener that notifyDismiss receives
     * when CsjHelper.csjValue() is zero or positive, and null otherwise.
     */
    public static CustomSplashEventListener getSkipListener(Object adapter) {
        int guard = CsjHelper.csjValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                CustomSplashEventListener result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // onAdSkip tests getSkipCheckListener for null, not this result, so this
                        // value can be null even after that test passed.
                        result = KlevinATSplashAdapter.getSplashEventListener((KlevinATSplashAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
     * Returns KlevinATSplashAdapter.setDismissType3(adapter) when guard > 0, otherwise 0.
     */
    public static int readCloseState(Object adapter) {
        // onAdClosed calls this first, before fetching any listener, and discards the int. With a
        // zero or negative counter value the adapter is not touched.
        int guard = BaiduCounterUtil.counterValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                int result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The only place the close path reaches setDismissType3.
                        result = KlevinATSplashAdapter.setDismissType3((KlevinATSplashAdapter) adapter);
                        break;
                    case 239: {
                        result = 0;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
     * Forwards an AdError to onSplashAdShowFail when DirectlyHelper.directlyValue() is positive,
     * and does nothing otherwise. Both arguments are cast, so the error must be an AdError or
     * null, and the listener must be a CustomSplashEventListener.
     */
    public static void notifyShowFail(Object listener, Object error) {
        int guard = DirectlyHelper.directlyValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    // onAdError's failure report goes through here before its dismiss report.
                    case 204:
                        ((CustomSplashEventListener) listener).onSplashAdShowFail((AdError) error);
                        break;
                    case 239: {
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
     * Null test for onAdShow. It returns the listener only when SigmobUtil.sigmobValue() is
     * negative; a null result makes onAdShow return without notifying and without setting
     * hasShown.
     */
    public static CustomSplashEventListener getShowListener(Object adapter) {
        int guard = SigmobUtil.sigmobValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                CustomSplashEventListener result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // notifyDismiss reads the same source but passes on zero or negative, so a
                        // negative value satisfies both.
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        result = KlevinATSplashAdapter.getSplashEventListener((KlevinATSplashAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
     * Null test for onAdClick. The listener comes back only when KuaishouHelper2.stateValue() is
     * negative. notifyShow and getDismissCheckListener read the same source but also accept zero,
     * so a value of 0 passes there and fails here.
     */
    public static CustomSplashEventListener getClickCheckListener(Object adapter) {
        int guard = KuaishouHelper2.stateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                CustomSplashEventListener result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // onAdClick only compares this result with null; the click itself is
                        // delivered to a fresh getClickListener lookup.
                        result = KlevinATSplashAdapter.getSplashEventListener((KlevinATSplashAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
     * Returns KlevinATSplashAdapter.setDismissType99(adapter) when guard >= 0, otherwise 0.
     */
    public static int readErrorState(Object adapter) {
        // onAdError calls this ahead of its listener check and ignores the int.
        // DirectlyHelper.directlyValue() is tested here with >= 0 but with > 0 in notifyShowFail,
        // so a value of exactly 0 passes here and not there.
        int guard = DirectlyHelper.directlyValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                int result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The only place the error path reaches setDismissType99.
                        result = KlevinATSplashAdapter.setDismissType99((KlevinATSplashAdapter) adapter);
                        break;
                    case 239: {
                        result = 0;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
     * Shared dismiss path for close, skip and error. It calls onSplashAdDismiss when
     * SigmobUtil.sigmobValue() is zero or negative, and does nothing when that value is positive.
     */
    public static void notifyDismiss(Object listener) {
        int guard = SigmobUtil.sigmobValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    // A null listener arriving here with a passing guard throws
                    // NullPointerException, since the call is made without a null check.
                    case 204:
                        ((CustomSplashEventListener) listener).onSplashAdDismiss();
                        break;
                    case 239: {
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
     * Entry point of every callback. It returns this$0 when BaiduImpressionUtil.impressionValue()
     * is zero or negative and null when it is positive. The argument must be a
     * KlevinATSplashAdapter$3.
     */
    public static KlevinATSplashAdapter getAdapter(Object callback) {
        int guard = BaiduImpressionUtil.impressionValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                KlevinATSplashAdapter result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Reads the outer reference of the passed object, not of a fixed instance,
                        // so any instance of this class may be given.
                        result = ((KlevinATSplashAdapter$3) callback).this$0;
                        break;
                    case 239: {
                        // This null is what every caller then passes on as the adapter when the
                        // guard is positive.
                        result = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
     * Supplies the listener that onAdError dismisses after reporting a show failure. It is
     * returned when TapHelper.tapValue() is zero or negative, and null is returned otherwise.
     */
    public static CustomSplashEventListener getDismissListener(Object adapter) {
        int guard = TapHelper.tapValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                CustomSplashEventListener result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // onAdError has already tested getErrorListener, not this accessor, for
                        // null before reaching the call that uses this result.
                        result = KlevinATSplashAdapter.getSplashEventListener((KlevinATSplashAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
     * Delivery-side accessor for onAdShow, separate from the null-test accessor getShowListener.
     * It returns the listener when OnlineApiHelper.onlineApiValue() is zero or positive, and null
     * otherwise; notifyShow then receives that result.
     */
    public static CustomSplashEventListener getShowCheckListener(Object adapter) {
        int guard = OnlineApiHelper.onlineApiValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                CustomSplashEventListener result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Fetched after the null test in onAdShow, so the listener reported to
                        // here is a second lookup of the same adapter field.
                        result = KlevinATSplashAdapter.getSplashEventListener((KlevinATSplashAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
     * onAdClosed delivers its dismiss to this result after testing getCloseListener for null. The
     * listener comes back when KuaishouHelper2.stateValue() is zero or negative, and null
     * otherwise.
     */
    public static CustomSplashEventListener getDismissCheckListener(Object adapter) {
        int guard = KuaishouHelper2.stateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                CustomSplashEventListener result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Same listener source as the close test; only the guard differs, so the
                        // two lookups agree whenever both guards pass.
                        result = KlevinATSplashAdapter.getSplashEventListener((KlevinATSplashAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
     * Null test for onAdSkip. It passes the listener through when
     * BaiduImpressionHelper.helperValue() is zero or positive; a null here makes onAdSkip return
     * without any dismiss report.
     */
    public static CustomSplashEventListener getSkipCheckListener(Object adapter) {
        int guard = BaiduImpressionHelper.helperValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                CustomSplashEventListener result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        result = KlevinATSplashAdapter.getSplashEventListener((KlevinATSplashAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
     * Null test for onAdClosed, passing when GdtHelper.gdtValue() is zero or negative. The
     * listener it returns is only compared with null, never called.
     */
    public static CustomSplashEventListener getCloseListener(Object adapter) {
        int guard = GdtHelper.gdtValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                CustomSplashEventListener result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // onAdClosed never calls methods on this value; it reads it only to decide
                        // whether to continue.
                        result = KlevinATSplashAdapter.getSplashEventListener((KlevinATSplashAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
     * Calls onSplashAdShow when KuaishouHelper2.stateValue() is zero or negative. onAdShow sets
     * hasShown right after this returns, whether or not the call was made.
     */
    public static void notifyShow(Object listener) {
        int guard = KuaishouHelper2.stateValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        ((CustomSplashEventListener) listener).onSplashAdShow();
                        break;
                    case 239: {
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
     * Builds an AdError through ErrorCode.getErrorCode from three strings when
     * AdErrorCodes.codeValue() is negative, and returns null otherwise. In that case onAdError
     * hands null to notifyShowFail.
     */
    public static AdError createError(Object code, Object networkCode, Object networkMessage) {
        int guard = AdErrorCodes.codeValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                AdError result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // All three arguments are cast to String. onAdError supplies the decoded
                        // code, the SDK error number converted by CsjUtil.codeToString, and the
                        // SDK message.
                        result = ErrorCode.getErrorCode((String) code, (String) networkCode, (String) networkMessage);
                        break;
                    case 239: {
                        result = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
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
     * SDK click callback. It looks up the listener once to test it for null and, if one is
     * present, looks it up again through getClickListener and reports a click. With a null test
     * result the event is dropped.
     */
    @Override // com.tencent.klevin.ads.ad.SplashAd.SplashAdListener
    public final void onAdClick() {
        CustomSplashEventListener listener = getClickCheckListener(getAdapter(this));
        // Trace: 1616 ^ 1633 = 49. A non-null listener sets 1709 → 204, which notifies and falls
        // into the 239 return; a null listener sets 1678 → 239 and returns directly.
        int state = 1616;
        while (true) {
            state ^= 1633;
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
                    // The listener that receives the click is fetched afresh under a different
                    // guard from the one tested above, so the two lookups can give different
                    // results.
                    notifyClick(getClickListener(getAdapter(this)));
                    // falls through to return
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * SDK close callback. It first calls readCloseState, which reaches setDismissType3. Then, if
     * getCloseListener gives a non-null listener, it sends a dismiss to the listener from
     * getDismissCheckListener.
     */
    @Override // com.tencent.klevin.ads.ad.SplashAd.SplashAdListener
    public final void onAdClosed() {
        // Runs before the listener check, so it happens even when no dismiss is reported; its int
        // result is dropped.
        readCloseState(getAdapter(this));
        CustomSplashEventListener listener = getCloseListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 1633;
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
                    // A close is reported to the listener as a dismiss; no separate close event
                    // exists on this path.
                    notifyDismiss(getDismissCheckListener(getAdapter(this)));
                    // falls through to return
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Nothing is reported to the splash listener when the ad's detail page closes.
     */
    @Override // com.tencent.klevin.ads.ad.SplashAd.SplashAdListener
    public final void onAdDetailClosed(int adType) {
    }

    /**
     * SDK error callback. It calls readErrorState, then, when getErrorListener gives a non-null
     * listener, reports a show failure built from errCode and msg and follows it with a dismiss.
     * With a null listener both reports are skipped.
     */
    @Override // com.tencent.klevin.ads.ad.SplashAd.SplashAdListener
    public final void onAdError(int errCode, String msg) {
        // Happens before, and regardless of, the listener check; the returned int is not used.
        readErrorState(getAdapter(this));
        CustomSplashEventListener listener = getErrorListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 1633;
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
                    // The listener receives the failure before the dismiss. The code string comes
                    // from getKeys through AdxHelper.decodeString with 0, 4 and 2075, and when
                    // getKeys returns null that null is what decodeString receives.
                    notifyShowFail(getShowFailListener(getAdapter(this)),
                            createError(AdxHelper.decodeString(getKeys(), 0, 4, 2075),
                            CsjUtil.codeToString(errCode), msg));
                    // The dismiss goes to a third lookup of the listener, through
                    // getDismissListener, with its own guard.
                    notifyDismiss(getDismissListener(getAdapter(this)));
                    // falls through to return
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * SDK show callback. When isShown reports true the call ends. Otherwise a non-null
     * getShowListener result leads to notifyShow and then sets hasShown to true, which lets a
     * passing isShown stop a second report.
     */
    @Override // com.tencent.klevin.ads.ad.SplashAd.SplashAdListener
    public final void onAdShow() {
        // Read once before the loop. At state 49 a false flag goes 1709 → 204 and a true flag goes
        // 1678 → 239, which returns.
        boolean shown = isShown(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 1633;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (!shown) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204: {
                        CustomSplashEventListener listener = getShowListener(getAdapter(this));
                        // Inner walk: 1740 ^ 1757 = 17 tests the listener. A non-null listener
                        // sets 1833 → 500; a null listener breaks to 1802 → 471, which returns
                        // without touching hasShown.
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 1757;
                            switch (innerState) {
                                case 17:
                                    if (listener != null) {
                                        innerState = 1833;
                                        continue;
                                    }
                                    break;
                                case 54:
                                    break;
                                case 471:
                                    return;
                                case 500:
                                    notifyShow(getShowCheckListener(getAdapter(this)));
                                    // Set only after the notification and only on the non-null
                                    // path, so a null listener leaves later onAdShow calls free to
                                    // try again.
                                    getAdapter(this).hasShown = true;
                                    return;
                                default:
                                    continue;
                            }
                            innerState = 1802;
                        }
                    }
                    // Reached from the already-shown path; it breaks to the return below without
                    // reporting anything.
                    case 239:
                        break;
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * SDK skip callback. It calls readState, which reaches setDismissType2, then reports a dismiss
     * to the getSkipListener result if getSkipCheckListener gave a non-null listener.
     */
    @Override // com.tencent.klevin.ads.ad.SplashAd.SplashAdListener
    public final void onAdSkip() {
        // Its int result is dropped, and it runs even when no dismiss follows.
        readState(getAdapter(this));
        CustomSplashEventListener listener = getSkipCheckListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 1633;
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
                    // Uses the same notifyDismiss as close and error, so this callback alone does
                    // not tell the listener that the ad was skipped rather than closed.
                    notifyDismiss(getSkipListener(getAdapter(this)));
                    // falls through to return
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }
}
