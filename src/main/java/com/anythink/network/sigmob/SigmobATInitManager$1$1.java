/*
 * Builds Sigmob bid-request info once the Sigmob SDK has initialized and reports the outcome to a
 * bid listener. run() reads the extras map from the owning SigmobATInitManager$1 callback and
 * builds a SigmobBidRequestInfo from it. It then checks that info with AdxAdHelper.isValid and
 * calls the listener's onSuccess with the info, or onFailed with a decoded message. Each static
 * accessor acts only when its helper's getState() value meets a sign test, and otherwise returns
 * null or does nothing.
 */
package com.anythink.network.sigmob;

import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;

import java.util.Map;

final class SigmobATInitManager$1$1 implements Runnable {
    // Encoded failure message, decoded with FormatChecker.decodeString
    private static final short[] shortValues = {2287, 2244, 2261, 2262, 2254, 2259, 2250, 2177, 2275, 2248, 2245,
            2293, 2254, 2250, 2244, 2255, 2177, 2254, 2259, 2177, 2274, 2260, 2258, 2261, 2254, 2252, 2177,
            2243, 2248, 2245, 2177, 2248, 2255, 2247, 2254, 2177, 2248, 2258, 2177, 2276, 2252, 2257, 2261,
            2264, 2191};

    /**
     * Callback whose extras and listener fields run() reads; it is set once by the constructor.
     */
    final SigmobATInitManager$1 initCallback;

    SigmobATInitManager$1$1(SigmobATInitManager$1 callback) {
        initCallback = callback;
    }

    /**
     * Forwards the failure text only when OnlineApiHelper.getState() is positive; otherwise the
     * listener hears nothing.
     */
    public static void notifyFailed(Object obj, Object obj1) {
        int i = OnlineApiHelper.getState();
        if (i > 0) {
            ((ATBidRequestInfoListener) obj).onFailed((String) obj1);
        }
    }

    /**
     * Hands the encoded table to the decoder only when AdLoadFailHelper.getState() is positive;
     * otherwise the decoder gets null.
     */
    public static short[] getShortValues() {
        int i = AdLoadFailHelper.getState();
        if (i > 0) {
            return shortValues;
        }
        return null;
    }

    /**
     * Returns the callback only when CsjUtil.getState() is negative; otherwise null is passed on
     * to getExtras and getListener.
     */
    public static SigmobATInitManager$1 getCallback(Object obj) {
        int i = CsjUtil.getState();
        if (i < 0) {
            return ((SigmobATInitManager$1$1) obj).initCallback;
        }
        return null;
    }

    /**
     * Reads the callback's extras only when DirectlyHelper.getState() is positive.
     */
    public static Map getExtras(Object obj) {
        int i = DirectlyHelper.getState();
        if (i > 0) {
            return ((SigmobATInitManager$1) obj).extras;
        }
        return null;
    }

    /**
     * Reads the callback's listener only when ToutiaoUtil.getState() is zero or more.
     */
    public static ATBidRequestInfoListener getListener(Object obj) {
        int i = ToutiaoUtil.getState();
        if (i >= 0) {
            return ((SigmobATInitManager$1) obj).listener;
        }
        return null;
    }

    /**
     * The test here is zero or below, the opposite sign from the test in notifyFailed.
     */
    public static void notifySuccess(Object obj, Object obj1) {
        int i = TapHelper.getState();
        if (i <= 0) {
            ((ATBidRequestInfoListener) obj).onSuccess((ATBidRequestInfo) obj1);
        }
    }

    @Override
    public final void run() {
        // The extras reach the constructor through two gated calls, getCallback and then
        // getExtras, so both gates decide which map is used.
        SigmobBidRequestInfo info = new SigmobBidRequestInfo(getExtras(getCallback(this)));
        boolean valid = AdxAdHelper.isValid(info);
        // An invalid info is never handed to the listener; the listener gets only the decoded
        // failure text.
        if (!valid) {
            ATBidRequestInfoListener listener = getListener(getCallback(this));
            // The listener is fetched again for the call, so the null check guards only the first
            // fetch.
            if (listener != null) {
                notifyFailed(getListener(getCallback(this)),
                        FormatChecker.decodeString(getShortValues(), 0, 45, 2209));
            }
        } else {
            // On the valid path the same info object that passed the check is handed to onSuccess.
            ATBidRequestInfoListener listener = getListener(getCallback(this));
            if (listener != null) {
                notifySuccess(getListener(getCallback(this)), info);
            }
        }
    }
}
