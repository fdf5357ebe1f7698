package com.anythink.network.gdt;

import android.content.Context;
import com.anythink.network.tap.TapATAdapter;
import com.anythink.network.tap.TapATInitManager;
import java.util.List;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e6u6e5u6e3u6e0 {
    public static String _ۣۡۨۡ(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static TapATInitManager _ۣۡ۠ۨ() { return TapATInitManager.getInstance(); }
    public static int _۟ۧۤۧ۟(String text) { return Integer.parseInt(text); }
    public static int _ۣۢۥ۠() { return 1; }
    public static void _ۡ۠۟ۨ(List l, Object o) { l.add(o); }
    public static void _ۤۨۤۧ(TapATAdapter a, Context c, Map s, Map l) { a.loadCustomNetworkAd(c, s, l); }
}
