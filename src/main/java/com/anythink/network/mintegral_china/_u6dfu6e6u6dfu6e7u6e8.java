package com.anythink.network.mintegral_china;

import java.util.List;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e6u6dfu6e7u6e8 {
    public static int _ۡۥۣۣ() { return -1; }
    public static int _ۣ۠ۤ۠(List l) { return l.size(); }
}
