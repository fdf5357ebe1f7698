/*
 * Relays click and close events from a loaded TapBannerAd to the owning TapATBannerAdapter's
 * mImpressionEventListener, and ignores download clicks. Each event walks one chain: adapterHolder
 * takes this object's TapATBannerAdapter$2 link, adapterOf takes that link's adapter, a listener
 * accessor reads the adapter's impression listener, and a notify helper calls onBannerAdClicked or
 * onBannerAdClose on it. Every static helper is a small state loop whose first state is 1616 ^
 * 0x661 = 49, where a guard value from another helper picks either work state 204 or fallback
 * state 239, which returns null or does nothing.
 */
package com.anythink.network.tap;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.kuaishou.KuaishouGuardUtil;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.tapsdk.tapad.TapBannerAd;

/**
 * Attached to the ad by TapATBannerAdapter$2.onBannerAdLoad once success has been reported; it
 * keeps no state of its own beyond the back link, and resolves the adapter and listener afresh on
 * every event.
 */
final class TapATBannerAdapter$2$1 implements TapBannerAd.BannerInteractionListener {
    /**
     * Back link set once from the constructor argument, which onBannerAdLoad passes as itself;
     * adapterHolder reads it and adapterOf then reads the adapter from it.
     */
    final TapATBannerAdapter$2 adapter;

    TapATBannerAdapter$2$1(TapATBannerAdapter$2 o) {
        adapter = o;
    }

    @Override
    public final void onAdClick() {
        // The listener is fetched first only to test it: it is null when the adapter has no
        // impression listener or when clickListener's guard (ToutiaoUtil.guard() > 0) does not
        // pass, and calling onBannerAdClicked on null inside notifyBannerClicked would throw a
        // NullPointerException.
        CustomBannerEventListener listener = clickListener(adapterOf(adapterHolder(this)));
        if (listener != null) {
            // Reads the same impression listener a second time, now through clickCallbackListener
            // and its own guard (AdxHelper.guard() <= 0), and hands it to notifyBannerClicked.
            notifyBannerClicked(clickCallbackListener(adapterOf(adapterHolder(this))));
        }
    }

    @Override
    public final void onAdClose() {
        // Same test as for clicks, gated by closeListener's guard (KuaishouGuardUtil.guard() <=
        // 0); a null listener means the close is not forwarded.
        CustomBannerEventListener listener = closeListener(adapterOf(adapterHolder(this)));
        if (listener != null) {
            // Second read goes through closeCallbackListener (CsjHelper.guard() >= 0, so zero also
            // passes) before notifyBannerClosed invokes onBannerAdClose.
            notifyBannerClosed(closeCallbackListener(adapterOf(adapterHolder(this))));
        }
    }

