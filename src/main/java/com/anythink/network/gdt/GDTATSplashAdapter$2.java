/*
 * Shows a splash ad that its enclosing GDTATSplashAdapter has loaded, and reports to the adapter's
 * splash listener if showing throws. run() gets the adapter from this runnable, then the SplashAD
 * and the container ViewGroup from that adapter, and passes both to ToutiaoUtil.showSplashAd only
 * when both are non-null; otherwise it returns without showing. Every value read and every
 * callback goes through a static helper that walks a small state machine, where a number from some
 * helper class decides between the real field or call and a default of null, 0 or no action. On
 * any Throwable the catch path builds an AdError from the encoded table and hands the show failure
 * and then a dismiss to their helpers. The only state is the final adapter reference and the
 * static table.
 */
package com.anythink.network.gdt;

import android.view.ViewGroup;

import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.TapHelper;
import com.anythink.network.toutiao.ToutiaoUtil;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.qq.e.ads.splash.SplashAD;

/**
 * Holds one adapter reference and no other instance state, so each call to run() reads the ad and
 * the container again from the adapter through the helpers instead of caching them.
 */
final class GDTATSplashAdapter$2 implements Runnable {
    // Encoded string data, decoded at runtime
    private static final short[] encodedTable = {1878, 1877, 1861, 1841, 1858, 1889, 1917, 1904, 1890, 1913, 1841, 1890, 1913,
            1918, 1894, 1841, 1894, 1912, 1893, 1913, 1841, 1908, 1897, 1906, 1908, 1889, 1893, 1912, 1918, 1919, 881,
            885, 885, 883};
    /**
     * Set once by the constructor and read only through getAdapter(), which returns either this
     * reference or null depending on its gate, so a null adapter can flow into the other helpers.
     */
    final GDTATSplashAdapter adapter;

