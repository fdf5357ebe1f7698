/*
 * Handles the two outcomes of a mediation SDK initialization for a KSATAdapter. On success it
 * collects the callback's stored map, the adapter, the adapter's context and its load flag, then
 * hands them to KSATAdapter.startLoad through loadAd. On failure it fetches an error code from
 * KsHelper and passes it, with the SDK's message, to notifyLoadFail. Each step goes through a
 * static helper that reads a guard integer from another helper class and either performs one field
 * read or call, or returns an empty result (null, 0 or nothing). The callback's two final fields,
 * set once in the constructor, are the only state these paths share.
 */
package com.anythink.network.ks;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;

import java.util.Map;

/**
 * One instance binds an adapter and its request map, so the init result can resume that adapter's
 * load.
 */
final class InitCallback implements MediationInitCallback {
    /**
     * Adapter whose load waits on initialization; it is read only through getAdapter.
     */
    final KSATAdapter adapter;
    /**
     * Raw map passed unchanged to startLoad as the load's parameters; it is read only through
     * getMap.
     */
    final Map map;

    InitCallback(KSATAdapter adapter, Map map) {
        this.adapter = adapter;
        this.map = map;
    }

    @Override
    public final void onSuccess() {
        String state = "\u06e3\u06e0";
        Context context = null;
        KSATAdapter adapter = null;
        KSATAdapter flagAdapter = null;
        int flag = 0;
        Map dataMap = null;
        // Each case stores one value and picks the next state key, which
        // BaiduSwitchHelper.stateCode turns into the integer matched below; the loop ends only
        // when a key maps to 1754534.
        while (true) {
            switch (BaiduSwitchHelper.stateCode((Object) state)) {
                case 1746848:
                    // Uses the adapter fetched separately into flagAdapter, not the one held in
                    // adapter, although both come from getAdapter(this).
                    flag = getFlag(flagAdapter);
                    state = "\u06e5\u06e5\u06e8";
                    continue;
                case 1748710:
                    flagAdapter = getAdapter(this);
                    state = "\u06df\u06e4\u06e5";
                    continue;
                case 56413:
                    adapter = getAdapter(this);
                    state = "\u06e1\u06e3\u06df";
                    continue;
                case 1748733:
                    context = contextOf(adapter);
                    state = "\u06e8\u06e2\u06e5";
                    continue;
                case 1752648:
                    // Receives whatever the other cases have stored so far; a value whose case has
                    // not run is still null or 0.
                    loadAd(adapter, context, dataMap, flag);
                    state = "\u06e7\u06e4\u06e3";
                    continue;
                case 1754534:
                    return;
                default:
                    // Codes no case matches, including the one for the starting key, land here, so
                    // this default is a real step that loads the map.
                    dataMap = getMap(this);
                    state = "\u06e1\u06e2\u06e7";
                    continue;
            }
        }
    }

    @Override
    public final void onFail(String errorMsg) {
        String state = "\u06df\u06e0\u06df";
        String error = null;
        KSATAdapter adapter = null;
        // Same pattern as onSuccess; the loop ends only when the key maps to 1755404.
        while (true) {
            switch (BaiduSwitchHelper.stateCode((Object) state)) {
                case 1748674:
                    // The code from KsHelper goes in as the error code, and the SDK's errorMsg
                    // goes in as the message.
                    notifyLoadFail(adapter, error, errorMsg);
                    state = "\u06e8\u06e1\u06e5";
                    continue;
                case 1754561:
                    // The error code is taken from KsHelper and does not depend on errorMsg.
                    error = KsHelper.errorCode();
                    state = "\u06e1\u06e1\u06e2";
                    continue;
                case 1755404:
                    return;
                default:
                    adapter = getAdapter(this);
                    state = "\u06e7\u06e5\u06df";
                    continue;
            }
        }
    }

    // Starts the load only when the guard value is negative.
    public static void loadAd(Object adapter, Object context, Object map, int flag) {
        // Read once before the loop; only its sign decides whether startLoad runs.
        int guard = BiddingUtils.guardValue();
        int state = 1616;
        while (true) {
            // On the first pass, 1616 ^ 1633 gives 49. Setting 1709 makes the next pass 1709 ^
            // 1633 = 204, the call case. The same two values drive every helper below.
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    // With guard -3 the state becomes 1709 and startLoad runs; with 0 or 5 the
                    // method returns without loading.
                    if (guard < 0) {
                        state = 1709;
                        break;
                    } else {
                        return;
                    }
                // adapter, context and map are cast here, so an object of another type raises
                // ClassCastException and a null adapter raises NullPointerException.
                case 204:
                    ((KSATAdapter) adapter).startLoad((Context) context, (Map) map, flag);
                    return;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
                default:
                    break;
            }
        }
    }

    // Returns the adapter's context when the guard value is not negative, otherwise null.
    public static Context contextOf(Object adapter) {
        // The guard's sign decides between returning the field and returning null; the test here
        // is the reverse of the one in loadAd.
        int guard = OnlineApiHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Zero counts as passing here, so guard 0 yields the context and -1 yields
                    // null.
                    if (guard >= 0) {
                        state = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    // Reads the field directly, so the adapter must be a non-null KSATAdapter.
                    return ((KSATAdapter) adapter).context;
                case 239:
                    Context context = null;
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return context;
                            default:
                                break;
                        }
                    }
            }
        }
    }

    // Returns the owning adapter when the guard value is negative, otherwise null.
    public static KSATAdapter getAdapter(Object callback) {
        int guard = KsHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    // Only a negative guard such as -1 reaches case 204; 0 and above give null,
                    // which onSuccess and onFail then carry into their later steps.
                    if (guard >= 0) {
                        return null;
                    }
                    state = 1709;
                    break;
                case 204:
                    // onSuccess and onFail both pass this, so the cast holds for those calls.
                    return ((InitCallback) callback).adapter;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            default:
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }
    }

    // Returns the adapter's load flag when the guard value is not positive, otherwise 0.
    public static int getFlag(Object adapter) {
        // Sign test against zero: guard 0 or -2 proceeds, while guard 1 returns 0.
        int guard = AdxHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return 0;
                case 49:
                    if (guard > 0) {
                        return 0;
                    }
                    state = 1709;
                    break;
                case 204:
                    // Delegates to the static KSATAdapter.getLoadFlag instead of reading a field.
                    return KSATAdapter.getLoadFlag((KSATAdapter) adapter);
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            default:
                                break;
                            case 54:
                                return 0;
                        }
                    }
            }
        }
    }

    // Reports the load failure only when the guard value is not positive.
    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        int guard = SigmobUtil.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    // A positive guard, for example 2, drops the failure report entirely; 0 or
                    // below reaches case 204.
                    if (guard > 0) {
                        return;
                    }
                    state = 1709;
                    break;
                // Both arguments are cast to String, so the error code from KsHelper must be a
                // String or null.
                case 204:
                    ((KSATAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
                    return;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            default:
                                break;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    // Returns the stored map when the guard value is not positive, otherwise null.
    public static Map getMap(Object callback) {
        // Same sign rule as getFlag: zero or negative returns the field.
        int guard = AdErrorCodes.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (guard <= 0) {
                        state = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    // Returns the stored reference itself, so startLoad receives the same map
                    // object the constructor was given.
                    return ((InitCallback) callback).map;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            default:
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }
    }
}
