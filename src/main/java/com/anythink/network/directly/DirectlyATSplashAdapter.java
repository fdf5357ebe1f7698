/*
 * Provides the network name for the splash adapter that extends the Adx splash adapter:
 * getNetworkName gives BaiduCounterUtil.decodeText the eight-entry table from index 0 with its own
 * key. getEncodedName only returns the table when BaiduImpressionHelper.getLimit() is above zero;
 * for any other limit the decoder gets null instead.
 */
package com.anythink.network.directly;

import com.anythink.network.adx.AdxATSplashAdapter;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;

public class DirectlyATSplashAdapter extends AdxATSplashAdapter {
    private static final short[] encodedName = {1434, 1463, 1452, 1467, 1469, 1450, 1458, 1447};

    @Override
    public String getNetworkName() {
        return BaiduCounterUtil.decodeText(getEncodedName(), 0, 8, 1502);
    }

    // Returns the encoded name when the limit is positive, otherwise null.
    public static short[] getEncodedName() {
        int limit = BaiduImpressionHelper.getLimit();
        int i = 1616;
        while (true) {
            // 1616 XOR 1633 is 49, so the first pass evaluates the limit.
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    continue;
                case 49:
                    if (limit > 0) {
                        // Positive limit: 1709 XOR 1633 is 204 on the following pass, returning
                        // encodedName.
                        i = 1709;
                        continue;
                    }
                    i = 1678;
                    continue;
                case 204:
                    return encodedName;
                case 239:
                    // Otherwise 1678 XOR 1633 gives 239; the inner state runs 1740 to 17 and 1771
                    // to 54, where this null is returned.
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
