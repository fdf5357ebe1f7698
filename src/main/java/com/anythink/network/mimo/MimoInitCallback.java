/*
 * Connects the result of the mediation layer's initialization to one Mimo interstitial adapter. On
 * success it starts that adapter's ad load; on failure, or when starting the load throws, it sends
 * an error to the adapter's load listener. The instance holds only the adapter. Every other member
 * is a static helper that casts an untyped target and does one read or one call. Each helper runs
 * a small state loop that XORs with 0x661 and, depending on a guard level read from another helper
 * class, either does its action or returns null or nothing. Error callbacks are sent only after a
 * listener lookup returns non-null.
 */
package com.anythink.network.mimo;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.toutiao.ToutiaoUtil;

/**
 * Created with the adapter it serves and passed to the mediation initializer, which calls back
 * onSuccess or onFail.
 */
final class MimoInitCallback implements MediationInitCallback {
    /**
     * The adapter whose load is started and whose listener receives errors. It is set once in the
     * constructor and read through getAdapter.
     */
    final MimoATInterstitialAdapter adapter;

    MimoInitCallback(MimoATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Returns the adapter's load listener when CsjHelper.guardLevel() is above zero, and null
     * otherwise. Trace: 1616 ^ 0x661 = 49. A positive guard sets 1709, and 1709 ^ 0x661 = 204,
     * which reads the listener. Otherwise the labelled block ends, the state becomes 1678, and
     * 1678 ^ 0x661 = 239. That inner loop goes 1740 ^ 0x6dd = 17, then 1771 ^ 0x6dd = 54, and
     * returns null.
     */
    public static ATCustomLoadListener getFailListener(Object target) {
        int guard = CsjHelper.guardLevel();
        int state = 1616;
        while (true) {
            // The state is XORed at the top of every pass, so each value assigned before a
            // continue is the pre-image of the case it reaches.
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
                        // The target is cast to MimoATInterstitialAdapter. Passing anything else
                        // throws ClassCastException, and a null target reaches getLoadListener as
                        // null.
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
     * When ToutiaoUtil.guardLevel() is zero or more, it casts target to ATCustomLoadListener and
     * reports code and message through onAdLoadError. With a negative guard it follows the 239
     * path and returns without calling anything. Code and message must be Strings or null, or the
     * casts throw.
     */
    public static void notifyLoadError(Object target, Object code, Object message) {
        int guard = ToutiaoUtil.guardLevel();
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
     * Returns the encoded prefix array when CsjUtil.guardLevel() is zero or less, and null
     * otherwise. It is read only by onSuccess when it builds the error message.
     */
    public static short[] getEncodedStrings() {
        int guard = CsjUtil.guardLevel();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                short[] encoded;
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
                        encoded = encodedStrings;
                        break;
                    case 239: {
                        encoded = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17:
                                    innerState = 1771;
                                    continue;
                                case 54:
                                    return encoded;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return encoded;
            }
            state = 1678;
        }
    }

    /**
     * Same lookup as getFailListener, with a BaiduSwitchHelper guard: it returns the adapter's
     * load listener only when that guard is above zero, and null otherwise. onSuccess uses it to
     * decide whether an error should be reported.
     */
    public static ATCustomLoadListener peekListener(Object target) {
        int guard = BaiduSwitchHelper.guardLevel();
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
     * Calls MimoATInterstitialAdapter.loadAd on the target when BiddingUtils.guardLevel() is zero
     * or less; otherwise it does nothing. Anything loadAd throws is not caught here and reaches
     * the catch in onSuccess.
     */
    public static void startLoad(Object target) {
        int guard = BiddingUtils.guardLevel();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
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
                        MimoATInterstitialAdapter.loadAd((MimoATInterstitialAdapter) target);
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
     * Returns the adapter's load listener when BaiduImpressionHelper.guardLevel() is zero or more,
     * and null otherwise. onSuccess uses this lookup to get the listener it actually notifies.
     */
    public static ATCustomLoadListener getListener(Object target) {
        int guard = BaiduImpressionHelper.guardLevel();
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
     * Returns the adapter's load listener when BaiduCounterUtil.guardLevel() is zero or more, and
     * null otherwise. onFail uses it only as the presence check.
     */
    public static ATCustomLoadListener peekLoadListener(Object target) {
        int guard = BaiduCounterUtil.guardLevel();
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
     * Reads the adapter field of a MimoInitCallback when GdtListUtil.guardLevel() is above zero,
     * and returns null otherwise. Every callback reaches its adapter through this method, so a
     * null result flows into each later helper's cast and static call.
     */
    public static MimoATInterstitialAdapter getAdapter(Object target) {
        int guard = GdtListUtil.guardLevel();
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
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        adapter = ((MimoInitCallback) target).adapter;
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

    @Override
    public final void onSuccess() {
        // Any Throwable from starting the load is caught, including Errors, so a load that fails
        // to start becomes a listener error instead of escaping from onSuccess.
        try {
            startLoad(getAdapter(this));
        } catch (Throwable e) {
            // The throwable is reported before any listener is looked up, so it is recorded even
            // when nobody is notified.
            BaiduCounterUtil.report(e);
            // This lookup decides only whether to report. The listener that gets notified is
            // fetched again at 204 through getListener, which uses a different guard.
            ATCustomLoadListener listener = peekListener(getAdapter(this));
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        break;
                    case 49:
                        // From 49, a non-null listener moves to 1709, which becomes 204 and sends
                        // the error. A null listener breaks out of the switch and returns
                        // silently.
                        if (listener != null) {
                            state = 1709;
                            continue;
                        }
                        break;
                    case 204: {
                        ATCustomLoadListener catchListener = getListener(getAdapter(this));
                        // The message starts with text decoded from the 25 encoded shorts (from
                        // index 0, the whole array) and placed in a StringBuilder.
                        // CsjHelper.appendTo then adds AdErrorCodes' description of the throwable,
                        // and CsjUtil.joinMessage turns the result into the message.
                        String message = CsjUtil.joinMessage(CsjHelper.appendTo(new StringBuilder(KuaishouHelper2.decodeText(getEncodedStrings(), 0, 25, 2575)), AdErrorCodes.describe(e)));
                        // The error code comes from KsHelper.errorCode() rather than from the
                        // throwable, so every start-up exception is reported under the same code.
                        notifyLoadError(catchListener, KsHelper.errorCode(), message);
                        break;
                    }
                    case 239:
                        break;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    @Override
    public final void onFail(String s) {
        // The failure text from initialization is forwarded unchanged, but only when this presence
        // check finds a listener.
        ATCustomLoadListener listener = peekLoadListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // With a null listener the switch breaks, the state becomes 1678, and on the
                    // next pass that value XORs to 239, which returns.
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The error goes to the listener from getFailListener with
                    // KsHelper.errorCode() as the code. Execution then falls through to case 239
                    // and returns.
                    notifyLoadError(getFailListener(getAdapter(this)), KsHelper.errorCode(), s);
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    // Encoded message prefix, decoded at runtime by KuaishouHelper2.decodeText.
    private static final short[] encodedStrings = {
            2626, 2662, 2658, 2656, 2613, 2607, 2684, 2683, 2670, 2685,
            2683, 2627, 2656, 2670, 2667, 2638, 2667, 2607, 2666, 2685,
            2685, 2656, 2685, 2595, 2607};
}
