/*
 * Names the network for the rewarded video adapter derived from the Adx rewarded video adapter:
 * all eight entries of a private table, starting at index 0, go to TapHelper.decodeText with a
 * per-class key. GdtListUtil.getLimit() decides inside getEncodedName whether that table or null
 * is passed on.
 */
package com.anythink.network.directly;

import com.anythink.network.adx.AdxATRewardedVideoAdapter;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.tap.TapHelper;

public class DirectlyATRewardedVideoAdapter extends AdxATRewardedVideoAdapter {
    private static final short[] encodedName = {2305, 2348, 2359, 2336, 2342, 2353, 2345, 2364};

    @Override
    public String getNetworkName() {
        return TapHelper.decodeText(getEncodedName(), 0, 8, 2373);
    }

    // Returns the encoded name when the limit is positive, otherwise null.
    public static short[] getEncodedName() {
        int limit = GdtListUtil.getLimit();
        int i = 1616;
        while (true) {
            // Each pass XORs the state with 1633; 1616 becomes 49, the branch that reads the
            // limit.
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    continue;
                case 49:
                    if (limit > 0) {
                        // Next pass: 1709 XOR 1633 = 204, which returns the table.
                        i = 1709;
                        continue;
                    }
                    i = 1678;
                    continue;
                case 204:
                    return encodedName;
                case 239:
                    // Zero or negative limit: 1678 XOR 1633 = 239 lands here, and the inner loop
                    // goes 1740 to 17, 1771 to 54, returning null.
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
