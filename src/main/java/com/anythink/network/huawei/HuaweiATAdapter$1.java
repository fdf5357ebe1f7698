/*
 * Turns an init callback into a native ad load. On success, onSuccess gathers the adapter, context
 * and two maps captured at construction and passes them to loadNativeAdFor, which calls
 * loadNativeAd on the adapter. On failure, onFail starts no load and reports the message to the
 * adapter's load listener. Each static helper first reads a flag from a separate helper class and
 * does its work only if that flag passes a sign test; otherwise it returns null or does nothing.
 * All helpers step through a switch with a counter XORed by a fixed mask until they reach either
 * the read or the null return.
 */
package com.anythink.network.huawei;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.toutiao.ToutiaoUtil;

import java.util.Map;

final class HuaweiATAdapter$1 implements MediationInitCallback {
    /**
     * The adapter whose loadNativeAd runs after a successful init, and whose load listener
     * receives the init failure message.
     */
    final HuaweiATAdapter adapter;
    final Context context;
    /**
     * The first of two maps handed unchanged to loadNativeAd as its second argument; nothing in
     * this class reads its contents.
     */
    final Map map;
    /**
     * The second map, handed unchanged to loadNativeAd as its third argument.
     */
    final Map map1;

    /**
     * Stores all four references without null checks, so a null passed here reaches the getters
     * and, through them, loadNativeAd as it is.
     */
    HuaweiATAdapter$1(HuaweiATAdapter adapter, Context context, Map map, Map map2) {
        this.adapter = adapter;
        this.context = context;
        this.map = map;
        this.map1 = map2;
    }

    @Override
    public final void onSuccess() {
        // Each local stays null until its own state runs, and each getter can itself return null,
        // so loadNativeAdFor may receive null for any argument.
        Map map1 = null;
        String state = "\u06e7\u06df\u06e0";
        Map map = null;
        Context context = null;
        HuaweiATAdapter adapter = null;
        // Each state fetches one captured value; the last step starts the load.
        while (true) {
            // switchKey turns the state string into an int case, and each case sets the next
            // state. The loop ends only when a state maps to 1755493, so the chain stops only when
            // some step's next state maps there.
            switch (BaiduSwitchHelper.switchKey(state)) {
                case 56350:
                    map = HuaweiATAdapter$1.getMap(this);
                    state = "\u06e6\u06e0\u06e4";
                    break;
                case 1751494:
                    context = HuaweiATAdapter$1.getContext(this);
                    state = "\u06e1\u06df";
                    break;
                case 1751523:
                    // Passes whatever the states run so far have fetched; a value whose state has
                    // not run yet is still null here.
                    loadNativeAdFor(adapter, context, map, map1);
                    state = "\u06e8\u06e4\u06e1";
                    break;
                case 1754376:
                    adapter = HuaweiATAdapter$1.getAdapter(this);
                    state = "\u06e4\u06df\u06e1";
                    break;
                case 1755493:
                    return;
                // Any key without its own case lands here, so an unmapped state fetches map1 and
                // moves on instead of leaving the loop.
                default:
                    map1 = HuaweiATAdapter$1.getMap1(this);
                    state = "\u06e4\u06e0\u06df";
                    break;
            }
        }
    }

    /**
     * A failed init starts no load; its message goes to the adapter's load listener.
     */
    @Override
    public final void onFail(String errorMsg) {
        // The listener can be null, and then the init failure is dropped without any report.
        ATCustomLoadListener listener = HuaweiATAdapter.getLoadListener(adapter);
        if (listener != null) {
            // The first string argument comes from KsHelper.getString(), and the second is the
            // init failure message unchanged.
            HuaweiATAdapter.onAdLoadError(listener, KsHelper.getString(), errorMsg);
        }
    }

