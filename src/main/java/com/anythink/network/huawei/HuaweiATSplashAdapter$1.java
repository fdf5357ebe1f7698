/*
 * Receives the result of a mediation SDK initialization and hands it to the splash adapter that
 * created it. The constructor stores an adapter, a Context and a Map. onSuccess reads all three
 * back through the static getters and passes them to startLoad, which calls
 * HuaweiATSplashAdapter.access$7500. onFail pairs the SDK's failure string with a message from
 * KsHelper.getMessage and reports both through notifyLoadFail. In each static helper, a check
 * value from a helper class decides whether the real call runs or a default is returned.
 */
package com.anythink.network.huawei;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.onlineapi.OnlineApiHelper;

import java.util.Map;

/**
 * Handles the result of the mediation SDK initialization.
 */
final class HuaweiATSplashAdapter$1 implements MediationInitCallback {
    /**
     * Adapter that receives the load start or the failure; set in the constructor and read in this
     * class only through getAdapter.
     */
    final HuaweiATSplashAdapter adapter;

    /**
     * Context passed unchanged to the adapter's load call in onSuccess.
     */
    final Context context;

    /**
     * Raw Map passed together with the Context to the adapter's load call; because the type is
     * untyped, no key or value types are checked here.
     */
    final Map map;

    HuaweiATSplashAdapter$1(HuaweiATSplashAdapter huaweiATSplashAdapter, Context context, Map map) {
        this.adapter = huaweiATSplashAdapter;
        this.context = context;
        this.map = map;
    }

