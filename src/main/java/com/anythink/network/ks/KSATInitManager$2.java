/*
 * Waits for SDK initialization before building a bid request and reports the result to an
 * ATBidRequestInfoListener. On success, a local Runnable is handed to KSATInitManager.post. That
 * task wraps the stored request and bid maps in a KSBidRequestInfo, checks it with
 * AdxAdHelper.isValid, and calls the listener's onSuccess with it or onFailed with a decoded
 * message. On init failure, onFail reports a decoded message directly. The four fields are set
 * once in the constructor and only read afterwards. Every field read and listener call goes
 * through a static helper whose action runs only when the value from a getSeed call has the sign
 * that helper tests; otherwise the helper skips it.
 */
package com.anythink.network.ks;

import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.toutiao.ToutiaoUtil;

import java.util.Map;

final class KSATInitManager$2 implements MediationInitCallback {
    /**
     * Encoded text for the init-failure message: onFail decodes all 19 entries with
     * BiddingUtils.decodeString(chars, 0, 19, 1118), so the length here and that count must change
     * together.
     */
    private static final short[] encodedChars = {1040, 1083, 1066, 1065, 1073, 1068, 1077, 1150, 1079, 1072, 1079, 1066, 1150, 1083, 1068, 1068, 1073, 1068, 1136};
    /**
     * Manager that the success task is posted through; read only via getManager.
     */
    final KSATInitManager manager;
    /**
     * Request map passed as the first KSBidRequestInfo argument; read only via the inner
     * getRequestParams helper.
     */
    final Map requestParams;
    /**
     * Bid map passed as the second KSBidRequestInfo argument; read only via the inner getBidParams
     * helper.
     */
    final Map bidParams;
    /**
     * Listener that receives exactly one of onSuccess or onFailed per callback path, if it is
     * non-null when read.
     */
    final ATBidRequestInfoListener listener;

    /**
     * Stores all four arguments as given with no null checks, so null maps or a null listener
     * surface only later in the task or in onFail.
     */
    KSATInitManager$2(KSATInitManager manager, Map requestParams, Map bidParams, ATBidRequestInfoListener listener) {
        this.manager = manager;
        this.requestParams = requestParams;
        this.bidParams = bidParams;
        this.listener = listener;
    }

