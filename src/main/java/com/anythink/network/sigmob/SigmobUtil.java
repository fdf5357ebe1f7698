package com.anythink.network.sigmob;

import android.util.Log;
import com.anythink.network.mintegral.MintegralATCustomController;
import com.anythink.network.mintegral.MintegralATInitManager;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class SigmobUtil {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String describe(MintegralATInitManager manager) { return manager.getNetworkName(); }
    public static boolean isAllowed(MintegralATCustomController controller) { return controller.isAllowed(2); }
    public static int branchSeed() { return -1; }
    public static int checkState() { return -1; }
    public static int flag() { return -1; }
    public static int getFlag() { return -1; }
    public static int getGuard() { return -1; }
    public static int getGuardValue() { return -1; }
    public static int getKeyG() { return -1; }
    public static int getSeed() { return -1; }
    public static int getSigmobValue() { return -1; }
    public static int getState() { return -1; }
    public static int getValue() { return -1; }
    public static int guard() { return -1; }
    public static int guardValue() { return -1; }
    public static int seed() { return -1; }
    public static int sigmobValue() { return -1; }
    public static int state() { return -1; }
    public static void log(String message) { Log.i("anythink", message); }
}
