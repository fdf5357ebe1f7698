/*
 * A Runnable holds an interstitial adapter, a Context and a settings map, and when run asks an
 * init manager to initialise with that context and map, passing a callback. On success the
 * callback reads the adapter's loaded field and hands the adapter either to
 * OnlineApiHelper.handleLoaded or to SigmobATInterstitialAdapter.dispatchLoaded. A failure
 * reported to the callback, or any Throwable thrown while starting the init, ends in
 * SigmobATInterstitialAdapter.handleFail with a message from KsHelper.getErrorMessage. Field reads
 * and most forwarding calls go through static helpers, each gated by an integer flag read from a
 * helper class, so a helper whose gate is closed yields null, false or nothing, and later steps
 * receive that value.
 */
package com.anythink.network.sigmob;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.TapHelper;

import java.util.Map;

/**
 * The three final fields are set once by the constructor and are only read afterwards, through the
 * static accessors below and the callback created in run.
 */
final class SigmobATInterstitialAdapter$1 implements Runnable {
    /**
     * The adapter that receives the load or failure outcome; it is read through getAdapter here
     * and through the callback's own getAdapter.
     */
    final SigmobATInterstitialAdapter adapter;
    /**
     * Passed unchanged into the init call; read only through getContext.
     */
    final Context context;
    /**
     * Settings handed to the init call; read only through getMap, which returns the same
     * reference.
     */
    final Map map;