    /**
     * Worked trace with seed = AdxHelper.guard(): step starts as 1616 ^ 0x661 = 49; if seed <= 0,
     * step becomes 1709 and the next XOR gives 1709 ^ 0x661 = 204, which reads and returns the
     * listener. Otherwise the labeled block is left, step becomes 1678, and 1678 ^ 0x661 = 239
     * enters the inner loop: 1740 ^ 0x6dd = 17, then 1771 ^ 0x6dd = 54, which returns null.
     */
    public static CustomBannerEventListener clickCallbackListener(Object o) {
        int seed = AdxHelper.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            block: {
                CustomBannerEventListener listener;
                switch (step) {
                    case 14:
                        break block;
                    case 49:
                        if (seed <= 0) {
                            step = 1709;
                            continue;
                        }
                        // Breaking the labeled block skips the return below and lands on step =
                        // 1678, the route to the null fallback.
                        break block;
                    case 204:
                        // Returns the adapter's mImpressionEventListener, the same field
                        // clickListener reads, via TapATBannerAdapter.impressionListenerOf, which
                        // applies its own guard as well.
                        listener = TapATBannerAdapter.impressionListenerOf((TapATBannerAdapter) o);
                        // This break leaves only the switch, not the labeled block, so control
                        // reaches the return that follows the switch.
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            // Only the fallback route gets here; the next XOR turns 1678 into 239.
            step = 1678;
        }
    }

    /**
     * Same state sequence as clickCallbackListener, gated by SigmobUtil.guard() <= 0; the work
     * state casts its argument to TapATBannerAdapter$2$1 and returns its back link, so any other
     * argument type throws ClassCastException.
     */
    public static TapATBannerAdapter$2 adapterHolder(Object o) {
        int seed = SigmobUtil.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            block: {
                TapATBannerAdapter$2 holder;
                switch (step) {
                    case 14:
                        break block;
                    case 49:
                        if (seed <= 0) {
                            step = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        holder = ((TapATBannerAdapter$2$1) o).adapter;
                        break;
                    case 239:
                        {
                            holder = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return holder;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return holder;
            }
            step = 1678;
        }
    }

    /**
     * Work state runs only when ToutiaoUtil.guard() > 0; it returns the adapter's
     * mImpressionEventListener through TapATBannerAdapter.impressionListenerOf, otherwise null.
     */
    public static CustomBannerEventListener clickListener(Object o) {
        int seed = ToutiaoUtil.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            block: {
                CustomBannerEventListener listener;
                switch (step) {
                    case 14:
                        break block;
                    case 49:
                        if (seed > 0) {
                            step = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = TapATBannerAdapter.impressionListenerOf((TapATBannerAdapter) o);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            step = 1678;
        }
    }

    /**
     * Work state runs when TapStringUtil.guard() <= 0; it casts its argument to
     * TapATBannerAdapter$2 and returns that listener's adapter field, else null.
     */
    public static TapATBannerAdapter adapterOf(Object o) {
        int seed = TapStringUtil.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            block: {
                TapATBannerAdapter adapter;
                switch (step) {
                    case 14:
                        break block;
                    case 49:
                        if (seed <= 0) {
                            step = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        adapter = ((TapATBannerAdapter$2) o).adapter;
                        break;
                    case 239:
                        {
                            adapter = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return adapter;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return adapter;
            }
            step = 1678;
        }
    }

    /**
     * Work state runs when CsjHelper.guard() >= 0, so a zero guard value still yields the
     * listener; the fallback returns null.
     */
    public static CustomBannerEventListener closeCallbackListener(Object o) {
        int seed = CsjHelper.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            block: {
                CustomBannerEventListener listener;
                switch (step) {
                    case 14:
                        break block;
                    case 49:
                        if (seed >= 0) {
                            step = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = TapATBannerAdapter.impressionListenerOf((TapATBannerAdapter) o);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            step = 1678;
        }
    }

    /**
     * Work state runs when KuaishouGuardUtil.guard() <= 0; it supplies the listener onAdClose
     * tests for null before notifying.
     */
    public static CustomBannerEventListener closeListener(Object o) {
        int seed = KuaishouGuardUtil.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            block: {
                CustomBannerEventListener listener;
                switch (step) {
                    case 14:
                        break block;
                    case 49:
                        if (seed <= 0) {
                            step = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = TapATBannerAdapter.impressionListenerOf((TapATBannerAdapter) o);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            step = 1678;
        }
    }

    /**
     * Calls onBannerAdClicked on its argument only when TapHelper.guard() < 0; the fallback
     * returns without calling anything, so that click reaches no listener.
     */
    public static void notifyBannerClicked(Object o) {
        int seed = TapHelper.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            block: {
                switch (step) {
                    case 14:
                        break block;
                    case 49:
                        if (seed < 0) {
                            step = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ((CustomBannerEventListener) o).onBannerAdClicked();
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            step = 1678;
        }
    }

    /**
     * Calls onBannerAdClose on its argument when AdxHelper.guard() <= 0; otherwise the close is
     * dropped silently.
     */
    public static void notifyBannerClosed(Object o) {
        int seed = AdxHelper.guard();
        int step = 1616;
        while (true) {
            step ^= 0x661;
            block: {
                switch (step) {
                    case 14:
                        break block;
                    case 49:
                        if (seed <= 0) {
                            step = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ((CustomBannerEventListener) o).onBannerAdClose();
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            step = 1678;
        }
    }

    /**
     * Download clicks produce no callback to the adapter's listener.
     */
    @Override
    public final void onDownloadClick() {
    }
}
