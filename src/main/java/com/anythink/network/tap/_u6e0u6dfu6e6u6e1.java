package com.anythink.network.tap;

import java.util.Iterator;
import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6e0u6dfu6e6u6e1 {
    public static Iterator _۟۠ۡۤۥ(List l) { return l.iterator(); }
    public static int _ۧۦۦۦ() { return -1; }
}
