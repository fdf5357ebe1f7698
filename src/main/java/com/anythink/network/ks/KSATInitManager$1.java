/*
 * Runs a single Kuaishou SDK initialization for KSATInitManager and reports the outcome through a
 * MediationInitCallback. run holds the manager's lock for the whole sequence. If the manager
 * already reports itself enabled, run signals success at once. Otherwise it builds an SdkConfig
 * from the app id and any custom controller, calls initSdk, calls initManager, and then reports
 * success or a failure message. Every static helper does one field read or one call, and only when
 * a guard value from another class's static getter meets its condition; otherwise it returns null
 * or false, or does nothing.
 */
package com.anythink.network.ks;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

/**
 * Holds the manager, callback, app id and context captured at construction. run reads them only
 * through the static accessors below, never through the fields directly, so each read passes
 * through that accessor's guard.
 */
final class KSATInitManager$1 implements Runnable {
    // Encoded failure message, decoded at runtime through TapHelper.getString
    private static final short[] shortTable = {697, 647, 659, 667, 641, 666, 669, 647, 722, 667, 668, 667, 646, 722, 660,
            659, 667, 670, 663, 662};
    /**
     * Owner whose lock, enabled flag and custom controller drive run, and whose initManager is
     * called after the SDK call.
     */
    final KSATInitManager manager;
    /**
     * Receiver for the single success or failure report; when it is null, every report in run is
     * skipped.
     */
    final MediationInitCallback callback;
    /**
     * Written into the SdkConfig builder before anything else, whether or not a custom controller
     * exists.
     */
    final String appId;
    /**
     * Passed to initSdk together with the finished config.
     */
    final Context context;

    /**
     * Stores the four arguments unchecked. A null callback is tolerated, because run tests the
     * result of getCallback before each report; a null manager is not, because run synchronizes on
     * the manager's lock.
     */
    KSATInitManager$1(KSATInitManager manager, MediationInitCallback callback, String appId, Context context) {
        this.manager = manager;
        this.callback = callback;
        this.appId = appId;
        this.context = context;
    }

