package com.anythink.network.baidu.impression;

import com.anythink.network.tap.TapATInitManager;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class u6e6u6dfu6e4u6e4 {
    public static String _۟۠ۤ۟ۨ(TapATInitManager m) { return m.getNetworkVersion(); }
    public static int _ۣ۟۠۠ۧ() { return 1; }
}
