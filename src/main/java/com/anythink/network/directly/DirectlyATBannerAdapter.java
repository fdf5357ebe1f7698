/*
 * Gives the banner adapter built on the Adx banner adapter its network name: getNetworkName hands
 * all eight table entries, offset 0, to CsjHelper.decodeText with a key used only here. Whether
 * the table or null reaches that call depends on ToutiaoUtil.getLimit(), checked inside
 * getEncodedName.
 */
package com.anythink.network.directly;

import com.anythink.network.adx.AdxATBannerAdapter;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.toutiao.ToutiaoUtil;

public class DirectlyATBannerAdapter extends AdxATBannerAdapter {
    private static final short[] encodedName = {1095, 1130, 1137, 1126, 1120, 1143, 1135, 1146};

    @Override
    public String getNetworkName() {
        return CsjHelper.decodeText(getEncodedName(), 0, 8, 1027);
    }

    // Returns the encoded name when the limit is positive, otherwise null.
    public static short[] getEncodedName() {
        int limit = ToutiaoUtil.getLimit();
        int i = 1616;
        while (true) {
            // The start value 1616 XORed with 1633 is 49, which is the limit check.
            i ^= 1633;
            switch (i) {
                case 14:
                    i = 1678;
                    continue;
                case 49:
                    if (limit > 0) {
                        // A positive limit sets 1709; XOR gives 204, returning encodedName.
                        i = 1709;
                        continue;
                    }
                    i = 1678;
                    continue;
                case 204:
                    return encodedName;
                case 239:
                    // A limit of zero or less leads here, since 1678 XOR 1633 is 239; inner values
                    // 1740→17 and 1771→54 end in returning null.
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
