/*
 * Forwards single calls, with unchanged arguments, to adapters of other networks: a Tap adapter's
 * load and a Mintegral interstitial adapter's startLoad.
 */
package com.anythink.network.gdt;

import android.content.Context;
import com.anythink.network.mintegral.MintegralATInterstitialAdapter;
import com.anythink.network.tap.TapATAdapter;
import java.util.Map;

/**
 * Outlined helpers of the ad adapters: guards, switch selectors, one-call wrappers and table readers.
 */
public final class GdtAdapterCalls {
    public static void loadCustomNetworkAd(TapATAdapter a, Context c, Map s, Map l) { a.loadCustomNetworkAd(c, s, l); }
    public static void startLoad(MintegralATInterstitialAdapter adapter, Map map) { adapter.startLoad(map); }
}
