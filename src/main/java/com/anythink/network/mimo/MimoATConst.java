package com.anythink.network.mimo;

import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.directly.DirectlyHelper;

/**
 * Every decoded string here comes from shortData, which getShortTable returns only when
 * DirectlyHelper.getSeed() is positive.
 */
public class MimoATConst {

    public static String getNetworkVersion() {
        short[] shortValue2 = getShortTable();
        // Reads entries 0 to 4 of the table with key 2523.
        return BaiduCounterUtil.decodeString(shortValue2, 0, 5, 2523);
    }

    /**
     * Holds the same value as DEBUGGER_CONFIG.Mimo_NETWORK.
     */
    public static final int NETWORK_FIRM_ID = 49;

    // type of native ad; expressAd
    public static final int NATIVE_TYPE_NATIVE_EXPRESS = 1;
    // type of native ad to be rendered by yourself
    public static final int NATIVE_TYPE_SELF_RENDERING = 2;

    public static class DEBUGGER_CONFIG {
        public static final int Mimo_NETWORK = 49;
    }
    private static final short[] shortData = {2542, 2549, 2537, 2549, 2538};;

    public static short[] getShortTable() {
        int seed = DirectlyHelper.getSeed();
        // the encoded table is only handed out for a positive seed
        if (seed > 0) {
            return shortData;
        }
        return null;
    }
}