    // Returns the first captured map, or null when the flag check fails.
    public static Map getMap(Object instance) {
        // Worked trace: n2 starts at 1616, and 1616 ^ 0x661 = 49 runs the flag test. If n >= 0, n2
        // becomes 1709, and 1709 ^ 0x661 = 204 reads the field. Otherwise the fallback sets 1678,
        // and 1678 ^ 0x661 = 239 enters the inner loop.
        int n = AdxAdHelper.getFlag();
        int n2 = 1616;
        while (true) {
            n2 ^= 0x661;
            fallback: {
                Map map;
                switch (n2) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n >= 0) {
                            n2 = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        map = ((HuaweiATAdapter$1) instance).map;
                        break;
                    case 239:
                        {
                            map = null;
                            // The inner counter goes 1740 ^ 0x6dd = 17, then 1771 ^ 0x6dd = 54, so
                            // after two passes it returns the null set just above.
                            int n3 = 1740;
                            while (true) {
                                n3 ^= 0x6dd;
                                switch (n3) {
                                    case 17:
                                        n3 = 1771;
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
                // Reached only from case 204, so it returns the value just read from the field.
                return map;
            }
            n2 = 1678;
        }
    }

    // Returns the second captured map, or null when the flag check fails.
    public static Map getMap1(Object instance) {
        // Same walk as getMap, but the read needs n strictly above zero. With a flag of 0 this
        // returns null, while getMap would accept it.
        int n = ToutiaoUtil.getFlag();
        int n2 = 1616;
        while (true) {
            n2 ^= 0x661;
            fallback: {
                Map map;
                switch (n2) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n > 0) {
                            n2 = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        map = ((HuaweiATAdapter$1) instance).map1;
                        break;
                    case 239:
                        {
                            map = null;
                            int n3 = 1740;
                            while (true) {
                                n3 ^= 0x6dd;
                                switch (n3) {
                                    case 17:
                                        n3 = 1771;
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
                return map;
            }
            n2 = 1678;
        }
    }

    /**
     * Reads the adapter only when FormatValidator's flag is negative; a flag of zero or more
     * follows the fallback and returns null.
     */
    public static HuaweiATAdapter getAdapter(Object instance) {
        int n = FormatValidator.getFlag();
        int n2 = 1616;
        while (true) {
            n2 ^= 0x661;
            fallback: {
                HuaweiATAdapter adapter;
                switch (n2) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n < 0) {
                            n2 = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        adapter = ((HuaweiATAdapter$1) instance).adapter;
                        break;
                    case 239:
                        {
                            adapter = null;
                            int n3 = 1740;
                            while (true) {
                                n3 ^= 0x6dd;
                                switch (n3) {
                                    case 17:
                                        n3 = 1771;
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
            n2 = 1678;
        }
    }

    /**
     * Reads the context when AdLoadFailHelper's flag is zero or more; a negative flag returns null
     * through the inner loop.
     */
    public static Context getContext(Object instance) {
        int n = AdLoadFailHelper.getFlag();
        int n2 = 1616;
        while (true) {
            n2 ^= 0x661;
            fallback: {
                Context context;
                switch (n2) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n >= 0) {
                            n2 = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        context = ((HuaweiATAdapter$1) instance).context;
                        break;
                    case 239:
                        {
                            context = null;
                            int n3 = 1740;
                            while (true) {
                                n3 ^= 0x6dd;
                                switch (n3) {
                                    case 17:
                                        n3 = 1771;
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
            n2 = 1678;
        }
    }

    // Starts the native ad load on the adapter unless the flag check fails.
    public static void loadNativeAdFor(Object adapter, Object context, Object map, Object map1) {
        // The arguments arrive as Object and are cast only in case 204. If the flag test fails,
        // the inner loop returns before any cast or call.
        int n = GdtListUtil.getFlag();
        int n2 = 1616;
        while (true) {
            n2 ^= 0x661;
            fallback: {
                switch (n2) {
                    case 14:
                        break fallback;
                    case 49:
                        if (n >= 0) {
                            n2 = 1709;
                            continue;
                        }
                        break fallback;
                    // A wrong runtime type throws ClassCastException here, and a null adapter
                    // throws NullPointerException at the loadNativeAd call.
                    case 204:
                        ((HuaweiATAdapter) adapter).loadNativeAd((Context) context, (Map) map, (Map) map1);
                        break;
                    case 239:
                        {
                            int n3 = 1740;
                            while (true) {
                                n3 ^= 0x6dd;
                                switch (n3) {
                                    case 17:
                                        n3 = 1771;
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
                // Runs once loadNativeAd returns, so the load is started at most once per call.
                return;
            }
            n2 = 1678;
        }
    }
}
