package com.anythink.network.gdt;

import android.view.View;
import android.view.ViewGroup;
import com.anythink.network.klevin.KlevinATInitManager;
import com.anythink.network.mintegral.MintegralATCustomController;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.NativeListener;
import java.util.Map;
import java.util.Objects;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdLoadFailHelper {
    public static KlevinATInitManager getInitManager() { return KlevinATInitManager.getInstance(); }
    public static KlevinATInitManager getInstance() { return KlevinATInitManager.getInstance(); }
    public static KlevinATInitManager getNetworkKey() { return KlevinATInitManager.getInstance(); }
    public static String asString(Object o) { return Objects.toString(o, null); }
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeKey(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String formatError(String s) { return String.valueOf(s); }
    public static String getWidthKey() { return "key_width"; }
    public static String stringOf(Object o) { return String.valueOf(o); }
    public static View getChildAt(ViewGroup group, int index) { return group.getChildAt(index); }
    public static boolean isAllowed(MintegralATCustomController controller) { return controller.isAllowed(1); }
    public static int flag() { return 1; }
    public static int getFailValue() { return 1; }
    public static int getFlag() { return 1; }
    public static int getGate() { return 1; }
    public static int getLoadState() { return 1; }
    public static int getSeed() { return 1; }
    public static int getState() { return 1; }
    public static int guardCode() { return 1; }
    public static int guardCount() { return 1; }
    public static int guardValue() { return 1; }
    public static int seed() { return 1; }
    public static int state() { return 1; }
    public static void clearNativeListener(MBNativeHandler handler, Object listener) { handler.setAdListener((NativeListener.NativeAdListener) listener); }
    public static void putExtra(Map map, String key, Object value) { map.put(key, value); }
    public static void reportFail(Map map, String key, Object value) { map.put(key, value); }
}
