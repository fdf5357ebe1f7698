package com.anythink.network.gdt;

import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.myoffer.FormatChecker;
import com.anythink.network.onlineapi.OnlineApiHelper;

public final class BuildConfig {
    private static final short[] encodedShorts = {
            1529,
            1518,
            1511,
            1518,
            1514,
            1528,
            1518,
            2268,
            2256,
            2258,
            2193,
            2270,
            2257,
            2246,
            2251,
            2263,
            2262,
            2257,
            2260,
            2193,
            2257,
            2266,
            2251,
            2248,
            2256,
            2253,
            2260,
            2193,
            2264,
            2267,
            2251,
            2744,
            2720,
            2748,
            2720,
            2749,
            2748,
            2720,
            2751
    };

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = FormatChecker.decodeString(BuildConfig.getEncodedShorts(), 0, 7, 0x58b);
    public static final String LIBRARY_PACKAGE_NAME = AdLoadFailHelper.decodeString(BuildConfig.getEncodedShorts(), 7, 24, 0x8bf);
    public static final String SDK_VERSION_NAME = AdxAdHelper.decodeString(BuildConfig.getEncodedShorts(), 31, 8, 0xa8e);

    // Hands out the encoded data only while the seed is non-negative.
    public static short[] getEncodedShorts() {
        int seed = OnlineApiHelper.getSeed();
        if (seed >= 0) {
            return encodedShorts;
        }
        return null;
    }
}
