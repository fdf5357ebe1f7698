package com.anythink.network.csj;

import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.gdt.GdtHelper;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static final short[] encodedShorts = {1606, 1617, 1624, 1617, 1621, 1607, 1617, 1390, 1378, 1376, 1315, 1388, 1379, 1396, 1401, 1381, 1380, 1379, 1382, 1315, 1379, 1384, 1401, 1402, 1378, 1407, 1382, 1315, 1390, 1406, 1383, 2625, 2649, 2629, 2649, 2628, 2629, 2649, 2630};
    public static final String BUILD_TYPE = CsjHelper.decodeText(getEncodedShorts(), 0, 7, 1588);
    public static final String LIBRARY_PACKAGE_NAME = GdtHelper.decodeText(getEncodedShorts(), 7, 24, 1293);
    public static final String SDK_VERSION_NAME = AdxUtil.decodeText(getEncodedShorts(), 31, 8, 2679);

    // Returns the encoded table when the limit is positive, otherwise null.
    public static short[] getEncodedShorts() {
        int limit = BaiduImpressionHelper.getLimit();
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    continue;
                case 49:
                    if (limit > 0) {
                        i = 1709;
                        continue;
                    }
                    i = 1678;
                    continue;
                case 204:
                    return encodedShorts;
                case 239:
                    short[] sArr = null;
                    int i2 = 1740;
                    while (true) {
                        i2 ^= 1757;
                        switch (i2) {
                            case 17:
                                i2 = 1771;
                                continue;
                            case 54:
                                return sArr;
                            default:
                                break;
                        }
                    }
                default:
                    continue;
            }
        }
    }
}
