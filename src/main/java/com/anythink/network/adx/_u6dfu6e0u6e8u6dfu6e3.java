package com.anythink.network.adx;

import com.anythink.network.mintegral.MintegralATInitManager;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6e0u6e8u6dfu6e3 {
    public static MintegralATInitManager _۟ۧ۠ۤۧ() { return MintegralATInitManager.getInstance(); }
    public static int ۦ۠ۡۦ() { return 1; }
}
