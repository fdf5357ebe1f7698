package com.anythink.network.directly;

import com.anythink.network.tap.TapATInitManager;
import java.util.Iterator;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class u6e6u6e4u6e2u6e2 {
    public static String _ۣۥۣۢ(TapATInitManager m) { return m.getNetworkName(); }
    public static boolean ۥۤۡۡ(Iterator i) { return i.hasNext(); }
    public static int _ۢ۠ۥۦ() { return 1; }
}
