/*
 * Forwards app-download progress callbacks from the openadsdk TTAppDownloadListener to the wrapped
 * TTATInterstitialAdapter's event interface. Each callback fetches the adapter through getAdapter,
 * then reads its event interface up to three times: once as a null guard, once for an instanceof
 * CustomAdapterDownloadListener test, and once as the target of the forwarded call. Every helper
 * is a small XOR-driven state loop that draws an int key from another helper class's nextKey and
 * either performs its single call or returns a default (null, false or nothing). Because each read
 * is gated on its own key, the three reads in one callback can disagree. The only state kept is
 * the adapter reference set at construction.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Listener object bound to one adapter; the SDK calls its five callbacks, and onIdle is the only
 * one that does nothing.
 */
final class TTATInterstitialAdapter$5 implements TTAppDownloadListener {
    /**
     * Set once by the constructor and read only through getAdapter, which may return null instead
     * of this value when its key check fails.
     */
    final TTATInterstitialAdapter adapter;

    /**
     * Stores the adapter whose event interface receives the forwarded download events.
     */
    TTATInterstitialAdapter$5(final TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    // Each helper below runs its call only when the key passes its check, otherwise it yields the default value.
    public static ATEventInterface pauseTypeCheckEventInterface(Object adapter) {
        // Key source for this helper is GdtHelper; a key of zero or less leads to
        // getEventInterface, and any positive key yields null.
        int iNextKey = GdtHelper.nextKey();
        // Worked trace: 1616 ^ 1633 = 49, so the first pass always lands on the key test at case
        // 49.
        int state = 1616;
        while (true) {
            state ^= 1633;
            // Branch targets: a passing key sets 1709, and 1709 ^ 1633 = 204, which runs the call;
            // a failing key sets 1678, and 1678 ^ 1633 = 239, which enters the default loop.
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (iNextKey <= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getEventInterface((TTATInterstitialAdapter) adapter);
                case 239:
                    // Inner loop: 1740 ^ 1757 = 17, which sets 1771; then 1771 ^ 1757 = 54, which
                    // returns the default declared next, so this path ends after two passes.
                    int i = 1740;
                    ATEventInterface aTEventInterface = null;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return aTEventInterface;
                        }
                    }
            }
        }
    }

    /**
     * Forwards a pause event only when FormatValidator's key is negative; a zero or positive key
     * returns without notifying anyone. The Object arguments are cast inside, so a listener that
     * is not a CustomAdapterDownloadListener, or a non-String str or str2, throws
     * ClassCastException when the call branch runs. A null String passes the cast unchanged.
     */
    public static void dispatchDownloadPause(Object customAdapterDownloadListener, long j, long j2, Object str, Object str2) {
        int iNextKey = FormatValidator.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (iNextKey < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    ((CustomAdapterDownloadListener) customAdapterDownloadListener).onDownloadPause(j, j2, (String) str, (String) str2);
                    return;
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    /**
     * Null guard for onDownloadFinished. KsHelper's key must be zero or less to return
     * getEventInterface; otherwise null, which makes that callback return at once.
     */
    public static ATEventInterface finishGuardEventInterface(Object adapter) {
        int iNextKey = KsHelper.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (iNextKey <= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getEventInterface((TTATInterstitialAdapter) adapter);
                case 239:
                    int i = 1740;
                    ATEventInterface aTEventInterface = null;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return aTEventInterface;
                        }
                    }
            }
        }
    }

    /**
     * Chooses which path onDownloadActive takes. A positive key from BaiduSwitchHelper returns
     * isDownloadEnabled; zero or a negative key returns false, which routes the callback to the
     * start-event path no matter what the adapter would report.
     */
    public static boolean checkDownloadEnabled(Object adapter) {
        int iNextKey = BaiduSwitchHelper.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return false;
                case 49:
                    if (iNextKey > 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    // The adapter parameter is typed Object, so anything other than a
                    // TTATInterstitialAdapter fails this cast with ClassCastException.
                    return TTATInterstitialAdapter.isDownloadEnabled((TTATInterstitialAdapter) adapter);
                case 239:
                    int i = 1740;
                    boolean downloadEnabled = false;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return downloadEnabled;
                        }
                    }
            }
        }
    }

    /**
     * Null guard for onDownloadPaused. BaiduImpressionUtil's key must be negative to reach
     * getEventInterface; zero or above yields null, and the pause is then dropped.
     */
    public static ATEventInterface pauseGuardEventInterface(Object adapter) {
        int iNextKey = BaiduImpressionUtil.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (iNextKey < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getEventInterface((TTATInterstitialAdapter) adapter);
                case 239:
                    int i = 1740;
                    ATEventInterface aTEventInterface = null;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return aTEventInterface;
                        }
                    }
            }
        }
    }

    /**
     * Sends onDownloadFail to the listener only when GdtHelper's key is negative. It has the same
     * casts and argument order as dispatchDownloadPause: two longs, then two strings.
     */
    public static void dispatchDownloadFail(Object customAdapterDownloadListener, long j, long j2, Object str, Object str2) {
        int iNextKey = GdtHelper.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (iNextKey < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    ((CustomAdapterDownloadListener) customAdapterDownloadListener).onDownloadFail(j, j2, (String) str, (String) str2);
                    return;
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    /**
     * Null guard for onInstalled. ToutiaoUtil's key passes at zero or above; a negative key
     * returns null, so no install event is forwarded.
     */
    public static ATEventInterface installedGuardEventInterface(Object adapter) {
        int iNextKey = ToutiaoUtil.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (iNextKey >= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getEventInterface((TTATInterstitialAdapter) adapter);
                case 239:
                    int i = 1740;
                    ATEventInterface aTEventInterface = null;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return aTEventInterface;
                        }
                    }
            }
        }
    }

    /**
     * Supplies the listener that receives onDownloadStart. FormatValidator's key must be zero or
     * less; otherwise null is returned and cast, and dispatchDownloadStart then receives a null
     * listener.
     */
    public static ATEventInterface startTargetEventInterface(Object adapter) {
        int iNextKey = FormatValidator.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (iNextKey <= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getEventInterface((TTATInterstitialAdapter) adapter);
                case 239:
                    int i = 1740;
                    ATEventInterface aTEventInterface = null;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return aTEventInterface;
                        }
                    }
            }
        }
    }

    /**
     * Forwards a start event when BaiduSwitchHelper's key is zero or above. A negative key returns
     * silently, even after both earlier reads in onDownloadActive passed.
     */
    public static void dispatchDownloadStart(Object customAdapterDownloadListener, long j, long j2, Object str, Object str2) {
        int iNextKey = BaiduSwitchHelper.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (iNextKey >= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    ((CustomAdapterDownloadListener) customAdapterDownloadListener).onDownloadStart(j, j2, (String) str, (String) str2);
                    return;
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    /**
     * Forwards onInstalled with only the two strings, because the SDK's install callback carries
     * no byte counts. AdErrorCodes' key must be negative for the call to run.
     */
    public static void dispatchInstalled(Object customAdapterDownloadListener, Object str, Object str2) {
        int iNextKey = AdErrorCodes.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (iNextKey < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    ((CustomAdapterDownloadListener) customAdapterDownloadListener).onInstalled((String) str, (String) str2);
                    return;
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    /**
     * Supplies the listener for dispatchDownloadPause. SigmobUtil's key must be zero or less; a
     * positive key gives null.
     */
    public static ATEventInterface pauseTargetEventInterface(Object adapter) {
        int iNextKey = SigmobUtil.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (iNextKey <= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getEventInterface((TTATInterstitialAdapter) adapter);
                case 239:
                    int i = 1740;
                    ATEventInterface aTEventInterface = null;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return aTEventInterface;
                        }
                    }
            }
        }
    }

    /**
     * Returns this listener's adapter field when BaiduCounterUtil's key is zero or above, and null
     * when the key is negative. Every callback passes its result straight into the other helpers,
     * so each call here is a fresh draw from the key source. The argument is cast to this listener
     * class, and any other object throws ClassCastException.
     */
    public static TTATInterstitialAdapter getAdapter(Object listener) {
        int iNextKey = BaiduCounterUtil.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (iNextKey >= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    return ((TTATInterstitialAdapter$5) listener).adapter;
                case 239:
                    int i = 1740;
                    TTATInterstitialAdapter tTATInterstitialAdapter = null;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return tTATInterstitialAdapter;
                        }
                    }
            }
        }
    }

    /**
     * Supplies the listener for dispatchInstalled. BiddingUtils' key must be negative; zero or
     * above gives null.
     */
    public static ATEventInterface installedTargetEventInterface(Object adapter) {
        int iNextKey = BiddingUtils.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (iNextKey < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getEventInterface((TTATInterstitialAdapter) adapter);
                case 239:
                    int i = 1740;
                    ATEventInterface aTEventInterface = null;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return aTEventInterface;
                        }
                    }
            }
        }
    }

    /**
     * Returns the adapter's access$17900 result when BaiduImpressionUtil's key is negative, and
     * false otherwise. The accessor's meaning depends on the adapter's own code.
     */
    public static boolean checkAdLoaded(Object adapter) {
        int iNextKey = BaiduImpressionUtil.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return false;
                case 49:
                    if (iNextKey < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.access$17900((TTATInterstitialAdapter) adapter);
                case 239:
                    int i = 1740;
                    boolean adLoaded = false;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return adLoaded;
                        }
                    }
            }
        }
    }

    /**
     * Null guard for onDownloadFailed. ToutiaoUtil's key must be zero or above; a negative key
     * returns null, and the failure is not forwarded.
     */
    public static ATEventInterface failGuardEventInterface(Object adapter) {
        int iNextKey = ToutiaoUtil.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (iNextKey >= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getEventInterface((TTATInterstitialAdapter) adapter);
                case 239:
                    int i = 1740;
                    ATEventInterface aTEventInterface = null;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return aTEventInterface;
                        }
                    }
            }
        }
    }

    /**
     * Feeds the instanceof test on the start path. AdxAdHelper's key must be positive; zero or a
     * negative key returns null, and instanceof on null is false, so no start event is sent.
     */
    public static ATEventInterface startTypeCheckEventInterface(Object adapter) {
        int iNextKey = AdxAdHelper.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (iNextKey > 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getEventInterface((TTATInterstitialAdapter) adapter);
                case 239:
                    int i = 1740;
                    ATEventInterface aTEventInterface = null;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return aTEventInterface;
                        }
                    }
            }
        }
    }

    /**
     * Feeds the instanceof test for onDownloadFinished. KsHelper's key must be negative here,
     * while finishGuardEventInterface accepts zero. If both draws return 0, the guard passes, this
     * returns null, and the finish is skipped.
     */
    public static ATEventInterface finishTypeCheckEventInterface(Object adapter) {
        int iNextKey = KsHelper.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (iNextKey < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getEventInterface((TTATInterstitialAdapter) adapter);
                case 239:
                    int i = 1740;
                    ATEventInterface aTEventInterface = null;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return aTEventInterface;
                        }
                    }
            }
        }
    }

    /**
     * Supplies the listener for dispatchDownloadFail. BaiduCounterUtil's key passes at zero or
     * above.
     */
    public static ATEventInterface failTargetEventInterface(Object adapter) {
        int iNextKey = BaiduCounterUtil.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (iNextKey >= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getEventInterface((TTATInterstitialAdapter) adapter);
                case 239:
                    int i = 1740;
                    ATEventInterface aTEventInterface = null;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return aTEventInterface;
                        }
                    }
            }
        }
    }

    /**
     * Feeds the instanceof test for onDownloadFailed. BiddingUtils' key must be negative, or null
     * is returned and the failure is not dispatched.
     */
    public static ATEventInterface failTypeCheckEventInterface(Object adapter) {
        int iNextKey = BiddingUtils.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (iNextKey < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getEventInterface((TTATInterstitialAdapter) adapter);
                case 239:
                    int i = 1740;
                    ATEventInterface aTEventInterface = null;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return aTEventInterface;
                        }
                    }
            }
        }
    }

    /**
     * Forwards an update event when AdxHelper's key is zero or less. It uses the same casts and
     * the same two-long, two-string argument order as the other progress dispatchers.
     */
    public static void dispatchDownloadUpdate(Object customAdapterDownloadListener, long j, long j2, Object str, Object str2) {
        int iNextKey = AdxHelper.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (iNextKey <= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    ((CustomAdapterDownloadListener) customAdapterDownloadListener).onDownloadUpdate(j, j2, (String) str, (String) str2);
                    return;
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    /**
     * Feeds the instanceof test on the update path. CsjHelper's key must be zero or above; a
     * negative key gives null, so the update is skipped.
     */
    public static ATEventInterface updateTypeCheckEventInterface(Object adapter) {
        int iNextKey = CsjHelper.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (iNextKey >= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getEventInterface((TTATInterstitialAdapter) adapter);
                case 239:
                    int i = 1740;
                    ATEventInterface aTEventInterface = null;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return aTEventInterface;
                        }
                    }
            }
        }
    }

    /**
     * Supplies the listener for dispatchDownloadFinish. AdLoadFailHelper's key must be positive;
     * zero or a negative key gives null.
     */
    public static ATEventInterface finishTargetEventInterface(Object adapter) {
        int iNextKey = AdLoadFailHelper.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (iNextKey > 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getEventInterface((TTATInterstitialAdapter) adapter);
                case 239:
                    int i = 1740;
                    ATEventInterface aTEventInterface = null;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return aTEventInterface;
                        }
                    }
            }
        }
    }

    /**
     * Feeds the instanceof test for onInstalled. BaiduImpressionHelper's key passes at zero or
     * above.
     */
    public static ATEventInterface installedTypeCheckEventInterface(Object adapter) {
        int iNextKey = BaiduImpressionHelper.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (iNextKey >= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getEventInterface((TTATInterstitialAdapter) adapter);
                case 239:
                    int i = 1740;
                    ATEventInterface aTEventInterface = null;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return aTEventInterface;
                        }
                    }
            }
        }
    }

    /**
     * Null guard on the start path of onDownloadActive. BaiduCounterUtil's key must be zero or
     * above; a negative key returns null and the callback returns early.
     */
    public static ATEventInterface startGuardEventInterface(Object adapter) {
        int iNextKey = BaiduCounterUtil.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (iNextKey >= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getEventInterface((TTATInterstitialAdapter) adapter);
                case 239:
                    int i = 1740;
                    ATEventInterface aTEventInterface = null;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return aTEventInterface;
                        }
                    }
            }
        }
    }

    /**
     * Supplies the listener for dispatchDownloadUpdate. ToutiaoUtil's key passes at zero or above.
     */
    public static ATEventInterface updateTargetEventInterface(Object adapter) {
        int iNextKey = ToutiaoUtil.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (iNextKey >= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getEventInterface((TTATInterstitialAdapter) adapter);
                case 239:
                    int i = 1740;
                    ATEventInterface aTEventInterface = null;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return aTEventInterface;
                        }
                    }
            }
        }
    }

    /**
     * Forwards onDownloadFinish, which takes one long rather than two, followed by the two
     * strings. AdxHelper's key must be negative, or the method returns without calling.
     */
    public static void dispatchDownloadFinish(Object customAdapterDownloadListener, long j, Object str, Object str2) {
        int iNextKey = AdxHelper.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (iNextKey < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    ((CustomAdapterDownloadListener) customAdapterDownloadListener).onDownloadFinish(j, (String) str, (String) str2);
                    return;
                case 239:
                    int i = 1740;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    /**
     * Null guard on the update path of onDownloadActive. AdxUtil's key must be zero or less; a
     * positive key returns null and the update is dropped.
     */
    public static ATEventInterface updateGuardEventInterface(Object adapter) {
        int iNextKey = AdxUtil.nextKey();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (iNextKey <= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    return TTATInterstitialAdapter.getEventInterface((TTATInterstitialAdapter) adapter);
                case 239:
                    int i = 1740;
                    ATEventInterface aTEventInterface = null;
                    while (true) {
                        i ^= 1757;
                        switch (i) {
                            case 17:
                                i = 1771;
                                break;
                            case 54:
                                return aTEventInterface;
                        }
                    }
            }
        }
    }

    /**
     * Called by the SDK while a download is in progress. A false result from checkDownloadEnabled
     * reports it as a start, and a true result reports it as an update. Example: if
     * checkDownloadEnabled yields false, startGuard returns an interface, and startTypeCheck's
     * value is a CustomAdapterDownloadListener, then onDownloadStart receives j, j2, str and str2
     * unchanged.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadActive(final long j, final long j2, final String str, final String str2) {
        // A failed key check inside checkDownloadEnabled also returns false, so that case follows
        // the start branch as well.
        boolean z = checkDownloadEnabled(getAdapter(this));
        if (!z) {
            checkAdLoaded(getAdapter(this));
            // Each helper re-reads the event interface through a fresh getAdapter call, so the
            // guard, the type test and the target can each return a different result for the same
            // callback.
            ATEventInterface aTEventInterface = startGuardEventInterface(getAdapter(this));
            if (aTEventInterface == null) {
                return;
            }
            // instanceof also rejects null, so a null from the type-check read skips dispatch even
            // after the guard passed.
            boolean z2 = startTypeCheckEventInterface(getAdapter(this)) instanceof CustomAdapterDownloadListener;
            if (z2) {
                // The cast cannot fail here: a null passes the cast, and a non-null value would
                // have to be a CustomAdapterDownloadListener for it to succeed.
                dispatchDownloadStart((CustomAdapterDownloadListener) startTargetEventInterface(getAdapter(this)), j, j2, str, str2);
            }
        } else {
            // Update branch: it follows the same guard, type-check and dispatch order as the start
            // branch, but uses a separate set of helpers.
            ATEventInterface aTEventInterface = updateGuardEventInterface(getAdapter(this));
            if (aTEventInterface == null) {
                return;
            }
            boolean z3 = updateTypeCheckEventInterface(getAdapter(this)) instanceof CustomAdapterDownloadListener;
            if (z3) {
                dispatchDownloadUpdate((CustomAdapterDownloadListener) updateTargetEventInterface(getAdapter(this)), j, j2, str, str2);
            }
        }
    }

    /**
     * Reports a failed download. An early return on a null guard means no listener is notified,
     * and nothing else happens on failure.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadFailed(long j, long j2, String str, String str2) {
        ATEventInterface aTEventInterface = failGuardEventInterface(getAdapter(this));
        if (aTEventInterface == null) {
            return;
        }
        // Only listeners that also implement CustomAdapterDownloadListener receive download
        // events; any other event interface gets nothing from this callback.
        boolean z = failTypeCheckEventInterface(getAdapter(this)) instanceof CustomAdapterDownloadListener;
        if (z) {
            dispatchDownloadFail((CustomAdapterDownloadListener) failTargetEventInterface(getAdapter(this)), j, j2, str, str2);
        }
    }

    /**
     * Reports a completed download. It passes the single long and both strings through the finish
     * helpers in guard, type-check, dispatch order.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadFinished(long j, String str, String str2) {
        ATEventInterface aTEventInterface = finishGuardEventInterface(getAdapter(this));
        if (aTEventInterface == null) {
            return;
        }
        boolean z = finishTypeCheckEventInterface(getAdapter(this)) instanceof CustomAdapterDownloadListener;
        if (z) {
            dispatchDownloadFinish((CustomAdapterDownloadListener) finishTargetEventInterface(getAdapter(this)), j, str, str2);
        }
    }

    /**
     * Reports a paused download. The two longs and two strings reach onDownloadPause in the order
     * the SDK supplied them.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadPaused(long j, long j2, String str, String str2) {
        ATEventInterface aTEventInterface = pauseGuardEventInterface(getAdapter(this));
        if (aTEventInterface == null) {
            return;
        }
        boolean z = pauseTypeCheckEventInterface(getAdapter(this)) instanceof CustomAdapterDownloadListener;
        if (z) {
            dispatchDownloadPause((CustomAdapterDownloadListener) pauseTargetEventInterface(getAdapter(this)), j, j2, str, str2);
        }
    }

    /**
     * The idle state is deliberately not forwarded; listeners get no event for it.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onIdle() {
    }

    /**
     * Reports that the downloaded app was installed. Only the two strings are forwarded, and the
     * same three-read gating applies.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onInstalled(String str, String str2) {
        ATEventInterface aTEventInterface = installedGuardEventInterface(getAdapter(this));
        if (aTEventInterface == null) {
            return;
        }
        boolean z = installedTypeCheckEventInterface(getAdapter(this)) instanceof CustomAdapterDownloadListener;
        if (z) {
            dispatchInstalled((CustomAdapterDownloadListener) installedTargetEventInterface(getAdapter(this)), str, str2);
        }
    }
}
