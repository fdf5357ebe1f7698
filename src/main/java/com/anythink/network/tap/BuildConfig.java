package com.anythink.network.tap;

import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;

public final class BuildConfig {
    private static final short[] encodedValues = {3127, 3104, 3113, 3104, 3108, 3126, 3104, 2859, 2855, 2853, 2918, 2857, 2854, 2865, 2876, 2848, 2849, 2854, 2851, 2918, 2854, 2861, 2876, 2879, 2855, 2874, 2851, 2918, 2876, 2857, 2872, 813, 821, 809, 821, 808, 809};
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = CsjUtil.decodeString(getEncodedValues(), 0, 7, 3141);
    public static final String LIBRARY_PACKAGE_NAME = KuaishouHelper.decodeString(getEncodedValues(), 7, 24, 2888);
    public static final String SDK_VERSION_NAME = KuaishouHelper2.decodeString(getEncodedValues(), 31, 6, 795);

    // Yields null when the seed check fails.
    public static short[] getEncodedValues() {
        int seedJumpTest = GdtHelper.getSeed();
        if (seedJumpTest <= 0) {
            return encodedValues;
        }
        return null;
    }
}