    /**
     * Does no bid work on the calling thread; it only builds the task and hands it to
     * KSATInitManager.post through runOnManager.
     */
    @Override
    public final void onSuccess() {
        // Local task type whose static helpers mirror the outer ones but read fields through its
        // own owner reference.
        class KSATInitManager$2$1 implements Runnable {
            /**
             * Encoded text for the invalid-request failure: run decodes all 45 entries with
             * DirectlyHelper.decodeString(chars, 0, 45, 338), so the length and that count must
             * match.
             */
            private static final short[] encodedChars = {284, 311, 294, 293, 317, 288, 313, 370, 272, 315, 310, 262, 317, 313, 311, 316, 370, 317, 288, 370, 273, 295, 289, 294, 317, 319, 370, 304, 315, 310, 370, 315, 316, 308, 317, 370, 315, 289, 370, 279, 319, 290, 294, 299, 380};
            final KSATInitManager$2 owner;

            {
                // Captures the enclosing callback explicitly so getOwner can return it through a
                // cast of the task object.
                owner = KSATInitManager$2.this;
            }

            @Override
            public final void run() {
                // Both maps come through getOwner and then the map helpers; if a helper's seed
                // check skips its read, that argument is null.
                KSBidRequestInfo info = new KSBidRequestInfo(getRequestParams(getOwner(this)), getBidParams(getOwner(this)));
                // An invalid request is reported as a failure and the method returns, so onSuccess
                // is never also sent for the same request.
                if (!AdxAdHelper.isValid(info)) {
                    ATBidRequestInfoListener listener = getListener(getOwner(this));
                    if (listener != null) {
                        // The listener is read a second time here rather than reusing the checked
                        // local, so the null check and the call use separate reads.
                        callFailed(getListener(getOwner(this)), DirectlyHelper.decodeString(getEncodedChars(), 0, 45, 338));
                        return;
                    }
                    return;
                }
                // The success path runs only after validation passes, and it is likewise skipped
                // silently when no listener is set.
                ATBidRequestInfoListener listener2 = getListener(getOwner(this));
                if (listener2 != null) {
                    callSuccess(getListener(getOwner(this)), info);
                }
            }

            /**
             * Shared gate used by every helper. i1 starts at 1616 and 1616 ^ 0x661 = 49. If the
             * check passes (here i > 0), i1 becomes 1709, and 1709 ^ 0x661 = 204, which reads the
             * table and returns it. Otherwise i1 becomes 1678, and 1678 ^ 0x661 = 239 enters the
             * inner loop. There, 1740 ^ 0x6dd = 17, then 1771 ^ 0x6dd = 54 returns, so the result
             * is null.
             */
            public static short[] getEncodedChars() {
                int i = AdLoadFailHelper.getSeed();
                int i1 = 1616;
                short[] chars = null;
                while (true) {
                    i1 ^= 0x661;
                    l2: {
                        switch (i1) {
                            case 14:
                                break l2;
                            case 49:
                                if (i > 0) {
                                    i1 = 1709;
                                    continue;
                                }
                                break l2;
                            case 204:
                                chars = encodedChars;
                                break;
                            case 239:
                                int i2 = 1740;
                                while (true) {
                                    i2 ^= 0x6dd;
                                    switch (i2) {
                                        case 17:
                                            i2 = 1771;
                                            continue;
                                        case 54:
                                            return chars;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        return chars;
                    }
                    i1 = 1678;
                }
            }

            /**
             * Same gate as getEncodedChars, but the field is read only when the seed is negative;
             * otherwise null is returned.
             */
            public static Map getRequestParams(Object callback) {
                int i = AdxHelper.getSeed();
                int i1 = 1616;
                Map requestParams = null;
                while (true) {
                    i1 ^= 0x661;
                    l2: {
                        switch (i1) {
                            case 14:
                                break l2;
                            case 49:
                                if (i < 0) {
                                    i1 = 1709;
                                    continue;
                                }
                                break l2;
                            case 204:
                                requestParams = ((KSATInitManager$2) callback).requestParams;
                                break;
                            case 239:
                                int i2 = 1740;
                                while (true) {
                                    i2 ^= 0x6dd;
                                    switch (i2) {
                                        case 17:
                                            i2 = 1771;
                                            continue;
                                        case 54:
                                            return requestParams;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        return requestParams;
                    }
                    i1 = 1678;
                }
            }

            /**
             * Casts both arguments, so a listener of another type or a non-String message throws
             * ClassCastException. The call is made only for a negative seed.
             */
            public static void callFailed(Object listener, Object message) {
                int i = GdtHelper.getSeed();
                int i1 = 1616;
                while (true) {
                    i1 ^= 0x661;
                    l2: {
                        switch (i1) {
                            case 14:
                                break l2;
                            case 49:
                                if (i < 0) {
                                    i1 = 1709;
                                    continue;
                                }
                                break l2;
                            case 204:
                                ((ATBidRequestInfoListener) listener).onFailed((String) message);
                                break;
                            case 239:
                                int i2 = 1740;
                                while (true) {
                                    i2 ^= 0x6dd;
                                    switch (i2) {
                                        case 17:
                                            i2 = 1771;
                                            continue;
                                        case 54:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        return;
                    }
                    i1 = 1678;
                }
            }

            /**
             * Returns the callback's listener only for a negative seed, else null; run null-checks
             * the result before use.
             */
            public static ATBidRequestInfoListener getListener(Object callback) {
                int i = FormatValidator.getSeed();
                int i1 = 1616;
                ATBidRequestInfoListener listener = null;
                while (true) {
                    i1 ^= 0x661;
                    l2: {
                        switch (i1) {
                            case 14:
                                break l2;
                            case 49:
                                if (i < 0) {
                                    i1 = 1709;
                                    continue;
                                }
                                break l2;
                            case 204:
                                listener = ((KSATInitManager$2) callback).listener;
                                break;
                            case 239:
                                int i2 = 1740;
                                while (true) {
                                    i2 ^= 0x6dd;
                                    switch (i2) {
                                        case 17:
                                            i2 = 1771;
                                            continue;
                                        case 54:
                                            return listener;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        return listener;
                    }
                    i1 = 1678;
                }
            }

            /**
             * Delivers the bid info only when the seed is positive; a failed gate returns without
             * calling the listener.
             */
            public static void callSuccess(Object listener, Object info) {
                int i = BaiduImpressionHelper.getSeed();
                int i1 = 1616;
                while (true) {
                    i1 ^= 0x661;
                    l2: {
                        switch (i1) {
                            case 14:
                                break l2;
                            case 49:
                                if (i > 0) {
                                    i1 = 1709;
                                    continue;
                                }
                                break l2;
                            case 204:
                                ((ATBidRequestInfoListener) listener).onSuccess((ATBidRequestInfo) info);
                                break;
                            case 239:
                                int i2 = 1740;
                                while (true) {
                                    i2 ^= 0x6dd;
                                    switch (i2) {
                                        case 17:
                                            i2 = 1771;
                                            continue;
                                        case 54:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        return;
                    }
                    i1 = 1678;
                }
            }

            /**
             * Returns the bid map for a positive seed, else null, which then becomes the second
             * KSBidRequestInfo argument.
             */
            public static Map getBidParams(Object callback) {
                int i = GdtListUtil.getSeed();
                int i1 = 1616;
                Map bidParams = null;
                while (true) {
                    i1 ^= 0x661;
                    l2: {
                        switch (i1) {
                            case 14:
                                break l2;
                            case 49:
                                if (i > 0) {
                                    i1 = 1709;
                                    continue;
                                }
                                break l2;
                            case 204:
                                bidParams = ((KSATInitManager$2) callback).bidParams;
                                break;
                            case 239:
                                int i2 = 1740;
                                while (true) {
                                    i2 ^= 0x6dd;
                                    switch (i2) {
                                        case 17:
                                            i2 = 1771;
                                            continue;
                                        case 54:
                                            return bidParams;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        return bidParams;
                    }
                    i1 = 1678;
                }
            }

            /**
             * Casts its argument to the local task type, so it accepts only KSATInitManager$2$1
             * instances; the owner is returned for a positive seed, else null.
             */
            public static KSATInitManager$2 getOwner(Object task) {
                int i = CsjHelper.getSeed();
                int i1 = 1616;
                KSATInitManager$2 owner = null;
                while (true) {
                    i1 ^= 0x661;
                    l2: {
                        switch (i1) {
                            case 14:
                                break l2;
                            case 49:
                                if (i > 0) {
                                    i1 = 1709;
                                    continue;
                                }
                                break l2;
                            case 204:
                                owner = ((KSATInitManager$2$1) task).owner;
                                break;
                            case 239:
                                int i2 = 1740;
                                while (true) {
                                    i2 ^= 0x6dd;
                                    switch (i2) {
                                        case 17:
                                            i2 = 1771;
                                            continue;
                                        case 54:
                                            return owner;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        return owner;
                    }
                    i1 = 1678;
                }
            }
        }
        // Passes the manager and a fresh task, so each onSuccess call posts its own task.
        runOnManager(getManager(this), new KSATInitManager$2$1());
    }

    /**
     * The failure text sent to the listener is decoded from encodedChars; the incoming message is
     * not forwarded.
     */
    @Override
    public final void onFail(String message) {
        ATBidRequestInfoListener listener = getListener(this);
        // Trace: 1616 ^ 0x661 = 49. If the listener is non-null, i becomes 1709 → 204 and the call
        // is made. If it is null, i becomes 1678 → 239 and the method returns with no call.
        int i = 1616;
        while (true) {
            i ^= 0x661;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // There is no break after this call, so it falls into case 239 and returns
                    // immediately.
                    callFailed(listener, BiddingUtils.decodeString(getEncodedChars(), 0, 19, 1118));
                case 239:
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    /**
     * Posts the task only when the seed is zero or negative; otherwise nothing is posted and
     * neither listener method is reached from onSuccess.
     */
    public static void runOnManager(Object manager, Object task) {
        int i = AdErrorCodes.getSeed();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i <= 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        KSATInitManager.post((KSATInitManager) manager, (Runnable) task);
                        break;
                    case 239:
                        int i2 = 1740;
                        while (true) {
                            i2 ^= 0x6dd;
                            switch (i2) {
                                case 17:
                                    i2 = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                }
                return;
            }
            i1 = 1678;
        }
    }

    /**
     * Outer listener read used by onFail; the field is returned only for a seed of zero or more,
     * else null, which makes onFail skip reporting.
     */
    public static ATBidRequestInfoListener getListener(Object callback) {
        int i = ToutiaoUtil.getSeed();
        int i1 = 1616;
        ATBidRequestInfoListener listener = null;
        while (true) {
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i >= 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = ((KSATInitManager$2) callback).listener;
                        break;
                    case 239:
                        int i2 = 1740;
                        while (true) {
                            i2 ^= 0x6dd;
                            switch (i2) {
                                case 17:
                                    i2 = 1771;
                                    continue;
                                case 54:
                                    return listener;
                                default:
                                    continue;
                            }
                        }
                }
                return listener;
            }
            i1 = 1678;
        }
    }

    /**
     * Returns the 19-entry table for a seed of zero or more, else null, which is then handed to
     * the decoder.
     */
    public static short[] getEncodedChars() {
        int i = BaiduCounterUtil.getSeed();
        int i1 = 1616;
        short[] chars = null;
        while (true) {
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i >= 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        chars = encodedChars;
                        break;
                    case 239:
                        int i2 = 1740;
                        while (true) {
                            i2 ^= 0x6dd;
                            switch (i2) {
                                case 17:
                                    i2 = 1771;
                                    continue;
                                case 54:
                                    return chars;
                                default:
                                    continue;
                            }
                        }
                }
                return chars;
            }
            i1 = 1678;
        }
    }

    /**
     * Outer failure call with the same casts as the inner one; it runs only for a positive seed.
     */
    public static void callFailed(Object listener, Object message) {
        int i = BaiduSwitchHelper.getSeed();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i > 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((ATBidRequestInfoListener) listener).onFailed((String) message);
                        break;
                    case 239:
                        int i2 = 1740;
                        while (true) {
                            i2 ^= 0x6dd;
                            switch (i2) {
                                case 17:
                                    i2 = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                }
                return;
            }
            i1 = 1678;
        }
    }

    /**
     * Returns the stored manager only for a negative seed, else null, which runOnManager then
     * casts and passes on.
     */
    public static KSATInitManager getManager(Object callback) {
        int i = BaiduImpressionUtil.getSeed();
        int i1 = 1616;
        KSATInitManager manager = null;
        while (true) {
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i < 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        manager = ((KSATInitManager$2) callback).manager;
                        break;
                    case 239:
                        int i2 = 1740;
                        while (true) {
                            i2 ^= 0x6dd;
                            switch (i2) {
                                case 17:
                                    i2 = 1771;
                                    continue;
                                case 54:
                                    return manager;
                                default:
                                    continue;
                            }
                        }
                }
                return manager;
            }
            i1 = 1678;
        }
    }
}
