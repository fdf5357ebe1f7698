/*
 * controlValue always returns -1, and startLoad passes the map to the adapter's own startLoad
 * unchanged.
 */
package com.anythink.network.adx;

import com.anythink.network.mintegral.MintegralATRewardedVideoAdapter;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class AdxBridge {
    public static int controlValue() { return -1; }
    public static void startLoad(MintegralATRewardedVideoAdapter adapter, Map map) { adapter.startLoad(map); }
}
