/*
 * Forwards the Baidu SDK's full-screen video callbacks for one BaiduATInterstitialAdapter to the
 * AnyThink listeners that adapter holds. Each callback resolves the owning adapter through
 * getAdapter, reads either its load listener (loadListenerOf) or its event listener
 * (impressListenerOf), and, if that is non-null, hands a freshly read copy to a notify helper that
 * calls the matching listener method. Every static helper runs the same XOR-stepped switch: it
 * reads a flag from some helper class's getFlag and does its one action only when that flag passes
 * a comparison, otherwise returning null, 0 or nothing. The two failure callbacks build an error
 * code and message from encodedChunks through decode helpers and report them via notifyATLoadFail.
 * The only state is the final adapter reference and the static chunk array.
 */
package com.anythink.network.baidu;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;

/**
 * Each instance serves the single BaiduATInterstitialAdapter passed to its constructor. The static
 * helpers below take that adapter, this listener or a listener as plain Object and cast it, so a
 * caller that passes the wrong type gets a ClassCastException at the cast rather than a compile
 * error.
 */
final class BaiduATInterstitialAdapter$1 implements FullScreenVideoAd.FullScreenVideoAdListener {
    // Encoded text, decoded at runtime by the helpers' decode methods.
    private static final short[] encodedChunks = {1873, 1906, 1914, 1911, 1894, 1833, 1843, 703, 668, 660, 665, 648, 711, 733,
            658, 659, 683, 660, 665, 664, 658, 697, 658, 650, 659, 657, 658, 668, 665, 699, 668, 660, 657, 664, 665};
    /**
     * Final and assigned only in the constructor, so every callback on this instance resolves the
     * same adapter; getAdapter is the one place that reads it.
     */
    final BaiduATInterstitialAdapter adapter;

    BaiduATInterstitialAdapter$1(BaiduATInterstitialAdapter baiduATInterstitialAdapter) {
        this.adapter = baiduATInterstitialAdapter;
    }

    /**
     * Returns the int from the adapter's access$15200 accessor when AdxUtil's flag is zero or
     * negative, and 0 otherwise. Every static helper in this class uses this same loop shape, so
     * the trace given here holds for all of them; only the flag source, the comparison in case 49,
     * the action in case 204 and the default in case 239 differ.
     */
    public static int getAdapterValue(Object baiduATInterstitialAdapter) {
        // The flag is read once on entry, so a change to AdxUtil's flag during the call has no
        // effect on this result.
        int flag = AdxUtil.getFlag();
        int state = 1616;
        while (true) {
            // First pass: 1616 ^ 0x661 = 49, so the flag test always runs first. Every later
            // assignment to state is chosen so that the next XOR lands on one specific case.
            state ^= 0x661;
            fallback: {
                int value;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // True: state becomes 1709, and 1709 ^ 0x661 = 204, which performs the
                        // action and returns its value. False: the labelled break jumps past the
                        // switch to state = 1678, and 1678 ^ 0x661 = 239, the default branch.
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The only path that touches the adapter, reached only when the flag test
                        // above holds; the cast requires the argument to be a
                        // BaiduATInterstitialAdapter.
                        value = BaiduATInterstitialAdapter.access$15200((BaiduATInterstitialAdapter) baiduATInterstitialAdapter);
                        break;
                    case 239:
                        {
                            // Value returned when the flag test fails: callers then see 0 instead
                            // of the adapter's value.
                            value = 0;
                            // This inner loop only delays the return: 1740 ^ 0x6dd = 17 sets inner
                            // to 1771, and 1771 ^ 0x6dd = 54 returns, so it always finishes in
                            // exactly two passes.
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return value;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            // Reached only from the failing branch of the flag test; on the next pass 1678 ^ 0x661
            // turns into 239.
            state = 1678;
        }
    }

    /**
     * Returns the adapter's load listener via loadListenerOf when KsHelper's flag is zero or
     * negative, otherwise null. onAdLoaded passes this result to notifyAdDataLoaded, after
     * checking a separately fetched listener from getLoadListener.
     */
    public static ATCustomLoadListener getLoadListenerFromAdapter(Object baiduATInterstitialAdapter) {
        int flag = KsHelper.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                ATCustomLoadListener aTCustomLoadListener;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // A positive KsHelper flag leads to state 239 and a null result even when
                        // the adapter has a listener.
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        aTCustomLoadListener = BaiduATInterstitialAdapter.loadListenerOf((BaiduATInterstitialAdapter) baiduATInterstitialAdapter);
                        break;
                    case 239:
                        {
                            aTCustomLoadListener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return aTCustomLoadListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return aTCustomLoadListener;
            }
            state = 1678;
        }
    }

    /**
     * Returns loadListenerOf for the adapter when AdxUtil's flag is zero or negative, otherwise
     * null. onAdLoaded uses it only as the gate: a null here, whether the adapter has no listener
     * or the flag is positive, means onAdDataLoaded is not called.
     */
    public static ATCustomLoadListener getLoadListener(Object baiduATInterstitialAdapter) {
        int flag = AdxUtil.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                ATCustomLoadListener aTCustomLoadListener;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        aTCustomLoadListener = BaiduATInterstitialAdapter.loadListenerOf((BaiduATInterstitialAdapter) baiduATInterstitialAdapter);
                        break;
                    case 239:
                        {
                            aTCustomLoadListener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return aTCustomLoadListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return aTCustomLoadListener;
            }
            state = 1678;
        }
    }

