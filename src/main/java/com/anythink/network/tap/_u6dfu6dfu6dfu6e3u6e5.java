package com.anythink.network.tap;

import com.anythink.network.toutiao.TTATInitManager;
import com.kwad.sdk.api.KsRewardVideoAd;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class _u6dfu6dfu6dfu6e3u6e5 {
    public static Object _ۣۢۨ() { return TTATInitManager.getInstance(); }
    public static double _ۣ۟ۦۡۤ(KsRewardVideoAd a) { return a.getECPM(); }
    public static int _۠۠ۧ۟() { return -1; }
}
