/*
 * Holds Klevin's network id and three string keys. Each key is built once, at class
 * initialisation, by a codec from a contiguous slice of configShorts.
 */
package com.anythink.network.klevin;

import com.anythink.network.adx.AdxStringCodec;
import com.anythink.network.csj.CsjConversions;
import com.anythink.network.sigmob.SigmobStringCodec;

public class KlevinATConst {
    public static final int NETWORK_FIRM_ID = 51;
    /**
     * Must stay above the three String constants: static initialisers run in textual order, so
     * declared later it would still be null when they are built. Its slices 0–15, 15–32 and 32–52
     * cover all 52 entries.
     */
    private static final short[] configShorts = {2046, 2041, 2032, 2019, 2044, 2043, 2036, 2033, 1994, 2045, 2032, 2044, 2034, 2045, 2017, 260, 259, 266, 281, 262, 257, 285, 266, 280, 270, 285, 267, 304, 283, 262, 258, 266, 2821, 2818, 2827, 2840, 2823, 2816, 2844, 2827, 2841, 2831, 2844, 2826, 2865, 2842, 2844, 2823, 2825, 2825, 2827, 2844};
    public static final String AD_HEIGHT = AdxStringCodec.decode(getConfigShorts(), 0, 15, 1941);
    public static final String REWARD_TIME = SigmobStringCodec.decode(getConfigShorts(), 15, 17, 367);
    public static final String REWARD_TRIGGER = AdxStringCodec.decode(getConfigShorts(), 32, 20, 2926);

    /**
     * Returns null when the guard check fails, and the codecs then receive null.
     */
    public static short[] getConfigShorts() {
        if (CsjConversions.guardValue() < 0) {
            return configShorts;
        }
        return null;
    }

    public static class DEBUGGER_CONFIG {
        /**
         * Same value, 51, as NETWORK_FIRM_ID.
         */
        public static final int Klevin_NETWORK = 51;
    }
}