    /**
     * Returns the adapter's event listener (impressListenerOf) when BiddingUtils' flag is zero or
     * negative, otherwise null; playCompletion hands the result to notifyVideoEnd.
     */
    public static CustomInterstitialEventListener getPlayCompletionListener(Object baiduATInterstitialAdapter) {
        int flag = BiddingUtils.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        customInterstitialEventListener = BaiduATInterstitialAdapter.impressListenerOf((BaiduATInterstitialAdapter) baiduATInterstitialAdapter);
                        break;
                    case 239:
                        {
                            customInterstitialEventListener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Unwraps a BaiduATInterstitialAdapter$1 to its adapter field. Every callback calls it, often
     * several times per callback, and each call re-reads BiddingUtils' flag; only when that flag
     * is zero or negative is the adapter returned, otherwise null is returned and passed on to the
     * other helpers.
     */
    public static BaiduATInterstitialAdapter getAdapter(Object listener) {
        int flag = BiddingUtils.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                BaiduATInterstitialAdapter baiduATInterstitialAdapter;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The argument must be an instance of this listener class, since the field
                        // is read through a cast.
                        baiduATInterstitialAdapter = ((BaiduATInterstitialAdapter$1) listener).adapter;
                        break;
                    case 239:
                        {
                            baiduATInterstitialAdapter = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return baiduATInterstitialAdapter;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return baiduATInterstitialAdapter;
            }
            state = 1678;
        }
    }

    /**
     * Calls notifyATLoadFail(code, message) on the adapter when TapHelper's flag is zero or
     * negative; otherwise the failure is not reported. Both failure callbacks end here, passing
     * their code and message as Strings.
     */
    public static void notifyLoadFail(Object baiduATInterstitialAdapter, Object code, Object message) {
        int flag = TapHelper.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    // The casts require the first argument to be the adapter and the other two to
                    // be Strings; a null code or message still passes a String cast.
                    case 204:
                        ((BaiduATInterstitialAdapter) baiduATInterstitialAdapter).notifyATLoadFail((String) code, (String) message);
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
            state = 1678;
        }
    }

