package com.anythink.network.onlineapi;

import java.util.Iterator;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e4u6e4u6e6u6e3 {
    public static Object _۟ۥۡۡۦ(Iterator it) { return it.next(); }
    public static int _۟ۧۦۨۢ() { return 1; }
}
