/*
 * Handles the outcome of a TTAdNative express-ad request for a TTATBannerAdapter. On success it
 * stores the first returned TTNativeExpressAd, applies a slot value, refreshes the adapter and
 * releases the ad; on failure it reports an error code and message back to the adapter. The static
 * helpers each read or write one piece of adapter state: the captured adapter, the stored ad, the
 * slot value and the failure message. Each does so only when some helper's return value passes a
 * check, and returns null or 0 otherwise. The success path must call setAd before getAd,
 * setAdSlot, refreshAdapter and release, because those read back the ad that setAd stored.
 */
package com.anythink.network.toutiao;

import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.tap.FormatValidator;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Load listener tied to one banner adapter; the adapter given to the constructor receives every
 * success and failure report this listener produces.
 */
final class TTATBannerAdapter$1 implements TTAdNative.NativeExpressAdListener {
    /**
     * Holds the message text used when the ad list is null or empty; getEncodedData returns it to
     * BaiduSwitchHelper.decode together with the length 24, which equals this array's element
     * count.
     */
    private static final short[] encodedData = {2391, 2400, 2417, 2416, 2423, 2411, 2341, 2372, 2401, 2341, 2409, 2412, 2422,
            2417, 2341, 2412, 2422, 2341, 2400, 2408, 2421, 2417, 2428, 2347};
    /**
     * Final and set only in the constructor, so the listener can never switch to another adapter
     * between the request and the callback.
     */
    final TTATBannerAdapter adapter;