    /**
     * Calls onInterstitialAdVideoStart on the given listener when GdtHelper's flag is zero or
     * negative. onAdShow calls it right after notifyAdShow, so a show is always reported before
     * its video start.
     */
    public static void notifyVideoStart(Object customInterstitialEventListener) {
        int flag = GdtHelper.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        ((CustomInterstitialEventListener) customInterstitialEventListener).onInterstitialAdVideoStart();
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
            state = 1678;
        }
    }

    /**
     * Returns the static encodedChunks array itself when KuaishouHelper's flag is positive,
     * otherwise null. Note the reversed test compared with most helpers: with a flag of 0 the
     * array is not returned. Both failure callbacks pass the result straight into a decode call.
     */
    public static short[] getEncodedChunks() {
        int flag = KuaishouHelper.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                short[] chunks;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Positive flag: 1709 gives case 204 and the array; zero or negative: 1678
                        // gives case 239 and null.
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        chunks = BaiduATInterstitialAdapter$1.encodedChunks;
                        break;
                    case 239:
                        {
                            chunks = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return chunks;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return chunks;
            }
            state = 1678;
        }
    }

    /**
     * Calls onInterstitialAdVideoEnd when AdLoadFailHelper's flag is positive. notifyAdClick reads
     * the same flag with >= 0, so at a flag of exactly 0 a click is delivered but a video end is
     * not.
     */
    public static void notifyVideoEnd(Object customInterstitialEventListener) {
        int flag = AdLoadFailHelper.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        ((CustomInterstitialEventListener) customInterstitialEventListener).onInterstitialAdVideoEnd();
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
            state = 1678;
        }
    }

    /**
     * Returns impressListenerOf for the adapter when BaiduStateHelper's flag is positive,
     * otherwise null; onAdShow passes it to notifyVideoStart.
     */
    public static CustomInterstitialEventListener getVideoStartEventListener(Object baiduATInterstitialAdapter) {
        int flag = BaiduStateHelper.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        customInterstitialEventListener = BaiduATInterstitialAdapter.impressListenerOf((BaiduATInterstitialAdapter) baiduATInterstitialAdapter);
                        break;
                    case 239:
                        {
                            customInterstitialEventListener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Calls onInterstitialAdShow when BaiduImpressionUtil's flag is strictly negative; a flag of 0
     * skips the call, unlike the helpers that test <= 0.
     */
    public static void notifyAdShow(Object customInterstitialEventListener) {
        int flag = BaiduImpressionUtil.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        ((CustomInterstitialEventListener) customInterstitialEventListener).onInterstitialAdShow();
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
            state = 1678;
        }
    }

    /**
     * Returns impressListenerOf when KsHelper's flag is zero or negative, otherwise null. onAdShow
     * uses it only to decide whether to notify at all.
     */
    public static CustomInterstitialEventListener getShowListener(Object baiduATInterstitialAdapter) {
        int flag = KsHelper.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        customInterstitialEventListener = BaiduATInterstitialAdapter.impressListenerOf((BaiduATInterstitialAdapter) baiduATInterstitialAdapter);
                        break;
                    case 239:
                        {
                            customInterstitialEventListener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Returns impressListenerOf when CsjUtil's flag is zero or negative, otherwise null; onAdClose
     * passes it to notifyAdClose.
     */
    public static CustomInterstitialEventListener getCloseEventListener(Object baiduATInterstitialAdapter) {
        int flag = CsjUtil.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        customInterstitialEventListener = BaiduATInterstitialAdapter.impressListenerOf((BaiduATInterstitialAdapter) baiduATInterstitialAdapter);
                        break;
                    case 239:
                        {
                            customInterstitialEventListener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Calls onInterstitialAdClose on the listener when SigmobUtil's flag is zero or negative.
     */
    public static void notifyAdClose(Object customInterstitialEventListener) {
        int flag = SigmobUtil.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        ((CustomInterstitialEventListener) customInterstitialEventListener).onInterstitialAdClose();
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
            state = 1678;
        }
    }

    /**
     * Returns impressListenerOf when ToutiaoUtil's flag is zero or positive, otherwise null;
     * onAdClick passes it to notifyAdClick. Here a flag of 0 counts as passing.
     */
    public static CustomInterstitialEventListener getClickEventListener(Object baiduATInterstitialAdapter) {
        int flag = ToutiaoUtil.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        customInterstitialEventListener = BaiduATInterstitialAdapter.impressListenerOf((BaiduATInterstitialAdapter) baiduATInterstitialAdapter);
                        break;
                    case 239:
                        {
                            customInterstitialEventListener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Calls onInterstitialAdClicked when AdLoadFailHelper's flag is zero or positive.
     */
    public static void notifyAdClick(Object customInterstitialEventListener) {
        int flag = AdLoadFailHelper.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        ((CustomInterstitialEventListener) customInterstitialEventListener).onInterstitialAdClicked();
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
            state = 1678;
        }
    }

    /**
     * Returns impressListenerOf when BaiduImpressionHelper's flag is positive, otherwise null.
     * onAdClose uses it only as the non-null gate before notifying.
     */
    public static CustomInterstitialEventListener getCloseListener(Object baiduATInterstitialAdapter) {
        int flag = BaiduImpressionHelper.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        customInterstitialEventListener = BaiduATInterstitialAdapter.impressListenerOf((BaiduATInterstitialAdapter) baiduATInterstitialAdapter);
                        break;
                    case 239:
                        {
                            customInterstitialEventListener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Returns impressListenerOf when AdxUtil's flag is strictly negative, otherwise null; it is
     * playCompletion's gate. getAdapterValue and getLoadListener read the same flag with <= 0, so
     * at a flag of 0 those return values while this returns null.
     */
    public static CustomInterstitialEventListener getCompletionListener(Object baiduATInterstitialAdapter) {
        int flag = AdxUtil.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        customInterstitialEventListener = BaiduATInterstitialAdapter.impressListenerOf((BaiduATInterstitialAdapter) baiduATInterstitialAdapter);
                        break;
                    case 239:
                        {
                            customInterstitialEventListener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Calls onAdDataLoaded on the load listener when KuaishouHelper's flag is zero or positive.
     * getEncodedChunks needs the same flag to be strictly positive, so at 0 a load is reported but
     * the chunk array is not returned.
     */
    public static void notifyAdDataLoaded(Object aTCustomLoadListener) {
        int flag = KuaishouHelper.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        ((ATCustomLoadListener) aTCustomLoadListener).onAdDataLoaded();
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
            state = 1678;
        }
    }

    /**
     * Returns impressListenerOf when KuaishouHelper's flag is zero or positive, otherwise null;
     * onAdClick uses it only as the gate before notifying.
     */
    public static CustomInterstitialEventListener getClickListener(Object baiduATInterstitialAdapter) {
        int flag = KuaishouHelper.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        customInterstitialEventListener = BaiduATInterstitialAdapter.impressListenerOf((BaiduATInterstitialAdapter) baiduATInterstitialAdapter);
                        break;
                    case 239:
                        {
                            customInterstitialEventListener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Returns impressListenerOf when KuaishouHelper's flag is positive, otherwise null; onAdShow
     * passes it to notifyAdShow.
     */
    public static CustomInterstitialEventListener getShowEventListener(Object baiduATInterstitialAdapter) {
        int flag = KuaishouHelper.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        customInterstitialEventListener = BaiduATInterstitialAdapter.impressListenerOf((BaiduATInterstitialAdapter) baiduATInterstitialAdapter);
                        break;
                    case 239:
                        {
                            customInterstitialEventListener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Calls the adapter's access$13400 accessor when BaiduStateHelper's flag is positive; this is
     * the whole effect of onVideoDownloadSuccess.
     */
    public static void handleVideoDownloadSuccess(Object baiduATInterstitialAdapter) {
        int flag = BaiduStateHelper.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (flag > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        BaiduATInterstitialAdapter.access$13400((BaiduATInterstitialAdapter) baiduATInterstitialAdapter);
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
            state = 1678;
        }
    }

    /**
     * Reports a click. getClickListener is checked for null, and only if it is non-null is
     * notifyAdClick called with the listener read again through getClickEventListener. Both
     * getters read impressListenerOf but test different flags (KuaishouHelper >= 0 and ToutiaoUtil
     * >= 0), so the gate and the notified listener can differ.
     */
    @Override
    public final void onAdClick() {
        CustomInterstitialEventListener clickListener = getClickListener(getAdapter(this));
        int state = 1616;
        while (true) {
            // 1616 ^ 0x661 = 49 runs the null check; non-null sets 1709, which XORs to 204, while
            // null falls through to 1678, which XORs to 239 and returns.
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (clickListener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                // Case 204 has no break, so after notifying it falls into case 239 and returns;
                // the loop never runs a third pass.
                case 204:
                    notifyAdClick(getClickEventListener(getAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Reports a close: the gate is getCloseListener (BaiduImpressionHelper flag > 0), and the
     * listener notified comes from getCloseEventListener (CsjUtil flag <= 0). The float supplied
     * by the SDK is not read.
     */
    @Override
    public final void onAdClose(float f) {
        CustomInterstitialEventListener closeListener = getCloseListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (closeListener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                // Falls through into the return after notifying, as in onAdClick.
                case 204:
                    notifyAdClose(getCloseEventListener(getAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Turns the SDK's failure text into a load failure on the adapter. The steps are sequenced by
     * BaiduStateHelper.stateOf on the string state: each case sets one local and names the next
     * state, and since every local starts null, each case relies on an earlier case having set
     * what it reads.
     */
    @Override
    public final void onAdFailed(String str) {
        String text = null;
        short[] encodedChunks = null;
        BaiduATInterstitialAdapter adapter = null;
        String state = "\u06e5\u06e2\u06e6";
        String code = null;
        while (true) {
            // Which case runs for a given state string is decided only by stateOf; the loop ends
            // only in the case that returns.
            switch (BaiduStateHelper.stateOf((Object) state)) {
                case 56419:
                    return;
                case 56572:
                    // Decodes a code from the chunk array with the arguments 0, 7 and 1811.
                    // Together with onVideoDownloadFailed's 7, 28 call, the two ranges cover all
                    // 35 entries. This assignment and the default case's getErrorCode both set
                    // code, and whichever runs later decides the value passed on.
                    code = CsjHelper.decode(encodedChunks, 0, 7, 1811);
                    state = "\u06e6\u06df\u06e5";
                    continue;
                case 1747741:
                    // Reuses the str parameter: the outgoing message is code joined with the
                    // converted SDK text, while code is also passed separately to notifyLoadFail.
                    str = DirectlyHelper.concat(code, text);
                    state = "\u06e0\u06e8\u06e2";
                    continue;
                case 1748741:
                    // Reaches the adapter's notifyATLoadFail only if TapHelper's flag is zero or
                    // negative, as tested inside notifyLoadFail.
                    notifyLoadFail(adapter, code, str);
                    state = "\u06e3\u06e6";
                    continue;
                case 1752553:
                    // The adapter comes through getAdapter, which tests BiddingUtils' flag.
                    adapter = getAdapter(this);
                    state = "\u06e7\u06e8\u06df";
                    continue;
                case 1753420:
                    // AdLoadFailHelper.valueOf converts the SDK's raw failure string before it is
                    // merged into the message.
                    text = AdLoadFailHelper.valueOf(str);
                    state = "\u06e0\u06e2\u06df";
                    continue;
                case 1754654:
                    // getEncodedChunks returns null unless KuaishouHelper's flag is positive, and
                    // the result goes straight to decode.
                    encodedChunks = getEncodedChunks();
                    state = "\u06e8\u06e4";
                    continue;
                default:
                    // Any state string that stateOf maps to none of the listed numbers lands here
                    // and takes the code from KsHelper.getErrorCode.
                    code = KsHelper.getErrorCode();
                    state = "\u06e1\u06e3\u06e7";
                    continue;
            }
        }
    }

    /**
     * Reports a finished load. notifyAdDataLoaded runs only if getLoadListener (AdxUtil flag <= 0)
     * yields a non-null listener, and it is handed the listener read again through
     * getLoadListenerFromAdapter (KsHelper flag <= 0).
     */
    @Override
    public final void onAdLoaded() {
        ATCustomLoadListener loadListener = getLoadListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (loadListener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                // Falls through into case 239 and returns after notifying.
                case 204:
                    notifyAdDataLoaded(getLoadListenerFromAdapter(getAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Reports a show and then its video start, in that order. Both notifications use
     * impressListenerOf through different getters (KuaishouHelper > 0 and BaiduStateHelper > 0),
     * and both are skipped when the getShowListener gate (KsHelper <= 0) yields null.
     */
    @Override
    public final void onAdShow() {
        CustomInterstitialEventListener showListener = getShowListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (showListener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                // Both calls run before the fall-through to the return, so neither is sent without
                // the other being attempted.
                case 204:
                    notifyAdShow(getShowEventListener(getAdapter(this)));
                    notifyVideoStart(getVideoStartEventListener(getAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * A skip sends no listener event: it only calls getAdapterValue, whose int result is
     * discarded, and the float argument is not read.
     */
    @Override
    public final void onAdSkip(float f) {
        getAdapterValue(getAdapter(this));
    }

    /**
     * Reports a failed video download as a load failure. It follows the same stateOf-driven
     * sequencing as onAdFailed, but the message comes only from decoding chunk entries, with no
     * text from the SDK.
     */
    @Override
    public final void onVideoDownloadFailed() {
        String message = null;
        String state = "\u06e2\u06e0\u06e4";
        short[] encodedChunks = null;
        String code = null;
        BaiduATInterstitialAdapter adapter = null;
        while (true) {
            // As in onAdFailed, the case order is fixed by stateOf, and notifyLoadFail reads three
            // locals that other cases must have set earlier.
            switch (BaiduStateHelper.stateOf((Object) state)) {
                case 1748772:
                    notifyLoadFail(adapter, code, message);
                    state = "\u06e5\u06e0\u06df";
                    continue;
                case 1749606:
                    adapter = getAdapter(this);
                    state = "\u06e3\u06e8\u06e3";
                    continue;
                case 1750782:
                    // Decodes the message with the arguments 7, 28 and 765; with onAdFailed's 0, 7
                    // call this spans the 35-entry array.
                    message = GdtHelper.decode(encodedChunks, 7, 28, 765);
                    state = "\u06e1\u06e4\u06e7";
                    continue;
                case 1750814:
                    // The code here comes only from KsHelper.getErrorCode; unlike onAdFailed, no
                    // decoded code replaces it.
                    code = KsHelper.getErrorCode();
                    state = "\u06e8\u06e8";
                    continue;
                case 1752484:
                    return;
                default:
                    // The chunk array is fetched through getEncodedChunks, so it is null unless
                    // KuaishouHelper's flag is positive.
                    encodedChunks = getEncodedChunks();
                    state = "\u06e3\u06e7\u06e2";
                    continue;
            }
        }
    }

    /**
     * Forwards to handleVideoDownloadSuccess, which calls the adapter's access$13400 accessor only
     * when BaiduStateHelper's flag is positive.
     */
    @Override
    public final void onVideoDownloadSuccess() {
        handleVideoDownloadSuccess(getAdapter(this));
    }

    /**
     * Reports the end of playback. The gate is getCompletionListener (AdxUtil flag < 0), the
     * listener passed on comes from getPlayCompletionListener (BiddingUtils flag <= 0), and
     * notifyVideoEnd then requires AdLoadFailHelper's flag to be positive before calling
     * onInterstitialAdVideoEnd.
     */
    @Override
    public final void playCompletion() {
        CustomInterstitialEventListener completionListener = getCompletionListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (completionListener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                // Falls through into case 239 and returns after notifying, like the other gated
                // callbacks.
                case 204:
                    notifyVideoEnd(getPlayCompletionListener(getAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }
}
