package com.anythink.network.baidu;

import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.sigmob.SigmobUtil;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static final short[] encodedValues = new short[]{2646, 2625, 2632, 2625, 2629, 2647, 2625, 2221, 2209, 2211, 2272, 2223, 2208, 2231, 2234, 2214, 2215, 2208, 2213, 2272, 2208, 2219, 2234, 2233, 2209, 2236, 2213, 2272, 2220, 2223, 2215, 2218, 2235, 2101, 2093, 2097, 2093, 2096, 2097};
    public static final String BUILD_TYPE = GdtHelper.decodeString(getEncodedValues(), 0, 7, 2596);
    public static final String LIBRARY_PACKAGE_NAME = SigmobUtil.decodeString(getEncodedValues(), 7, 26, 2254);
    public static final String SDK_VERSION_NAME = SigmobUtil.decodeString(getEncodedValues(), 33, 6, 2051);

    public static short[] getEncodedValues() {
        int guard = AdErrorCodes.branchValue();
        short[] result = null;
        int state = 1616;

        while(true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return result;
                case 49:
                    if (guard < 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    return encodedValues;
                case 239:
                    state = 1740;

                    while(true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                            case 27:
                            default:
                                break;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }
}