    /**
     * Calls KSATInitManager.access$8200 on the target only when BaiduSwitchHelper.getSwitchFlag()
     * is positive; otherwise it returns false without touching the target.
     */
    public static boolean checkReady(Object target) {
        // The guard is read once, before dispatch begins, so a change to the flag during the call
        // has no effect.
        int state = BaiduSwitchHelper.getSwitchFlag();
        int state1 = 1616;
        while (true) {
            // 1616 XOR 0x661 gives 49, so the first pass tests the guard. 1709 XOR 0x661 gives
            // 204, the real call. Leaving the block sets 1678, which XORs to 239, the fallback.
            state1 ^= 0x661;
            l2: {
                boolean result;
                switch (state1) {
                    case 14:
                        break l2;
                    case 49:
                        if (state > 0) {
                            state1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The cast throws ClassCastException if the target is not a
                        // KSATInitManager.
                        result = KSATInitManager.access$8200((KSATInitManager) target);
                        break;
                    case 239:
                        {
                            result = false;
                            // Fallback path: 1740 XOR 0x6dd gives 17, which sets 1771; 1771 XOR
                            // 0x6dd gives 54, which returns the false set just above.
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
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
            state1 = 1678;
        }
    }

    /**
     * Delivers onFail with the message only when KsHelper.getLevel() is negative; otherwise it
     * returns silently. Both arguments are cast, so the target must be a MediationInitCallback and
     * the message a String or null.
     */
    public static void callFail(Object target, Object message) {
        int state = KsHelper.getLevel();
        int state1 = 1616;
        while (true) {
            state1 ^= 0x661;
            l2: {
                switch (state1) {
                    case 14:
                        break l2;
                    case 49:
                        // This is a strict test, unlike getCallback's test on the same getter.
                        // With a level of exactly 0, getCallback returns the callback but no
                        // failure is delivered.
                        if (state < 0) {
                            state1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((MediationInitCallback) target).onFail((String) message);
                        break;
                    case 239:
                        {
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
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
            state1 = 1678;
        }
    }

    /**
     * Returns KSATInitManager.isEnabled for the target when BaiduCounterUtil.getCount() is
     * positive, and false otherwise. run uses this to decide between reporting success at once and
     * doing a full initialization.
     */
    public static boolean checkEnabled(Object target) {
        int state = BaiduCounterUtil.getCount();
        int state1 = 1616;
        while (true) {
            state1 ^= 0x661;
            l2: {
                boolean result;
                switch (state1) {
                    case 14:
                        break l2;
                    case 49:
                        // With a count of 0 or less, the result is false, so run takes the full
                        // initialization path even if the manager is in fact enabled.
                        if (state > 0) {
                            state1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        result = KSATInitManager.isEnabled((KSATInitManager) target);
                        break;
                    case 239:
                        {
                            result = false;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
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
            state1 = 1678;
        }
    }

    /**
     * Reads the callback field of a KSATInitManager$1 when KsHelper.getLevel() is 0 or less, and
     * otherwise returns null. Each of run's report paths treats that null as no callback and
     * returns without reporting.
     */
    public static MediationInitCallback getCallback(Object target) {
        int state = KsHelper.getLevel();
        int state1 = 1616;
        while (true) {
            state1 ^= 0x661;
            l2: {
                MediationInitCallback callback;
                switch (state1) {
                    case 14:
                        break l2;
                    case 49:
                        // Same getter as callFail but an inclusive test, so the two agree only for
                        // negative levels.
                        if (state <= 0) {
                            state1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        callback = ((KSATInitManager$1) target).callback;
                        break;
                    case 239:
                        {
                            callback = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
                                        continue;
                                    case 54:
                                        return callback;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return callback;
            }
            state1 = 1678;
        }
    }

    /**
     * Invokes onSuccess on the target when BiddingUtils.getState() is 0 or less; otherwise it does
     * nothing. run still returns afterward in both cases.
     */
    public static void callSuccess(Object target) {
        int state = BiddingUtils.getState();
        int state1 = 1616;
        while (true) {
            state1 ^= 0x661;
            l2: {
                switch (state1) {
                    case 14:
                        break l2;
                    case 49:
                        if (state <= 0) {
                            state1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((MediationInitCallback) target).onSuccess();
                        break;
                    case 239:
                        {
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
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
            state1 = 1678;
        }
    }

    /**
     * Fetches the manager's custom controller through KSATInitManager.getCustomController when
     * BaiduCounterUtil.getCount() is 0 or more, and returns null otherwise. run reads it once to
     * choose a branch and again for each builder setting.
     */
    public static KSATCustomController getCustomController(Object target) {
        int state = BaiduCounterUtil.getCount();
        int state1 = 1616;
        while (true) {
            state1 ^= 0x661;
            l2: {
                KSATCustomController controller;
                switch (state1) {
                    case 14:
                        break l2;
                    case 49:
                        // Shares its getter with checkEnabled but uses >=. A count of exactly 0
                        // therefore both disables the enabled check and still yields the
                        // controller.
                        if (state >= 0) {
                            state1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        controller = KSATInitManager.getCustomController((KSATInitManager) target);
                        break;
                    case 239:
                        {
                            controller = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
                                        continue;
                                    case 54:
                                        return controller;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return controller;
            }
            state1 = 1678;
        }
    }

    /**
     * Returns the stored Context when ToutiaoUtil.getIndex() is 0 or more, and null otherwise; the
     * result goes straight into initSdk.
     */
    public static Context getContext(Object target) {
        int state = ToutiaoUtil.getIndex();
        int state1 = 1616;
        while (true) {
            state1 ^= 0x661;
            l2: {
                Context context;
                switch (state1) {
                    case 14:
                        break l2;
                    case 49:
                        if (state >= 0) {
                            state1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        context = ((KSATInitManager$1) target).context;
                        break;
                    case 239:
                        {
                            context = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
                                        continue;
                                    case 54:
                                        return context;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return context;
            }
            state1 = 1678;
        }
    }

    /**
     * Returns the stored manager when CsjUtil.getOffset() is 0 or less, and null otherwise. run
     * passes this value to every manager-level helper, so a null here leads to null or false
     * results downstream.
     */
    public static KSATInitManager getManager(Object target) {
        int state = CsjUtil.getOffset();
        int state1 = 1616;
        while (true) {
            state1 ^= 0x661;
            l2: {
                KSATInitManager manager;
                switch (state1) {
                    case 14:
                        break l2;
                    case 49:
                        if (state <= 0) {
                            state1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        manager = ((KSATInitManager$1) target).manager;
                        break;
                    case 239:
                        {
                            manager = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
                                        continue;
                                    case 54:
                                        return manager;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return manager;
            }
            state1 = 1678;
        }
    }

    /**
     * Returns KSATInitManager.getLock for the target under the same CsjUtil.getOffset() <= 0 guard
     * as getManager. With a positive offset, both return null, and the synchronized statement in
     * run then throws NullPointerException.
     */
    public static Object getLock(Object target) {
        int state = CsjUtil.getOffset();
        int state1 = 1616;
        while (true) {
            state1 ^= 0x661;
            l2: {
                Object lock;
                switch (state1) {
                    case 14:
                        break l2;
                    case 49:
                        if (state <= 0) {
                            state1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        lock = KSATInitManager.getLock((KSATInitManager) target);
                        break;
                    case 239:
                        {
                            lock = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
                                        continue;
                                    case 54:
                                        return lock;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return lock;
            }
            state1 = 1678;
        }
    }

    /**
     * Returns the class's short table when SigmobUtil.getBase() is negative, and null otherwise;
     * it takes no target because the table is static.
     */
    public static short[] getShortTable() {
        int state = SigmobUtil.getBase();
        int state1 = 1616;
        while (true) {
            state1 ^= 0x661;
            l2: {
                short[] table;
                switch (state1) {
                    case 14:
                        break l2;
                    case 49:
                        if (state < 0) {
                            state1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        table = KSATInitManager$1.shortTable;
                        break;
                    case 239:
                        {
                            table = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
                                        continue;
                                    case 54:
                                        return table;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return table;
            }
            state1 = 1678;
        }
    }

    /**
     * Returns the stored app id when GdtHelper.getMode() is 0 or less, and null otherwise; the
     * builder then receives whatever this yields.
     */
    public static String getAppId(Object target) {
        int state = GdtHelper.getMode();
        int state1 = 1616;
        while (true) {
            state1 ^= 0x661;
            l2: {
                String appId;
                switch (state1) {
                    case 14:
                        break l2;
                    case 49:
                        if (state <= 0) {
                            state1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        appId = ((KSATInitManager$1) target).appId;
                        break;
                    case 239:
                        {
                            appId = null;
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
                                        continue;
                                    case 54:
                                        return appId;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return appId;
            }
            state1 = 1678;
        }
    }

    /**
     * Calls KSATInitManager.initManager on the target when TapHelper.getMask() is 0 or less. run
     * calls it after initSdk, whichever way initSdk turned out.
     */
    public static void initManager(Object target) {
        int state = TapHelper.getMask();
        int state1 = 1616;
        while (true) {
            state1 ^= 0x661;
            l2: {
                switch (state1) {
                    case 14:
                        break l2;
                    case 49:
                        if (state <= 0) {
                            state1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        KSATInitManager.initManager((KSATInitManager) target);
                        break;
                    case 239:
                        {
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        state2 = 1771;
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
            state1 = 1678;
        }
    }

    // Builds the Kuaishou SDK config under the manager's lock and reports the result to the callback
    @Override
    public final void run() {
        // The lock is held across the enabled check, the SDK call, initManager and the report.
        // Other code that synchronizes on the same object therefore cannot run between the check
        // and initManager.
        synchronized (getLock(getManager(this))) {
            // 1616 XOR 0x661 gives 49. True goes through 1709 to case 204, the immediate-success
            // path. False goes through 1678 to case 239, which builds and initializes.
            boolean ready = checkEnabled(getManager(this));
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        break;
                    case 49:
                        if (ready) {
                            state = 1709;
                            continue;
                        }
                        break;
                    case 204:
                        {
                            MediationInitCallback callback = getCallback(this);
                            // 1740 XOR 0x6dd gives 17. A non-null callback sets 1833, which XORs
                            // to 500. A null one sets 1802, which XORs to 471 and returns without
                            // any report.
                            int state1 = 1740;
                            while (true) {
                                state1 ^= 0x6dd;
                                switch (state1) {
                                    case 17:
                                        if (callback != null) {
                                            state1 = 1833;
                                            continue;
                                        }
                                        break;
                                    case 54:
                                        break;
                                    case 500:
                                        // Case 500 has no break, so after onSuccess control falls
                                        // into case 471's return and never reaches case 239.
                                        callSuccess(callback);
                                    case 471:
                                        return;
                                    default:
                                        continue;
                                }
                                state1 = 1802;
                            }
                        }
                    case 239:
                        {
                            // The config starts empty and gains the app id first; everything else
                            // depends on the custom controller.
                            SdkConfig.Builder builder = new SdkConfig.Builder();
                            AdxAdHelper.setAppId(builder, getAppId(this));
                            KSATCustomController controller = getCustomController(getManager(this));
                            // 1864 XOR 0x759 gives 17. A non-null controller sets 48736, which
                            // XORs to 47417, applying the controller's settings. A null one leaves
                            // l6 and sets 48705, which XORs to 47384. That case breaks out of the
                            // l7 switch straight to initSdk with only the app id set.
                            int state1 = 1864;
                            while (true) {
                                state1 ^= 0x759;
                                l6: {
                                    l7: switch (state1) {
                                        case 17:
                                            if (controller != null) {
                                                state1 = 48736;
                                                continue;
                                            }
                                            break l6;
                                        case 47384:
                                            break;
                                        case 47417:
                                            {
                                                // Each setting reads the controller again through
                                                // getCustomController(getManager(this)) instead of
                                                // reusing the local variable, so each read
                                                // re-evaluates the accessor guards.
                                                BiddingUtils.setCustomData(builder,
                                                        ToutiaoUtil.getCustomData(getCustomController(getManager(this))));
                                                KsHelper.setExtras(builder,
                                                        BaiduImpressionUtil.getExtras(getCustomController(getManager(this))));
                                                KuaishouHelper2.setUserInfo(builder,
                                                        SigmobUtil.getUserInfo(getCustomController(getManager(this))));
                                                KsCustomController ksController = KsHelper.getKsController(getCustomController(getManager(this)));
                                                // 48767 XOR 0xbe90 gives 239. A non-null Ks
                                                // controller sets 48860, which XORs to 76 and
                                                // installs it. A null one sets 48829, which XORs to
                                                // 45. Both leave l7 for the initSdk call.
                                                int state2 = 48767;
                                                while (true) {
                                                    state2 ^= 0xbe90;
                                                    switch (state2) {
                                                        case 14:
                                                            break;
                                                        case 45:
                                                            break l7;
                                                        case 76:
                                                            {
                                                                // Fetched again rather than taken from ksController;
                                                                // the null test above was made on the earlier read.
                                                                AdxAdHelper.setKsController(builder,
                                                                        KsHelper.getKsController(getCustomController(getManager(this))));
                                                                break l7;
                                                            }
                                                        case 239:
                                                            if (ksController != null) {
                                                                state2 = 48860;
                                                                continue;
                                                            }
                                                            break;
                                                        default:
                                                            continue;
                                                    }
                                                    state2 = 48829;
                                                }
                                            }
                                        case 47483:
                                            break l6;
                                        default:
                                            continue;
                                    }
                                    // Every build path ends here, whether the config holds only
                                    // the app id or the app id with all controller settings.
                                    boolean configured = BaiduSwitchHelper.initSdk(getContext(this),
                                            BaiduCounterUtil.getConfig(builder));
                                    // Runs before the result of initSdk is examined, so the
                                    // manager is updated even when initialization fails.
                                    initManager(getManager(this));
                                    // 48891 XOR 0xbf0c gives 503, which tests configured. True
                                    // sets 49635, which XORs to 32495, the success path. False
                                    // leaves the switch, sets 48953, which XORs to 53, the failure
                                    // path.
                                    int state2 = 48891;
                                    while (true) {
                                        state2 ^= 0xbf0c;
                                        switch (state2) {
                                            case 22:
                                                break;
                                            case 53:
                                                {
                                                    MediationInitCallback callback = getCallback(this);
                                                    // 49914 XOR 0xc30b gives 497. A non-null callback
                                                    // sets 50658, which XORs to 1769 and sends the
                                                    // failure. A null one sets 50627, which XORs to 1736
                                                    // and returns.
                                                    int state3 = 49914;
                                                    while (true) {
                                                        state3 ^= 0xc30b;
                                                        switch (state3) {
                                                            case 497:
                                                                if (callback != null) {
                                                                    state3 = 50658;
                                                                    continue;
                                                                }
                                                                break;
                                                            case 1711:
                                                                break;
                                                            case 1736:
                                                                return;
                                                            case 1769:
                                                                // The message is built from the static short table
                                                                // through TapHelper.getString. It is delivered only
                                                                // if callFail's own getLevel test also passes.
                                                                callFail(callback,
                                                                        TapHelper.getString(getShortTable(), 0,
                                                                        20, 754));
                                                                return;
                                                            default:
                                                                continue;
                                                        }
                                                        state3 = 50627;
                                                    }
                                                }
                                            // Case 503 is the entry point of this loop even though
                                            // it appears after case 53. Case 53 is reached only
                                            // from 503's fall-out through 48953.
                                            case 503:
                                                if (configured) {
                                                    state2 = 49635;
                                                    continue;
                                                }
                                                break;
                                            case 32495:
                                                {
                                                    // The boolean from checkReady is discarded; only the
                                                    // call on the manager matters here.
                                                    checkReady(getManager(this));
                                                    MediationInitCallback callback = getCallback(this);
                                                    // 49666 XOR 0xc213 gives 17. A non-null callback
                                                    // sets 49759, which XORs to 76 and reports success.
                                                    // A null one sets 49728, which XORs to 83 and
                                                    // returns.
                                                    int state3 = 49666;
                                                    while (true) {
                                                        state3 ^= 0xc213;
                                                        switch (state3) {
                                                            case 17:
                                                                if (callback != null) {
                                                                    state3 = 49759;
                                                                    continue;
                                                                }
                                                                break;
                                                            case 50:
                                                                break;
                                                            case 76:
                                                                {
                                                                    callSuccess(callback);
                                                                    // 49790 XOR 0xc28f gives 241, which sets 49821; that
                                                                    // XORs to 18, which returns. The loop ends after one
                                                                    // hop.
                                                                    int state4 = 49790;
                                                                    while (true) {
                                                                        state4 ^= 0xc28f;
                                                                        switch (state4) {
                                                                            case 18:
                                                                                return;
                                                                            case 241:
                                                                                state4 = 49821;
                                                                                continue;
                                                                            default:
                                                                                continue;
                                                                        }
                                                                    }
                                                                }
                                                            case 83:
                                                                return;
                                                            default:
                                                                continue;
                                                        }
                                                        state3 = 49728;
                                                    }
                                                }
                                            default:
                                                continue;
                                        }
                                        state2 = 48953;
                                    }
                                }
                                state1 = 48705;
                            }
                        }
                    default:
                        continue;
                }
                state = 1678;
            }
        }
    }
}