    /**
     * Start state 1616 ^ 0x661 = 49, where the sign of check chooses the branch. For check >= 0
     * the state becomes 1709, and 1709 ^ 0x661 = 204 returns the adapter field. For check < 0 it
     * becomes 1678, and 1678 ^ 0x661 = 239 enters an inner loop (1740 ^ 0x6dd = 17, then 1771 ^
     * 0x6dd = 54) that returns null. A non-null argument of another type throws
     * ClassCastException.
     */
    public static HuaweiATSplashAdapter getAdapter(Object callback) {
        int check = BaiduImpressionHelper.getCheckValue();
        int state = 1616;
        while (true) {
            switch (state ^ 0x661) {
                case 204 :
                    return ((HuaweiATSplashAdapter$1) callback).adapter;
                case 239 :
                    HuaweiATSplashAdapter huaweiATSplashAdapter = null;
                    int innerState = 1740;
                    while (true) {
                        switch (innerState ^ 0x6dd) {
                            case 54 :
                                return huaweiATSplashAdapter;
                            case 17 :
                                innerState = 1771;
                                break;
                        }
                    }

                case 49 :
                    if (check < 0) {
                        state = 1678;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 14 :
                    state = 1678;
                    break;
            }
        }
    }

    /**
     * Follows the same state walk as getAdapter: a non-negative OnlineApiHelper check returns the
     * context field, and a negative one returns null.
     */
    public static Context getContext(Object callback) {
        int check = OnlineApiHelper.getCheckValue();
        int state = 1616;
        while (true) {
            switch (state ^ 0x661) {
                case 204 :
                    return ((HuaweiATSplashAdapter$1) callback).context;
                case 239 :
                    Context result = null;
                    int innerState = 1740;
                    while (true) {
                        switch (innerState ^ 0x6dd) {
                            case 54 :
                                return result;
                            case 17 :
                                innerState = 1771;
                                break;
                        }
                    }

                case 49 :
                    if (check < 0) {
                        state = 1678;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 14 :
                    state = 1678;
                    break;
            }
        }
    }

    /**
     * The test here is check <= 0, so a check of zero also leads to state 1678 and a null result;
     * only a positive value returns the map field.
     */
    public static Map getMap(Object callback) {
        int check = GdtListUtil.getCheckValue();
        int state = 1616;
        while (true) {
            switch (state ^ 0x661) {
                case 204 :
                    return ((HuaweiATSplashAdapter$1) callback).map;
                case 239 :
                    Map result = null;
                    int innerState = 1740;
                    while (true) {
                        switch (innerState ^ 0x6dd) {
                            case 54 :
                                return result;
                            case 17 :
                                innerState = 1771;
                                break;
                        }
                    }

                case 49 :
                    if (check <= 0) {
                        state = 1678;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 14 :
                    state = 1678;
                    break;
            }
        }
    }

    /**
     * Casts the arguments and calls access$7700 when BaiduSwitchHelper's check is non-negative. A
     * negative check reaches case 239 and returns without reporting anything.
     */
    public static void notifyLoadFail(Object huaweiATSplashAdapter, Object string, Object string2) {
        int check = BaiduSwitchHelper.getCheckValue();
        int state = 1616;
        while (true) {
            switch (state ^ 0x661) {
                case 204 :
                    HuaweiATSplashAdapter.access$7700((HuaweiATSplashAdapter) huaweiATSplashAdapter, (String) string, (String) string2);
                    return;
                case 239 :
                    return;
                case 49 :
                    if (check < 0) {
                        state = 1678;
                        break;
                    } else {
                        state = 1709;
                        break;
                    }
                case 14 :
                    state = 1678;
                    break;
            }
        }
    }

    /**
     * The test is written as check >= 0 leading to 1709, but the result matches the other helpers:
     * a non-negative GdtListUtil check calls access$7500, and a negative one returns without
     * starting a load.
     */
    public static void startLoad(Object huaweiATSplashAdapter, Object context, Object map) {
        int check = GdtListUtil.getCheckValue();
        int state = 1616;
        while (true) {
            switch (state ^ 0x661) {
                case 204 :
                    HuaweiATSplashAdapter.access$7500((HuaweiATSplashAdapter) huaweiATSplashAdapter, (Context) context, (Map) map);
                    return;
                case 239 :
                    return;
                case 49 :
                    if (check >= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 14 :
                    state = 1678;
                    break;
            }
        }
    }

    /**
     * Each case does one step and sets the next key: one reads the message, one fetches the
     * adapter, and the default branch calls notifyLoadFail with the adapter, that message and the
     * SDK's string. The locals start as null, so any of them not yet filled when the default
     * branch runs is passed on as null.
     */
    @Override
    public final void onFail(String string) {
        String message = null;
        HuaweiATSplashAdapter huaweiATSplashAdapter = null;
        String stateKey = "\u06e7\u06e1\u06e6";
        // Each step is chosen by the value computed from the current state key
        while (true) {
            switch (BaiduSwitchHelper.getStateKey(stateKey)) {
                case 1747749 :
                    return;
                case 1750625 :
                    message = KsHelper.getMessage();
                    stateKey = "\u06e8\u06df\u06e6";
                    break;
                case 1754444 :
                    stateKey = "\u06e3\u06e2\u06e0";
                    huaweiATSplashAdapter = getAdapter(this);
                    break;
                default:
                    notifyLoadFail(huaweiATSplashAdapter, message, string);
                    stateKey = "\u06e0\u06e2\u06e7";
                    break;
            }
        }
    }

    /**
     * The adapter, Context and Map are each fetched in their own case, and the default branch
     * hands them to startLoad. A getter whose check fails returns null, and that null is passed
     * straight into the load call.
     */
    @Override
    public final void onSuccess() {
        Map map = null;
        Context context = null;
        HuaweiATSplashAdapter huaweiATSplashAdapter = null;
        String stateKey = "\u06e0\u06e1\u06e5";
        // Each step is chosen by the value computed from the current state key
        while (true) {
            switch (BaiduSwitchHelper.getStateKey(stateKey)) {
                case 1747653 :
                    context = getContext(this);
                    stateKey = "\u06e0\u06e4\u06e8";
                    break;
                case 1747716 :
                    stateKey = "\u06e0\u06df\u06e4";
                    huaweiATSplashAdapter = getAdapter(this);
                    break;
                case 1747812 :
                    map = getMap(this);
                    stateKey = "\u06e6\u06e2\u06e7";
                    break;
                case 1751748 :
                    return;
                default:
                    startLoad(huaweiATSplashAdapter, context, map);
                    stateKey = "\u06e4\u06e7\u06e7";
                    break;
            }
        }
    }
}
