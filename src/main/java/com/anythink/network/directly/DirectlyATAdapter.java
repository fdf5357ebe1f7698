/*
 * Supplies the network name for this Adx-based adapter: getNetworkName passes the eight-entry
 * table, from index 0 with length 8, to KsHelper.decodeText under this class's own key. The table
 * is only handed over when AdxAdHelper reports a positive limit, so otherwise decodeText receives
 * null.
 */
package com.anythink.network.directly;

import com.anythink.network.adx.AdxATAdapter;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.ks.KsHelper;

public class DirectlyATAdapter extends AdxATAdapter {
    private static final short[] encodedName = {844, 865, 890, 877, 875, 892, 868, 881};

    @Override
    public String getNetworkName() {
        return KsHelper.decodeText(getEncodedName(), 0, 8, 776);
    }

    // Returns the encoded name when the limit is positive, otherwise null.
    public static short[] getEncodedName() {
        int limit = AdxAdHelper.getLimit();
        int i = 1616;
        while (true) {
            // From 1616, XOR with 1633 gives 49, so the first pass always goes to the limit test.
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    continue;
                case 49:
                    if (limit > 0) {
                        // 1709 XOR 1633 is 204, so the next pass returns the table.
                        i = 1709;
                        continue;
                    }
                    i = 1678;
                    continue;
                case 204:
                    return encodedName;
                case 239:
                    // Reached via 1678 XOR 1633 = 239; the inner loop steps 1740 to 17, then 1771
                    // to 54, returning this null.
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
