/*
 * Handles the reward event of a rewarded ad for GDTATRewardedVideoAdapter. onReward makes sure the
 * adapter's extras map exists, copies one value out of the reward map into it, and then tells the
 * adapter's listener that a reward was earned. Each access goes through a static helper that steps
 * from this object to its enclosing GDTATRewardedVideoAdapter$3 and on to the adapter, so the
 * adapter's extras field and listener are the state shared with the rest of the adapter. Every
 * helper runs the same small dispatch loop. In it, the result of a key() call on another class
 * decides whether the real step runs or a null or no-op comes back instead.
 */
package com.anythink.network.gdt;

import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.tap.FormatValidator;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.ads.interstitial2.ADRewardListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Reward listener built with its enclosing GDTATRewardedVideoAdapter$3. It keeps no state besides
 * that link and the static array below.
 */
final class GDTATRewardedVideoAdapter$3$2 implements ADRewardListener {
    /**
     * Source for the two map keys used in onReward, read only through getEncodedData. The reads
     * use the argument pairs 0,7 and 7,12, and 7 + 12 equals the array's 19 entries.
     */
    private static final short[] encodedData = {2411, 2413, 2430, 2417, 2412, 2390, 2427, 1858, 1857, 1873, 1914, 1873, 1879, 1860, 1867, 1878, 1914, 1868, 1857};
    /**
     * Link to the enclosing object. getOuter reads it, and getAdapter reaches from it to the
     * adapter whose extras and listener onReward uses.
     */
    final GDTATRewardedVideoAdapter$3 outer;

    GDTATRewardedVideoAdapter$3$2(GDTATRewardedVideoAdapter$3 parent) {
        this.outer = parent;
    }

    /**
     * Runs on the reward callback, and the order of its steps matters. The extras map is created
     * before it is read, so the put has a map to write into whenever getExtras returns one. The
     * listener is notified only after the reward value has been stored.
     */
    @Override
    public final void onReward(Map<String, Object> rewardMap) {
        // A missing extras map is replaced with a new empty HashMap. An existing map is kept, so
        // entries already in it stay.
        if (getExtras(getAdapter(getOuter(this))) == null) {
            setExtras(getAdapter(getOuter(this)), new HashMap<>());
        }

        Map extras = getExtras(getAdapter(getOuter(this)));
        // Looks up a value in the reward map under a key built from encodedData with arguments 0
        // and 7. The next line stores that value unchanged in extras under a second key built with
        // arguments 7 and 12.
        Object value = BaiduCounterUtil.getValue(rewardMap, FormatValidator.readChars(getEncodedData(), 0, 7, 2335));
        MapHelper.put(extras, AdErrorCodes.readChars(getEncodedData(), 7, 12, 1829), value);
        // The listener fetched here is used only for the null test. The object actually notified
        // is fetched again through getCallback, which reads the same AdxAdHelper.key() but accepts
        // zero or above, where getListener accepts only values above zero.
        CustomRewardedVideoEventListener listener = getListener(getAdapter(getOuter(this)));
        if (listener != null) {
            notifyReward(getCallback(getAdapter(getOuter(this))));
        }
    }