    // Each helper below does its work only when the flag check passes; otherwise it does nothing.
    public static void initSdk(Object obj, Object obj2, Object obj3, Object obj4) {
        // Casts its arguments to an init manager, Context, Map and callback and calls initSDK, but
        // only when OnlineApiHelper.getFlag() is zero or more; a negative flag returns without
        // initialising, so the callback is never invoked and the adapter hears nothing.
        int i;
        i = OnlineApiHelper.getFlag();
        int i2 = 1616;
        while (true) {
            // The state starts at 1616; 1616 XOR 1633 is 49, the flag test. A passing test stores
            // 1709, which XORs to 204 and runs the action; a failing test falls out to 1678, which
            // XORs to 239. Case 14 is not reached from these values.
            i2 ^= 1633;
            check: {
                switch (i2) {
                    case 14:
                        break check;
                    case 49:
                        if (i >= 0) {
                            i2 = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        ((SigmobATInitManager) obj).initSDK((Context) obj2, (Map) obj3, (MediationInitCallback) obj4);
                        return;
                    case 239:
                        {
                            // The inner loop walks 1740 XOR 1757 = 17, then 1771 XOR 1757 = 54,
                            // where it returns; this is the closed-gate exit, giving back the
                            // default value.
                            int i3 = 1740;
                            while (true) {
                                i3 ^= 1757;
                                switch (i3) {
                                    case 17:
                                        i3 = 1771;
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
            }
            // Reached only after a failed flag test; the next XOR turns 1678 into 239, the
            // closed-gate path.
            i2 = 1678;
        }
    }

    /**
     * Returns the stored Context only when TapHelper.getFlag() is zero or less; a positive flag
     * returns null, and that null is what run then passes to the init call.
     */
    public static Context getContext(Object obj) {
        int i;
        i = TapHelper.getFlag();
        int i2 = 1616;
        Context context = null;
        while (true) {
            i2 ^= 1633;
            check: {
                switch (i2) {
                    case 14:
                        break check;
                    case 49:
                        // The gate here is the opposite sign test to initSdk's, so both can pass
                        // together only when their flags are zero.
                        if (i <= 0) {
                            i2 = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        return ((SigmobATInterstitialAdapter$1) obj).context;
                    case 239:
                        {
                            int i3 = 1740;
                            while (true) {
                                i3 ^= 1757;
                                switch (i3) {
                                    case 17:
                                        i3 = 1771;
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
            }
            i2 = 1678;
        }
    }

    /**
     * Returns the stored map when KuaishouHelper.getFlag() is zero or more, otherwise null; the
     * same 49, 204 and 239 states as in initSdk decide the result.
     */
    public static Map getMap(Object obj) {
        int i;
        i = KuaishouHelper.getFlag();
        int i2 = 1616;
        Map map = null;
        while (true) {
            i2 ^= 1633;
            check: {
                switch (i2) {
                    case 14:
                        break check;
                    case 49:
                        if (i >= 0) {
                            i2 = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        return ((SigmobATInterstitialAdapter$1) obj).map;
                    case 239:
                        {
                            int i3 = 1740;
                            while (true) {
                                i3 ^= 1757;
                                switch (i3) {
                                    case 17:
                                        i3 = 1771;
                                        continue;
                                    case 54:
                                        return map;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
            }
            i2 = 1678;
        }
    }

    /**
     * Forwards the adapter, message and code to SigmobATInterstitialAdapter.handleFail, but only
     * when TapHelper.getFlag() is negative; a zero or positive flag drops the report. It is used
     * only from the catch in run.
     */
    public static void reportError(Object obj, Object obj2, Object obj3) {
        int i;
        i = TapHelper.getFlag();
        int i2 = 1616;
        while (true) {
            i2 ^= 1633;
            check: {
                switch (i2) {
                    case 14:
                        break check;
                    case 49:
                        if (i < 0) {
                            i2 = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        SigmobATInterstitialAdapter.handleFail((SigmobATInterstitialAdapter) obj, (String) obj2, (String) obj3);
                        return;
                    case 239:
                        {
                            int i3 = 1740;
                            while (true) {
                                i3 ^= 1757;
                                switch (i3) {
                                    case 17:
                                        i3 = 1771;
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
            }
            i2 = 1678;
        }
    }

    /**
     * Returns the stored adapter when KsHelper.getFlag() is zero or less, otherwise null; the
     * catch in run relies on it to name the adapter that receives the error.
     */
    public static SigmobATInterstitialAdapter getAdapter(Object obj) {
        int i;
        i = KsHelper.getFlag();
        int i2 = 1616;
        SigmobATInterstitialAdapter sigmobATInterstitialAdapter = null;
        while (true) {
            i2 ^= 1633;
            check: {
                switch (i2) {
                    case 14:
                        break check;
                    case 49:
                        if (i <= 0) {
                            i2 = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        return ((SigmobATInterstitialAdapter$1) obj).adapter;
                    case 239:
                        {
                            int i3 = 1740;
                            while (true) {
                                i3 ^= 1757;
                                switch (i3) {
                                    case 17:
                                        i3 = 1771;
                                        continue;
                                    case 54:
                                        return sigmobATInterstitialAdapter;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
            }
            i2 = 1678;
        }
    }

    /**
     * No argument is checked; nulls are stored as given and surface later, when the accessors
     * return them.
     */
    SigmobATInterstitialAdapter$1(SigmobATInterstitialAdapter sigmobATInterstitialAdapter, Context context, Map map) {
        this.adapter = sigmobATInterstitialAdapter;
        this.context = context;
        this.map = map;
    }

    /**
     * Starts the init with the manager from BaiduSwitchHelper.getInitManager(), which initSdk
     * casts to SigmobATInitManager. The callback is built here, so its outcome reaches the adapter
     * captured by this Runnable, and any Throwable thrown while starting is routed to the catch.
     */
    @Override
    public final void run() {
        try {
            initSdk(BaiduSwitchHelper.getInitManager(), getContext(this), getMap(this), new MediationInitCallback() {
                // Keeps the enclosing Runnable so the callback can reach its adapter after run has
                // returned; set in the initializer block and read only through getOuter.
                final SigmobATInterstitialAdapter$1 parent;

                {
                    parent = SigmobATInterstitialAdapter$1.this;
                }

                // Calls SigmobATInterstitialAdapter.dispatchLoaded on the adapter when
                // AdxAdHelper.getFlag() is zero or more; otherwise the load notice is dropped.
                public static void notifyLoaded(Object obj) {
                    int i;
                    i = AdxAdHelper.getFlag();
                    int i2 = 1616;
                    while (true) {
                        i2 ^= 1633;
                        check: {
                            switch (i2) {
                                case 14:
                                    break check;
                                case 49:
                                    if (i >= 0) {
                                        i2 = 1709;
                                        continue;
                                    }
                                    break check;
                                case 204:
                                    SigmobATInterstitialAdapter.dispatchLoaded((SigmobATInterstitialAdapter) obj);
                                    return;
                                case 239:
                                    {
                                        int i3 = 1740;
                                        while (true) {
                                            i3 ^= 1757;
                                            switch (i3) {
                                                case 17:
                                                    i3 = 1771;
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
                        }
                        i2 = 1678;
                    }
                }

                // Despite taking an Object, casts it to the enclosing Runnable and returns its
                // adapter field, gated on CsjUtil.getFlag() being zero or more; a negative flag
                // yields null. Inside the callback this shadows the outer getAdapter.
                public static SigmobATInterstitialAdapter getAdapter(Object obj) {
                    int i;
                    i = CsjUtil.getFlag();
                    int i2 = 1616;
                    SigmobATInterstitialAdapter sigmobATInterstitialAdapter = null;
                    while (true) {
                        i2 ^= 1633;
                        check: {
                            switch (i2) {
                                case 14:
                                    break check;
                                case 49:
                                    if (i < 0) {
                                        i2 = 1709;
                                        continue;
                                    }
                                    break check;
                                case 204:
                                    return ((SigmobATInterstitialAdapter$1) obj).adapter;
                                case 239:
                                    {
                                        int i3 = 1740;
                                        while (true) {
                                            i3 ^= 1757;
                                            switch (i3) {
                                                case 17:
                                                    i3 = 1771;
                                                    continue;
                                                case 54:
                                                    return sigmobATInterstitialAdapter;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                        i2 = 1678;
                    }
                }

                // Reads the adapter's loaded field when GdtListUtil.getFlag() is strictly
                // positive; a zero or negative flag returns false without touching the adapter,
                // which sends onSuccess down the dispatchLoaded branch.
                public static boolean isLoaded(Object obj) {
                    int i;
                    i = GdtListUtil.getFlag();
                    int i2 = 1616;
                    boolean z = false;
                    while (true) {
                        i2 ^= 1633;
                        check: {
                            switch (i2) {
                                case 14:
                                    break check;
                                case 49:
                                    if (i > 0) {
                                        i2 = 1709;
                                        continue;
                                    }
                                    break check;
                                case 204:
                                    // The cast means the argument must be the adapter itself, not
                                    // the Runnable; onSuccess supplies it by chaining getOuter and
                                    // getAdapter first.
                                    return ((SigmobATInterstitialAdapter) obj).loaded;
                                case 239:
                                    {
                                        int i3 = 1740;
                                        while (true) {
                                            i3 ^= 1757;
                                            switch (i3) {
                                                case 17:
                                                    i3 = 1771;
                                                    continue;
                                                case 54:
                                                    return z;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                        i2 = 1678;
                    }
                }

                // Same forwarding as reportError but gated on BaiduCounterUtil.getFlag() being
                // zero or more; onFail uses it, so callback failures and thrown errors reach
                // handleFail under different flags.
                public static void reportFail(Object obj, Object obj2, Object obj3) {
                    int i;
                    i = BaiduCounterUtil.getFlag();
                    int i2 = 1616;
                    while (true) {
                        i2 ^= 1633;
                        check: {
                            switch (i2) {
                                case 14:
                                    break check;
                                case 49:
                                    if (i >= 0) {
                                        i2 = 1709;
                                        continue;
                                    }
                                    break check;
                                case 204:
                                    SigmobATInterstitialAdapter.handleFail((SigmobATInterstitialAdapter) obj, (String) obj2, (String) obj3);
                                    return;
                                case 239:
                                    {
                                        int i3 = 1740;
                                        while (true) {
                                            i3 ^= 1757;
                                            switch (i3) {
                                                case 17:
                                                    i3 = 1771;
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
                        }
                        i2 = 1678;
                    }
                }

                // Picks a route by the adapter's loaded state: getOuter, then getAdapter, then
                // isLoaded. For example, loaded true moves the state 1616 to 49, then 1709 to 204,
                // and calls OnlineApiHelper.handleLoaded; false falls to 1678, which XORs to 239,
                // and calls notifyLoaded.
                @Override
                public final void onSuccess() {
                    boolean isLoaded = isLoaded(getAdapter(getOuter(this)));
                    int i = 1616;
                    while (true) {
                        i ^= 1633;
                        check: {
                            switch (i) {
                                case 14:
                                    break check;
                                case 49:
                                    // Unlike the helpers, the test here is the loaded value
                                    // itself, and the false path returns directly from case 239
                                    // with no inner loop.
                                    if (isLoaded) {
                                        i = 1709;
                                        continue;
                                    }
                                    break check;
                                case 204:
                                    // Called directly, with no flag gate of its own; the adapter
                                    // is looked up again rather than reused from the isLoaded
                                    // step, so each gate is evaluated a second time.
                                    OnlineApiHelper.handleLoaded(getAdapter(getOuter(this)));
                                    return;
                                case 239:
                                    // This dispatch still passes through notifyLoaded's
                                    // AdxAdHelper gate, so a closed gate there drops the notice
                                    // even though onSuccess chose this branch.
                                    notifyLoaded(getAdapter(getOuter(this)));
                                    return;
                                default:
                                    continue;
                            }
                        }
                        i = 1678;
                    }
                }

                // Returns the parent Runnable when BaiduCounterUtil.getFlag() is zero or more,
                // otherwise null; the same flag also gates reportFail, so when it is negative the
                // chain from onFail gets no parent and no report is sent.
                SigmobATInterstitialAdapter$1 getOuter(Object obj) {
                    SigmobATInterstitialAdapter$1 sigmobATInterstitialAdapter$1 = null;
                    int i;
                    i = BaiduCounterUtil.getFlag();
                    int i2 = 1616;
                    while (true) {
                        i2 ^= 1633;
                        check: {
                            switch (i2) {
                                case 14:
                                    break check;
                                case 49:
                                    if (i >= 0) {
                                        i2 = 1709;
                                        continue;
                                    }
                                    break check;
                                case 204:
                                    return this.parent;
                                case 239:
                                    {
                                        int i3 = 1740;
                                        while (true) {
                                            i3 ^= 1757;
                                            switch (i3) {
                                                case 17:
                                                    i3 = 1771;
                                                    continue;
                                                case 54:
                                                    return sigmobATInterstitialAdapter$1;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                        i2 = 1678;
                    }
                }

                @Override
                public final void onFail(String str) {
                    // The locals start null and are filled one case at a time, so reportFail sees
                    // whatever the earlier cases stored before it runs.
                    String str2 = null;
                    // The starting key and each following key are mapped to case numbers by
                    // BaiduSwitchHelper.getSwitchKey; the order of the steps comes from that
                    // mapping, not from the order of the cases.
                    String key = "\u06e1\u06e2\u06e0";
                    SigmobATInterstitialAdapter adapter = null;
                    SigmobATInterstitialAdapter$1 outer = null;
                    // Each state key selects the next step until the return case is reached.
                    while (true) {
                        // Every branch except the return stores a new key and loops again, so the
                        // loop ends only when a key maps to the return case.
                        switch (BaiduSwitchHelper.getSwitchKey(key)) {
                            case 1747748:
                                return;
                            case 1750631:
                                // Hands the adapter, the message fetched from KsHelper and the
                                // string the init reported to handleFail through the
                                // BaiduCounterUtil gate.
                                reportFail(adapter, str2, str);
                                key = "\u06e0\u06e2\u06e6";
                                continue;
                            case 1750813:
                                // Looks up the adapter from the stored parent with the callback's
                                // own getAdapter, so a null parent or a closed CsjUtil gate leaves
                                // the adapter null.
                                adapter = getAdapter(outer);
                                key = "\u06e3\u06e8\u06e5";
                                continue;
                            case 1750816:
                                // The message comes from KsHelper rather than from the failure
                                // string; the failure string is passed on unchanged as the third
                                // argument.
                                str2 = KsHelper.getErrorMessage();
                                key = "\u06e3\u06e2\u06e6";
                                continue;
                            default:
                                // Any key without its own case lands here, fetching the parent
                                // Runnable and then moving on.
                                outer = getOuter(this);
                                key = "\u06e3\u06e8\u06e2";
                                continue;
                        }
                    }
                }
            });
        } catch (Throwable e) {
            // Builds its report from the adapter via the outer getAdapter, a message from
            // KsHelper.getErrorMessage and a code from AdErrorCodes.fromThrowable, then sends it
            // through reportError's TapHelper gate; the Throwable is not rethrown, so run always
            // returns normally.
            reportError(getAdapter(this), KsHelper.getErrorMessage(), AdErrorCodes.fromThrowable(e));
        }
    }
}
