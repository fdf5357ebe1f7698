/*
 * Forwards app-download progress reported by the bytedance open ad SDK to the splash adapter's
 * event interface, but only when that interface is a CustomAdapterDownloadListener. Each callback
 * follows the same path: getAdapter fetches the stored adapter, one helper reads the event
 * interface for a null check, a second reads it for an instanceof test, a third reads it for the
 * cast, and a static forwarding helper makes the final call. Every helper first reads an int from
 * another class's getState and returns null, returns false or does nothing when its sign test
 * fails, so a callback can stop at any step. onDownloadActive also reads and sets the adapter's
 * started state to choose between a start event and an update event.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.sigmob.SigmobUtil;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Has no state besides the adapter; all helpers are static, take the listener or adapter as Object
 * and cast it back.
 */
final class TtatSplashDownloadListener implements TTAppDownloadListener {
    /**
     * Splash adapter whose event interface receives the forwarded events; the constructor sets it
     * once and only getAdapter reads it.
     */
    final TTATSplashAdapter adapter;

    TtatSplashDownloadListener(TTATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * A paused download is forwarded as onDownloadPause with the same byte counts and names. The
     * three reads are guarded by DirectlyHelper, BaiduImpressionUtil and AdxAdHelper, so a
     * BaiduImpressionUtil state of 0 makes the instanceof test see null and nothing is forwarded.
     */
    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        ATEventInterface ATEventInterface;

        ATEventInterface = pauseEventInterface(getAdapter(this));
        if (ATEventInterface != null) {
            // instanceof on a null result is false, so a failed candidate guard ends the callback
            // here even when the null check above passed.
            if (pauseListenerCandidate(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                downloadPause((CustomAdapterDownloadListener) pauseListener(getAdapter(this)), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    /**
     * The SDK gives no current byte count for a finished download, so only totalBytes is passed
     * on, with the file and app names.
     */
    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        ATEventInterface ATEventInterface;

        ATEventInterface = finishEventInterface(getAdapter(this));
        if (ATEventInterface != null) {
            if (finishListenerCandidate(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                downloadFinish((CustomAdapterDownloadListener) finishListener(getAdapter(this)), totalBytes, fileName, appName);
            }
        }
    }

    /**
     * Failure mirrors the pause path. ToutiaoUtil guards the first read and the final call, so a
     * ToutiaoUtil state of 0 or below skips the whole callback, while DirectlyHelper and GdtHelper
     * guard the instanceof and cast reads.
     */
    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        ATEventInterface ATEventInterface;

        ATEventInterface = failEventInterface(getAdapter(this));
        if (ATEventInterface != null) {
            if (failListenerCandidate(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                downloadFail((CustomAdapterDownloadListener) failListener(getAdapter(this)), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    /**
     * Install notices carry only the file and app names. ToutiaoUtil guards the null-check read,
     * OnlineApiHelper the instanceof read and CsjUtil the cast read before installed forwards
     * them.
     */
    @Override
    public final void onInstalled(String fileName, String appName) {
        ATEventInterface ATEventInterface;

        ATEventInterface = installEventInterface(getAdapter(this));
        if (ATEventInterface != null) {
            if (installListenerCandidate(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                installed((CustomAdapterDownloadListener) installListener(getAdapter(this)), fileName, appName);
            }
        }
    }

    /**
     * The SDK's idle notice has no counterpart on the custom listener, so it is dropped.
     */
    @Override
    public final void onIdle() {
    }

    /**
     * Active notices become onDownloadStart or onDownloadUpdate, depending on what
     * checkDownloadStarted reports for the adapter.
     */
    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        ATEventInterface ATEventInterface;

        // With AdErrorCodes.getState() returning 0, checkDownloadStarted (which needs a value
        // below 0) yields false, while markDownloadStarted (which needs 0 or below) still runs, so
        // each active notice takes this start branch.
        if (!checkDownloadStarted(getAdapter(this))) {
            // The mark is made before the start event is sent, so it stays set even if the guards
            // below stop the dispatch.
            markDownloadStarted(getAdapter(this));
            ATEventInterface = startEventInterface(getAdapter(this));
            if (ATEventInterface != null) {
                if (startListenerCandidate(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                    downloadStart((CustomAdapterDownloadListener) startListener(getAdapter(this)), totalBytes, currBytes, fileName, appName);
                }
            }
        } else {
            // Both update reads depend on CsjHelper, with different tests: above 0 for the null
            // check and 0 or above for the cast, so a state of exactly 0 stops at the null check.
            ATEventInterface = updateEventInterface(getAdapter(this));
            if (ATEventInterface != null) {
                if (updateListenerCandidate(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                    downloadUpdate((CustomAdapterDownloadListener) updateListener(getAdapter(this)), totalBytes, currBytes, fileName, appName);
                }
            }

        }
    }

    // Each helper below only does its work when the guard value it reads passes its check.

    public static void installed(Object customAdapterDownloadListener, Object str, Object str2) {
        // Forwards only when DirectlyHelper's state is positive; the Object arguments are cast
        // back to the listener type and to String.
        int state = DirectlyHelper.getState();
        if (state > 0) {
            ((CustomAdapterDownloadListener) customAdapterDownloadListener).onInstalled((String) str, (String) str2);
        }
    }

    /**
     * Forwards only while TapHelper's state is negative, whereas getAdapter, which every callback
     * calls first, accepts that same state at 0 or below.
     */
    public static void downloadStart(Object customAdapterDownloadListener, long j, long j2, Object str, Object str2) {
        int state = TapHelper.getState();
        if (state < 0) {
            ((CustomAdapterDownloadListener) customAdapterDownloadListener).onDownloadStart(j, j2, (String) str, (String) str2);
        }
    }

    /**
     * The failure is forwarded with both byte counts, under the same ToutiaoUtil test that guarded
     * failEventInterface.
     */
    public static void downloadFail(Object customAdapterDownloadListener, long j, long j2, Object str, Object str2) {
        int state = ToutiaoUtil.getState();
        if (state > 0) {
            ((CustomAdapterDownloadListener) customAdapterDownloadListener).onDownloadFail(j, j2, (String) str, (String) str2);
        }
    }

    public static void downloadFinish(Object customAdapterDownloadListener, long j, Object str, Object str2) {
        // The test is 0 or above, so a BaiduSwitchHelper state of exactly 0 still forwards the
        // finish.
        int state = BaiduSwitchHelper.getState();
        if (state >= 0) {
            ((CustomAdapterDownloadListener) customAdapterDownloadListener).onDownloadFinish(j, (String) str, (String) str2);
        }
    }

    /**
     * The update call goes through only while SigmobUtil's state is negative.
     */
    public static void downloadUpdate(Object customAdapterDownloadListener, long j, long j2, Object str, Object str2) {
        int state = SigmobUtil.getState();
        if (state < 0) {
            ((CustomAdapterDownloadListener) customAdapterDownloadListener).onDownloadUpdate(j, j2, (String) str, (String) str2);
        }
    }

    public static void downloadPause(Object customAdapterDownloadListener, long j, long j2, Object str, Object str2) {
        int state = AdxAdHelper.getState();
        if (state > 0) {
            ((CustomAdapterDownloadListener) customAdapterDownloadListener).onDownloadPause(j, j2, (String) str, (String) str2);
        }
    }

    /**
     * Each reader below returns the adapter's event interface from
     * TTATSplashAdapter.getEventInterface when its guard passes, and null otherwise; the callbacks
     * treat null as "do not forward".
     */
    public static ATEventInterface pauseEventInterface(Object obj) {
        int state = DirectlyHelper.getState();
        if (state > 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) obj);
        }
        return null;
    }

    public static ATEventInterface installListenerCandidate(Object obj) {
        int state = OnlineApiHelper.getState();
        if (state >= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) obj);
        }
        return null;
    }

    public static ATEventInterface finishListenerCandidate(Object obj) {
        int state = SigmobUtil.getState();
        if (state < 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) obj);
        }
        return null;
    }

    /**
     * Returns false, which means not started, whenever AdErrorCodes' state is 0 or above, whatever
     * the adapter holds.
     */
    public static boolean checkDownloadStarted(Object obj) {
        int state = AdErrorCodes.getState();
        if (state < 0) {
            return TTATSplashAdapter.isDownloadStarted((TTATSplashAdapter) obj);
        }
        return false;
    }

    public static ATEventInterface startEventInterface(Object obj) {
        int state = AdxUtil.getState();
        if (state <= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) obj);
        }
        return null;
    }

    public static ATEventInterface installListener(Object obj) {
        int state = CsjUtil.getState();
        if (state <= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) obj);
        }
        return null;
    }

    public static ATEventInterface pauseListener(Object obj) {
        int state = AdxAdHelper.getState();
        if (state >= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) obj);
        }
        return null;
    }

    /**
     * Returns the stored adapter only when TapHelper's state is 0 or below; otherwise null is
     * passed on to the next helper in the callback.
     */
    public static TTATSplashAdapter getAdapter(Object obj) {
        int state = TapHelper.getState();
        if (state <= 0) {
            return ((TtatSplashDownloadListener) obj).adapter;
        }
        return null;
    }

    public static ATEventInterface failListenerCandidate(Object obj) {
        int state = DirectlyHelper.getState();
        if (state >= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) obj);
        }
        return null;
    }

    public static ATEventInterface finishListener(Object obj) {
        int state = AdErrorCodes.getState();
        if (state <= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) obj);
        }
        return null;
    }

    public static ATEventInterface updateListenerCandidate(Object obj) {
        int state = AdErrorCodes.getState();
        if (state < 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) obj);
        }
        return null;
    }

    public static ATEventInterface finishEventInterface(Object obj) {
        int state = FormatValidator.getState();
        if (state <= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) obj);
        }
        return null;
    }

    public static ATEventInterface failListener(Object obj) {
        int state = GdtHelper.getState();
        if (state <= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) obj);
        }
        return null;
    }

    public static ATEventInterface updateListener(Object obj) {
        int state = CsjHelper.getState();
        if (state >= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) obj);
        }
        return null;
    }

    /**
     * Uses the same CsjHelper state as updateListener but a strict test, so 0 passes there and
     * fails here.
     */
    public static ATEventInterface updateEventInterface(Object obj) {
        int state = CsjHelper.getState();
        if (state > 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) obj);
        }
        return null;
    }

    /**
     * Returns the boolean from TTATSplashAdapter.access$9200, which onDownloadActive does not use;
     * the call is made only when AdErrorCodes' state is 0 or below.
     */
    public static boolean markDownloadStarted(Object obj) {
        int state = AdErrorCodes.getState();
        if (state <= 0) {
            return TTATSplashAdapter.access$9200((TTATSplashAdapter) obj);
        }
        return false;
    }

    public static ATEventInterface startListener(Object obj) {
        int state = BiddingUtils.getState();
        if (state < 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) obj);
        }
        return null;
    }

    /**
     * DirectlyHelper's state is tested here with 0 or above, while installed requires it to be
     * positive.
     */
    public static ATEventInterface startListenerCandidate(Object obj) {
        int state = DirectlyHelper.getState();
        if (state >= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) obj);
        }
        return null;
    }

    public static ATEventInterface pauseListenerCandidate(Object obj) {
        int state = BaiduImpressionUtil.getState();
        if (state < 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) obj);
        }
        return null;
    }

    public static ATEventInterface installEventInterface(Object obj) {
        int state = ToutiaoUtil.getState();
        if (state > 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) obj);
        }
        return null;
    }

    /**
     * Same guard as installEventInterface: ToutiaoUtil's state must be positive before the event
     * interface is returned.
     */
    public static ATEventInterface failEventInterface(Object obj) {
        int state = ToutiaoUtil.getState();
        if (state > 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) obj);
        }
        return null;
    }
}
