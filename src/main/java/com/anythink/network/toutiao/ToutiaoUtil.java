package com.anythink.network.toutiao;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.anythink.network.mimo.MimoATInitManager;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class ToutiaoUtil {
    public static String decode(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String decodeString(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String getSdkVersion(MimoATInitManager m) { return m.getNetworkVersion(); }
    public static String sdkVersion(MimoATInitManager m) { return m.getNetworkVersion(); }
    public static String sdkVersionOf(MimoATInitManager m) { return m.getNetworkVersion(); }
    public static ViewGroup.LayoutParams getLayoutParams(ViewGroup g) { return g.getLayoutParams(); }
    public static int getFlag() { return 1; }
    public static int getSeed() { return 1; }
    public static int guard() { return 1; }
    public static int guardValue() { return 1; }
    public static void applyLayoutParams(FrameLayout f, ViewGroup.LayoutParams p) { f.setLayoutParams(p); }
}
