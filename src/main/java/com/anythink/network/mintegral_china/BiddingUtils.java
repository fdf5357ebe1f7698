package com.anythink.network.mintegral_china;

import com.anythink.network.mimo.MimoATInitManager;
import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class BiddingUtils {
    public static MimoATInitManager adapterKey() { return MimoATInitManager.getInstance(); }
    public static MimoATInitManager getInitManager() { return MimoATInitManager.getInstance(); }
    public static MimoATInitManager getInstance() { return MimoATInitManager.getInstance(); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static int getFlag() { return -1; }
    public static int getSeed() { return -1; }
    public static int getState() { return -1; }
    public static int guard() { return -1; }
    public static int guardValue() { return -1; }
    public static int size(List l) { return l.size(); }
}
