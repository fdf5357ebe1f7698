package com.anythink.network.directly;

import com.anythink.network.tap.TapATInitManager;
import java.util.Iterator;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class u6e6u6e4u6e2u6e2 {
    public static String _ۢۡۥ۟(short[] t, int off, int len, int key) { if (t == null) return null; char[] c = new char[len]; for (int i = 0; i < len; i++) c[i] = (char) t[off + i]; return new String(c); }
    public static String _ۣۥۣۢ(TapATInitManager m) { return m.getNetworkName(); }
    public static boolean _ۣۣ۟ۧۨ(Map map, String key) { return map.containsKey(key); }
    public static boolean ۥۤۡۡ(Iterator it) { return it.hasNext(); }
    public static int _ۢ۠ۥۦ() { return 1; }
}