    /**
     * Returns the adapter held by the given GDTATRewardedVideoAdapter$3 only when
     * KuaishouHelper2.key() is zero or below; otherwise it returns null. On the reading path, obj
     * must be of that type or the cast throws ClassCastException.
     */
    public static GDTATRewardedVideoAdapter getAdapter(Object obj) {
        int key = KuaishouHelper2.key();
        // Dispatch starts here. 1616 ^ 0x661 is 49, the branching case. From there, 1709 ^ 0x661
        // gives 204, which does the step, and 1678 ^ 0x661 gives 239, which skips it.
        int state = 1616;
        GDTATRewardedVideoAdapter adapter = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                // Setting state to 14 does not return at once. The next pass turns it into 1647,
                // which falls to default, and the pass after that turns it back into 14, which
                // returns.
                case 14:
                    return adapter;
                case 49:
                    // A key above zero picks 1678, which becomes case 239 and yields the null
                    // result.
                    if (key > 0) {
                        state = 1678;
                    } else {
                        state = 1709;
                    }
                    break;
                case 204:
                    adapter = ((GDTATRewardedVideoAdapter$3) obj).adapter;
                    state = 14;
                    break;
                case 239:
                    adapter = null;
                    // Inner loop: 1740 ^ 0x6dd is 17, which moves it to 1771. Then 1771 ^ 0x6dd is
                    // 54, which sets state to 14, so this branch ends the method with the null
                    // already assigned.
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                state = 14;
                                break;
                            default:
                                break;
                        }
                        if (state == 14) {
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Calls onReward() on the given listener only when BaiduImpressionUtil.key() is below zero.
     * For any other key it returns without calling. On the calling path, obj must be a
     * CustomRewardedVideoEventListener.
     */
    public static void notifyReward(Object obj) {
        int key = BaiduImpressionUtil.key();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    // A negative key picks 1709, which becomes case 204 and makes the call. Zero
                    // or above picks 1678, which becomes 239, a plain return.
                    if (key < 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    ((CustomRewardedVideoEventListener) obj).onReward();
                    state = 14;
                    break;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                state = 14;
                                break;
                            default:
                                break;
                        }
                        if (state == 14) {
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads the adapter's extras map through GDTATRewardedVideoAdapter.getExtras only when
     * BiddingUtils.key() is below zero. Otherwise it returns null, which onReward treats the same
     * as a missing map.
     */
    public static Map getExtras(Object obj) {
        int key = BiddingUtils.key();
        int state = 1616;
        Map map = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return map;
                case 49:
                    if (key < 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    map = GDTATRewardedVideoAdapter.getExtras((GDTATRewardedVideoAdapter) obj);
                    state = 14;
                    break;
                case 239:
                    map = null;
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                state = 14;
                                break;
                            default:
                                break;
                        }
                        if (state == 14) {
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads the outer link of a GDTATRewardedVideoAdapter$3$2 when AdxUtil.key() is zero or below.
     * A positive key gives null.
     */
    public static GDTATRewardedVideoAdapter$3 getOuter(Object obj) {
        int key = AdxUtil.key();
        int state = 1616;
        GDTATRewardedVideoAdapter$3 outer = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return outer;
                case 49:
                    if (key <= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    outer = ((GDTATRewardedVideoAdapter$3$2) obj).outer;
                    state = 14;
                    break;
                case 239:
                    outer = null;
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                state = 14;
                                break;
                            default:
                                break;
                        }
                        if (state == 14) {
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Fetches the adapter's listener through GDTATRewardedVideoAdapter.getListener when
     * AdxAdHelper.key() is above zero. Otherwise it returns null, and onReward then skips the
     * notification.
     */
    public static CustomRewardedVideoEventListener getListener(Object obj) {
        int key = AdxAdHelper.key();
        int state = 1616;
        CustomRewardedVideoEventListener listener = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return listener;
                case 49:
                    if (key > 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    listener = GDTATRewardedVideoAdapter.getListener((GDTATRewardedVideoAdapter) obj);
                    state = 14;
                    break;
                case 239:
                    listener = null;
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                state = 14;
                                break;
                            default:
                                break;
                        }
                        if (state == 14) {
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Hands out the static array when AdxUtil.key() is below zero and null otherwise. It reads the
     * same key as getOuter but uses < 0 where getOuter uses <= 0.
     */
    public static short[] getEncodedData() {
        int key = AdxUtil.key();
        int state = 1616;
        short[] encodedData = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return encodedData;
                case 49:
                    if (key < 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    encodedData = GDTATRewardedVideoAdapter$3$2.encodedData;
                    state = 14;
                    break;
                case 239:
                    encodedData = null;
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                state = 14;
                                break;
                            default:
                                break;
                        }
                        if (state == 14) {
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Assigns value, cast to Map, to the adapter's extras field when CsjHelper.key() is above
     * zero, and returns that map. Otherwise the field keeps its old content and null comes back.
     * onReward does not use the return value.
     */
    public static Map setExtras(Object obj, Object value) {
        int key = CsjHelper.key();
        int state = 1616;
        Map map = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return map;
                case 49:
                    if (key > 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    // The chained assignment gives the field and the returned result the same map
                    // object.
                    map = ((GDTATRewardedVideoAdapter) obj).extras = (Map) value;
                    state = 14;
                    break;
                case 239:
                    map = null;
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                state = 14;
                                break;
                            default:
                                break;
                        }
                        if (state == 14) {
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Fetches the listener through GDTATRewardedVideoAdapter.getListener when AdxAdHelper.key() is
     * zero or above, and returns null when it is negative. onReward passes the result straight to
     * notifyReward.
     */
    public static CustomRewardedVideoEventListener getCallback(Object obj) {
        int key = AdxAdHelper.key();
        int state = 1616;
        CustomRewardedVideoEventListener listener = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return listener;
                case 49:
                    if (key >= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    listener = GDTATRewardedVideoAdapter.getListener((GDTATRewardedVideoAdapter) obj);
                    state = 14;
                    break;
                case 239:
                    listener = null;
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                state = 14;
                                break;
                            default:
                                break;
                        }
                        if (state == 14) {
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
