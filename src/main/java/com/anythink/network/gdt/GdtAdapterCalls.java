package com.anythink.network.gdt;

import com.anythink.network.mintegral.MintegralATInterstitialAdapter;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class GdtAdapterCalls {
    public static void startLoad(MintegralATInterstitialAdapter adapter, Map map) { adapter.startLoad(map); }
}
