/*
 * Bridges SDK initialization to the interstitial adapter. A successful init starts the adapter's
 * load through KSATInterstitialAdapter.access$8600. A failed init reports a load failure to the
 * adapter's notifyATLoadFail, with text from KsHelper.getErrorMessage and the SDK message. As in
 * the other callbacks, each adapter read and call goes through a static helper that acts only when
 * a getSeed value has the sign it tests, and otherwise does nothing or returns null.
 */
package com.anythink.network.ks;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.tap.TapHelper;

final class KSATInterstitialAdapter$1 implements MediationInitCallback {
    /**
     * Adapter being loaded; set once in the constructor and read only through getAdapter.
     */
    final KSATInterstitialAdapter adapter;

    KSATInterstitialAdapter$1(KSATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Loading starts only after init succeeds; the adapter is reached through getAdapter, which
     * may return null if its gate fails.
     */
    @Override
    public final void onSuccess() {
        callLoadAd(getAdapter(this));
    }

    /**
     * Runs the adapter's load entry point only for a non-negative seed; a negative seed skips the
     * load without reporting anything.
     */
    public static void callLoadAd(Object adapter) {
        int i = TapHelper.getSeed();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i < 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        KSATInterstitialAdapter.access$8600((KSATInterstitialAdapter) adapter);
                        break;
                    case 239:
                        int i2 = 1740;
                        while (true) {
                            i2 ^= 0x6dd;
                            switch (i2) {
                                case 17:
                                    i2 = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                }
                return;
            }
            i1 = 1678;
        }
    }

    /**
     * Casts the adapter and both strings, then calls notifyATLoadFail with the error text first
     * and the SDK message second. This happens only for a negative seed.
     */
    public static void notifyLoadFail(Object adapter, Object errorMessage, Object message) {
        int i = AdLoadFailHelper.getSeed();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i >= 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((KSATInterstitialAdapter) adapter).notifyATLoadFail((String) errorMessage, (String) message);
                        break;
                    case 239:
                        int i2 = 1740;
                        while (true) {
                            i2 ^= 0x6dd;
                            switch (i2) {
                                case 17:
                                    i2 = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                }
                return;
            }
            i1 = 1678;
        }
    }

    /**
     * Returns the stored adapter for a non-negative seed, else null.
     */
    public static KSATInterstitialAdapter getAdapter(Object callback) {
        int i = CsjUtil.getSeed();
        int i1 = 1616;
        KSATInterstitialAdapter adapter = null;
        while (true) {
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i < 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        adapter = ((KSATInterstitialAdapter$1) callback).adapter;
                        break;
                    case 239:
                        int i2 = 1740;
                        while (true) {
                            i2 ^= 0x6dd;
                            switch (i2) {
                                case 17:
                                    i2 = 1771;
                                    continue;
                                case 54:
                                    return adapter;
                                default:
                                    continue;
                            }
                        }
                }
                return adapter;
            }
            i1 = 1678;
        }
    }

    /**
     * Steps are chosen by a state string that BaiduSwitchHelper.getSwitchKey maps to a case
     * number, and each case sets the next state. The branches fetch the adapter, fetch the error
     * text, report both with the message, and return.
     */
    @Override
    public final void onFail(String message) {
        String errorMessage = null;
        String state = "\u06e7\u06df\u06e3";
        KSATInterstitialAdapter adapter = null;
        while (true) {
            // Any state whose key matches no case reads the adapter, so the loop relies on
            // getSwitchKey mapping the later states to the listed cases in order to reach the
            // return.
            switch (BaiduSwitchHelper.getSwitchKey((Object) state)) {
                case 1746851:
                    // Uses whatever adapter and error text earlier states stored; if this case ran
                    // first, both would still be null.
                    notifyLoadFail(adapter, errorMessage, message);
                    state = "\u06e7\u06e3\u06e4";
                    continue;
                case 1754504:
                    return;
                case 1754658:
                    errorMessage = KsHelper.getErrorMessage();
                    state = "\u06df\u06e4\u06e8";
                    continue;
                default:
                    adapter = getAdapter(this);
                    state = "\u06e7\u06e8\u06e3";
                    continue;
            }
        }
    }
}