    /**
     * Stores the enclosing adapter as given; no null check is made here.
     */
    GDTATSplashAdapter$2(GDTATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Returns the adapter field of the given runnable. The walk starts at 1616 ^ 0x661 = 49, which
     * tests the seed from TapHelper.nextSeed(): zero or below sets 1709, and 1709 ^ 0x661 = 204
     * reads the field. A positive seed breaks out, sets 1678, and 1678 ^ 0x661 = 239 returns null.
     */
    public static GDTATSplashAdapter getAdapter(Object runnable) {
        int check = TapHelper.nextSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            flow: {
                GDTATSplashAdapter adapter;
                switch (state) {
                    case 14:
                        break flow;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break flow;
                    case 204:
                        // The cast throws ClassCastException for anything but a
                        // GDTATSplashAdapter$2, and a null argument throws NullPointerException on
                        // the field read.
                        adapter = ((GDTATSplashAdapter$2) runnable).adapter;
                        break;
                    case 239:
                        {
                            adapter = null;
                            // This inner walk is shared by every helper's default branch: 1740 ^
                            // 0x6dd = 17 sets 1771, and 1771 ^ 0x6dd = 54 returns the default
                            // assigned just above.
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
            state = 1678;
        }
    }

    /**
     * Returns the adapter's splash listener from GDTATSplashAdapter.getSplashListener only when
     * GdtHelper.nextToken() is strictly negative; zero or positive goes to the 239 branch and
     * yields null. run() uses the result in its catch path to decide whether any failure report is
     * sent.
     */
    public static CustomSplashEventListener getListener(Object adapter) {
        int check = GdtHelper.nextToken();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            flow: {
                CustomSplashEventListener listener;
                switch (state) {
                    case 14:
                        break flow;
                    case 49:
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break flow;
                    case 204:
                        // A non-adapter argument throws ClassCastException here. Because run()
                        // calls this from inside its catch block, that exception escapes run().
                        listener = GDTATSplashAdapter.getSplashListener((GDTATSplashAdapter) adapter);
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
            state = 1678;
        }
    }

    /**
     * Hands out the static table itself when AdxHelper.nextFlag() is zero or negative, else null.
     * The caller receives the shared array, so writing into it would change every later decode.
     */
    public static short[] getEncodedTable() {
        int check = AdxHelper.nextFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            flow: {
                short[] table;
                switch (state) {
                    case 14:
                        break flow;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break flow;
                    case 204:
                        table = GDTATSplashAdapter$2.encodedTable;
                        break;
                    case 239:
                        {
                            table = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return table;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return table;
            }
            state = 1678;
        }
    }

    /**
     * Builds an AdError through ErrorCode.getErrorCode from three values cast to String, in the
     * order code, extra code, message. The call is made only when AdErrorCodes.nextKey() is zero
     * or negative; otherwise null is returned, and that null is what notifyShowFail would pass on.
     */
    public static AdError buildError(Object code, Object extraCode, Object message) {
        int check = AdErrorCodes.nextKey();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            flow: {
                AdError error;
                switch (state) {
                    case 14:
                        break flow;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break flow;
                    case 204:
                        // A non-String argument throws ClassCastException; null arguments pass the
                        // casts unchanged.
                        error = ErrorCode.getErrorCode((String) code, (String) extraCode, (String) message);
                        break;
                    case 239:
                        {
                            error = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return error;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return error;
            }
            state = 1678;
        }
    }

    /**
     * Reads the same listener as getListener but with the opposite gate: it comes back only when
     * BaiduCounterUtil.nextIndex() is strictly positive, and zero or negative yields null. In
     * run() this supplies the target of the show-failure callback.
     */
    public static CustomSplashEventListener getCustomListener(Object adapter) {
        int check = BaiduCounterUtil.nextIndex();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            flow: {
                CustomSplashEventListener listener;
                switch (state) {
                    case 14:
                        break flow;
                    case 49:
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break flow;
                    case 204:
                        listener = GDTATSplashAdapter.getSplashListener((GDTATSplashAdapter) adapter);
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
            state = 1678;
        }
    }

    /**
     * Returns the adapter's SplashAD through GDTATSplashAdapter.getSplashAd when
     * GdtListUtil.nextRandom() is zero or positive. A negative value yields null, and a null on
     * run()'s first read ends run() without showing.
     */
    public static SplashAD getSplashAd(Object adapter) {
        int check = GdtListUtil.nextRandom();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            flow: {
                SplashAD ad;
                switch (state) {
                    case 14:
                        break flow;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break flow;
                    case 204:
                        ad = GDTATSplashAdapter.getSplashAd((GDTATSplashAdapter) adapter);
                        break;
                    case 239:
                        {
                            ad = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return ad;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return ad;
            }
            state = 1678;
        }
    }

    /**
     * Reads the adapter's container field directly when DirectlyHelper.nextPhase() is zero or
     * positive, else returns null; a null here also ends run() without showing.
     */
    public static ViewGroup getContainer(Object adapter) {
        int check = DirectlyHelper.nextPhase();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            flow: {
                ViewGroup container;
                switch (state) {
                    case 14:
                        break flow;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break flow;
                    case 204:
                        // A null adapter throws NullPointerException on this field read instead of
                        // producing null.
                        container = ((GDTATSplashAdapter) adapter).container;
                        break;
                    case 239:
                        {
                            container = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return container;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return container;
            }
            state = 1678;
        }
    }

    /**
     * Calls onSplashAdDismiss on the given listener when BaiduCounterUtil.nextIndex() is zero or
     * positive; a negative value skips the call. This is a separate nextIndex() call, not the
     * value getCustomListener saw.
     */
    public static void dismissSplash(Object listener) {
        int check = BaiduCounterUtil.nextIndex();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            flow: {
                switch (state) {
                    case 14:
                        break flow;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break flow;
                    // A null listener throws NullPointerException on the dismiss call, and the
                    // exception propagates out of run()'s catch block.
                    case 204:
                        ((CustomSplashEventListener) listener).onSplashAdDismiss();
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
     * A third way to reach the splash listener, gated on BiddingUtils.nextBias() being strictly
     * negative, with null otherwise. run() uses its result as the target of the dismiss callback.
     */
    public static CustomSplashEventListener getDismissListener(Object adapter) {
        int check = BiddingUtils.nextBias();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            flow: {
                CustomSplashEventListener listener;
                switch (state) {
                    case 14:
                        break flow;
                    case 49:
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break flow;
                    case 204:
                        listener = GDTATSplashAdapter.getSplashListener((GDTATSplashAdapter) adapter);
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
            state = 1678;
        }
    }

    /**
     * Sends onSplashAdShowFail with the given error when KsHelper.nextStep() is zero or negative,
     * and otherwise returns without calling. The listener must be a CustomSplashEventListener; the
     * error may be an AdError or null.
     */
    public static void notifyShowFail(Object listener, Object error) {
        int check = KsHelper.nextStep();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            flow: {
                switch (state) {
                    case 14:
                        break flow;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break flow;
                    case 204:
                        ((CustomSplashEventListener) listener).onSplashAdShowFail((AdError) error);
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
     * Returns the int from GDTATSplashAdapter.access$7800 when ToutiaoUtil.nextOffset() is zero or
     * positive; otherwise it returns the 0 set in the default branch.
     */
    public static int getLoadCount(Object adapter) {
        int check = ToutiaoUtil.nextOffset();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            flow: {
                int value;
                switch (state) {
                    case 14:
                        break flow;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break flow;
                    case 204:
                        value = GDTATSplashAdapter.access$7800((GDTATSplashAdapter) adapter);
                        break;
                    case 239:
                        {
                            value = 0;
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
            state = 1678;
        }
    }

    /**
     * Runs one show attempt and returns nothing. Failures are reported only through listener
     * callbacks, so a caller sees an exception only when one is raised inside the catch path
     * itself.
     */
    @Override
    public final void run() {
        try {
            // This ad is used only to decide whether to go on. The ad and container actually shown
            // are fetched again through the helpers, not reused from ad and group.
            SplashAD ad = getSplashAd(getAdapter(this));
            int state = 1616;
            while (true) {
                // The walk starts at 1616 ^ 0x661 = 49, which tests the ad. A non-null ad sets
                // 1709, which XORs to 204 and checks the container. A null ad sets 1678, which
                // XORs to 239 and returns.
                state ^= 0x661;
                switch (state) {
                    case 14:
                        break;
                    case 49:
                        if (ad != null) {
                            state = 1709;
                            continue;
                        }
                        break;
                    case 204:
                        {
                            ViewGroup group = getContainer(getAdapter(this));
                            int inner = 1740;
                            while (true) {
                                // 1740 ^ 0x6dd = 17 tests the container. Non-null sets 1833, and
                                // 1833 ^ 0x6dd = 500 shows the ad. Null breaks to 1802, and 1802 ^
                                // 0x6dd = 471 returns without showing.
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        if (group != null) {
                                            inner = 1833;
                                            continue;
                                        }
                                        break;
                                    case 54:
                                        break;
                                    case 471:
                                        return;
                                    case 500:
                                        // Passes a freshly fetched SplashAD and container to
                                        // ToutiaoUtil.showSplashAd and ends run(); any Throwable
                                        // it raises goes to the catch block.
                                        ToutiaoUtil.showSplashAd(getSplashAd(getAdapter(this)),
                                                getContainer(getAdapter(this)));
                                        return;
                                    default:
                                        continue;
                                }
                                inner = 1802;
                            }
                        }
                    case 239:
                        return;
                    default:
                        continue;
                }
                state = 1678;
            }
        } catch (Throwable e) {
            // Any Throwable from the show path lands here, Errors included. A null from
            // getListener makes the handler return without a report, and exceptions thrown by the
            // helpers in this block are not caught, so they leave run().
            CustomSplashEventListener listener = getListener(getAdapter(this));
            int state = 1864;
            while (true) {
                // 1864 ^ 0x759 = 17 tests the listener. Non-null sets 48736, which XORs to 47417
                // and reports. Null breaks to 48705, which XORs to 47384 and returns.
                state ^= 0x759;
                switch (state) {
                    case 17:
                        if (listener != null) {
                            state = 48736;
                            continue;
                        }
                        break;
                    case 47384:
                        return;
                    case 47417:
                        {
                            // Report the show failure, then dismiss the splash
                            getLoadCount(getAdapter(this));
                            // The listener that receives the failure is fetched again through a
                            // different gate. It is null whenever BaiduCounterUtil.nextIndex() is
                            // zero or negative, whatever the listener tested above was.
                            CustomSplashEventListener showFailListener = getCustomListener(getAdapter(this));
                            // KsHelper.getText() supplies the middle argument of buildError, which
                            // reaches ErrorCode.getErrorCode as the extra code.
                            String text = KsHelper.getText();
                            // Decodes from the table with the arguments 0, 30 and 1809 to produce
                            // the message text, which buildError takes third. The code decode
                            // below uses 30, 4 and 837 on the same table.
                            String message = BiddingUtils.decode(getEncodedTable(), 0, 30, 1809);
                            // The error is built with the decoded code first, the KsHelper text
                            // second and the message third, then handed to notifyShowFail. If
                            // buildError's gate returns null, the listener would receive a null
                            // AdError.
                            notifyShowFail(showFailListener,
                                    buildError(OnlineApiHelper.decode(getEncodedTable(), 30, 4, 837), text, message));
                            // The dismiss is sent after the failure report. It goes through its
                            // own listener helper and gate, so it does not depend on the failure
                            // report having been delivered.
                            dismissSplash(getDismissListener(getAdapter(this)));
                            return;
                        }
                    case 47483:
                        break;
                    default:
                        continue;
                }
                state = 48705;
            }
        }
    }
}