    TTATBannerAdapter$1(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Returns the adapter captured by a TTATBannerAdapter$1, but only when BiddingUtils.bidCode()
     * is negative. Tracing the states: 1616 ^ 0x661 = 49, so the flag is tested first; a negative
     * flag sets 1709, and 1709 ^ 0x661 = 204 reads the field and returns it. Otherwise 1678 ^
     * 0x661 = 239 runs an inner loop (1740 ^ 0x6dd = 17, then 1771 ^ 0x6dd = 54) that returns
     * null. Case 14 is not reached from these starting values.
     */
    public static TTATBannerAdapter getAdapter(Object o) {
        int bidCode = BiddingUtils.bidCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                TTATBannerAdapter adapter;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (bidCode < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        adapter = ((TTATBannerAdapter$1) o).adapter;
                        break;
                    case 239:
                        {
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

    /**
     * Uses the same state walk as getAdapter. It returns the adapter's stored ad through
     * TTATBannerAdapter.getAd when FormatValidator.validateFormat() is zero or negative, and
     * returns null otherwise.
     */
    public static TTNativeExpressAd getAd(Object o) {
        int validateFormat = FormatValidator.validateFormat();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                TTNativeExpressAd ad;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (validateFormat <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ad = TTATBannerAdapter.getAd((TTATBannerAdapter) o);
                        break;
                    case 239:
                        {
                            ad = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return ad;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return ad;
            }
            state = 1678;
        }
    }

    /**
     * Reads the adapter's adSlotValue field when BaiduCounterUtil.counter() is zero or more, and
     * returns 0 otherwise. onNativeExpressAdLoad compares the result with 0 to decide which value
     * goes to KsHelper.setAdSlot.
     */
    public static int getAdSlotValue(Object o) {
        int counter = BaiduCounterUtil.counter();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                int adSlotValue;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (counter >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        adSlotValue = ((TTATBannerAdapter) o).adSlotValue;
                        break;
                    case 239:
                        {
                            adSlotValue = 0;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return adSlotValue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return adSlotValue;
            }
            state = 1678;
        }
    }

    /**
     * Returns the encodedData array itself, not a copy, when AdxUtil.adxFlag() is negative, and
     * null otherwise.
     */
    public static short[] getEncodedData() {
        int adxFlag = AdxUtil.adxFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                short[] array;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (adxFlag < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        array = TTATBannerAdapter$1.encodedData;
                        break;
                    case 239:
                        {
                            array = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return array;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return array;
            }
            state = 1678;
        }
    }

    /**
     * Writes value into the adapter's expressAd field and returns it, but only when
     * KuaishouHelper.ksFlag() is positive; otherwise the field keeps its old value and null is
     * returned. Both casts happen inside the gated branch, so a wrongly typed argument only fails
     * when the write is attempted.
     */
    public static TTNativeExpressAd setAd(Object o, Object value) {
        int ksFlag = KuaishouHelper.ksFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                TTNativeExpressAd ad;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (ksFlag > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ad = ((TTATBannerAdapter) o).expressAd = (TTNativeExpressAd) value;
                        break;
                    case 239:
                        {
                            ad = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return ad;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return ad;
            }
            state = 1678;
        }
    }

    /**
     * Calls TTATBannerAdapter.access$11100 on the adapter when GdtListUtil.gdtCode() is positive,
     * and does nothing otherwise. The success path calls it after the slot value is applied and
     * before the ad is released.
     */
    public static void refreshAdapter(Object o) {
        int gdtCode = GdtListUtil.gdtCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (gdtCode > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        TTATBannerAdapter.access$11100((TTATBannerAdapter) o);
                        break;
                    case 239:
                        {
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
     * Forwards the code and message to the adapter's notifyATLoadFail when KuaishouHelper2.check()
     * is zero or negative. Both arguments are cast to String there, so callers must pass strings
     * or null.
     */
    public static void notifyLoadFailed(Object o, Object errorCode, Object errorMsg) {
        int check = KuaishouHelper2.check();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((TTATBannerAdapter) o).notifyATLoadFail((String) errorCode, (String) errorMsg);
                        break;
                    case 239:
                        {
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

    @Override
    public final void onError(int code, String msg) {
        // decode and adapter start as null and are filled by other branches before the notify
        // branch reads them.
        String decode = null;
        String switchKey = "\u06e6\u06e8\u06e1";
        TTATBannerAdapter adapter = null;
        // Each state string maps to one step of the error report
        while (true) {
            // BaiduSwitchHelper.switchKey turns the current key string into the case value, so the
            // order of steps comes from the numbers it returns for each string, not from the order
            // the cases are written in. Any key that maps to none of the listed numbers falls to
            // default, which loads the adapter.
            switch (BaiduSwitchHelper.switchKey((Object) switchKey)) {
                case 1748640:
                    // Builds the code handed to notifyLoadFailed from the SDK's numeric code,
                    // while the SDK's own msg is passed on unchanged as the message.
                    decode = CsjUtil.errorMessage(code);
                    switchKey = "\u06e1\u06e4\u06df";
                    continue;
                case 1748764:
                    // Uses the adapter and mapped code that the other branches stored; if this ran
                    // before them, both arguments would still be null.
                    notifyLoadFailed(adapter, decode, msg);
                    switchKey = "\u06e3\u06e7\u06e0";
                    continue;
                case 1750780:
                    // The only exit from the loop; every other branch sets a new key and
                    // continues.
                    return;
                default:
                    adapter = getAdapter(this);
                    switchKey = "\u06e1\u06e0\u06df";
                    continue;
            }
        }
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // State walk: 1616 ^ 0x661 = 49 tests the list. A non-null list goes to 1709 and then 204,
        // while a null list goes to 1678 and then 239, whose break leaves the switch and reaches
        // the failure report after it.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (list != null) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        {
                            // The size is checked in a nested walk. 1740 ^ 0x6dd = 17; a size
                            // above 0 sets 1833, and 1833 ^ 0x6dd = 500 takes the success path. An
                            // empty list breaks to 1802, and 1802 ^ 0x6dd = 471 reports failure.
                            // For example, a list of one ad reaches 500 and a list of none reaches
                            // 471.
                            int listSize = BiddingUtils.listSize(list);
                            int sizeState = 1740;
                            while (true) {
                                sizeState ^= 0x6dd;
                                switch (sizeState) {
                                    case 17:
                                        if (listSize > 0) {
                                            sizeState = 1833;
                                            continue;
                                        }
                                        break;
                                    case 54:
                                        break;
                                    case 471:
                                        // Reports an empty list with the same error code and
                                        // decoded message as the null-list case, so the report
                                        // does not tell the two apart.
                                        notifyLoadFailed(getAdapter(this), KsHelper.getErrorCode(),
                                                BaiduSwitchHelper.decode(getEncodedData(), 0, 24, 2309));
                                        return;
                                    case 500:
                                        {
                                            // Keeps only the first ad and ignores the rest of the
                                            // list. setAd must come first, because every later
                                            // call in this branch reads the ad back through getAd.
                                            setAd(getAdapter(this),
                                                    (TTNativeExpressAd) AdxUtil.getItem(list, 0));
                                            int adSlotValue = getAdSlotValue(getAdapter(this));
                                            // 1864 ^ 0x759 = 17 tests the slot value. Above 0 sets
                                            // 48736, and 48736 ^ 0x759 = 47417 applies the
                                            // adapter's own value; 0 or below breaks to 48705, and
                                            // 48705 ^ 0x759 = 47384 applies 0 instead. So a slot
                                            // value of 5 is passed on as 5, while 0 or -1 becomes
                                            // 0.
                                            int slotState = 1864;
                                            while (true) {
                                                slotState ^= 0x759;
                                                l7: {
                                                    switch (slotState) {
                                                        case 17:
                                                            if (adSlotValue > 0) {
                                                                slotState = 48736;
                                                                continue;
                                                            }
                                                            break l7;
                                                        case 47384:
                                                            // Handles a non-positive slot value by giving the ad
                                                            // 0; the break then leads to the refresh-and-release
                                                            // tail below.
                                                            KsHelper.setAdSlot(getAd(getAdapter(this)), 0);
                                                            break;
                                                        case 47417:
                                                            {
                                                                // Reads the slot value again through getAdSlotValue
                                                                // instead of reusing the local copy, so the current
                                                                // field value is passed.
                                                                KsHelper.setAdSlot(getAd(getAdapter(this)),
                                                                        getAdSlotValue(getAdapter(this)));
                                                                // 48767 ^ 0xbe90 = 239, which sets 48798, and 48798
                                                                // ^ 0xbe90 = 14 runs the same refresh-then-release
                                                                // tail as the zero-slot branch.
                                                                int finishState = 48767;
                                                                while (true) {
                                                                    finishState ^= 0xbe90;
                                                                    switch (finishState) {
                                                                        case 14:
                                                                            refreshAdapter(getAdapter(this));
                                                                            KsHelper.release(getAd(getAdapter(this)));
                                                                            return;
                                                                        case 239:
                                                                            finishState = 48798;
                                                                            continue;
                                                                        default:
                                                                            continue;
                                                                    }
                                                                }
                                                            }
                                                        case 47483:
                                                            break l7;
                                                        default:
                                                            continue;
                                                    }
                                                    // The adapter is refreshed before the ad is
                                                    // released, and both steps fetch the adapter and ad
                                                    // again through the gated accessors.
                                                    refreshAdapter(getAdapter(this));
                                                    KsHelper.release(getAd(getAdapter(this)));
                                                    return;
                                                }
                                                slotState = 48705;
                                            }
                                        }
                                    default:
                                        continue;
                                }
                                sizeState = 1802;
                            }
                        }
                    case 239:
                        break;
                    default:
                        continue;
                }
                // Reached only through state 239, that is, when the list was null.
                notifyLoadFailed(getAdapter(this), KsHelper.getErrorCode(),
                        BaiduSwitchHelper.decode(getEncodedData(), 0, 24, 2309));
                return;
            }
            state = 1678;
        }
    }
}
