/*
 * Forwards app-download callbacks from the Pangle SDK for a banner ad to the ad's AnyThink custom
 * download listener. Each SDK callback reads the adapter's event interface through static helpers,
 * confirms it exists and implements CustomAdapterDownloadListener, fetches it again as the target,
 * and hands it with the progress values to a notify helper. Every helper first reads an integer
 * status from a separate class and acts only when that status falls in its own range; otherwise it
 * returns null or false, or does nothing. The adapter given to the constructor is the only state,
 * and every callback reaches it through getAdapter.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.BaiduSwitchHelper;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.GdtHelper;
import com.anythink.network.gdt.GdtListUtil;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.tap.FormatValidator;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

final class TTATBannerAdapterDownloadListener implements TTAppDownloadListener {
    /**
     * Banner adapter whose event interface receives the forwarded callbacks; it is assigned once,
     * in the constructor.
     */
    final TTATBannerAdapter adapter;


    TTATBannerAdapterDownloadListener(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onIdle() {

    }

    @Override
    public final void onDownloadActive(final long totalBytes, final long currBytes, final String fileName, final String appName) {
        // Picks the start path when isDownloadActive reports false, and the update path otherwise;
        // the SDK calls this method repeatedly while a download runs.
        if (!isDownloadActive(getAdapter(this))) {
            // The boolean result is discarded; only the adapter call made inside the helper
            // matters here.
            accessDownloadState(getAdapter(this));
            ATEventInterface event = getActiveEvent(getAdapter(this));
            if (event != null) {
                // The checked value is used only for the instanceof test; the listener actually
                // notified is fetched separately through getStartSource.
                ATEventInterface startListener = getStartCheck(getAdapter(this));
                if (startListener instanceof CustomAdapterDownloadListener) {
                    notifyDownloadStart((CustomAdapterDownloadListener) getStartSource(getAdapter(this)),
                            totalBytes, currBytes, fileName, appName);
                }
            }
            // Returning here stops a start notification from being followed by an update
            // notification in the same callback.
            return;
        }
        ATEventInterface event = getFallbackEvent(getAdapter(this));
        if (event != null) {
            // The update path reads the listener twice: getUpdateCheck supplies the instanceof
            // test and getUpdateSource supplies the target passed to notifyDownloadUpdate.
            ATEventInterface updateListener = getUpdateCheck(getAdapter(this));
            if (updateListener instanceof CustomAdapterDownloadListener) {
                notifyDownloadUpdate((CustomAdapterDownloadListener) getUpdateSource(getAdapter(this)),
                        totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadPaused(final long totalBytes, final long currBytes, final String fileName, final String appName) {
        // For example, with a BaiduImpressionUtil status of 0, getPauseEvent returns null and the
        // pause is not forwarded.
        ATEventInterface event = getPauseEvent(getAdapter(this));
        if (event != null) {
            ATEventInterface pauseListener = getPauseCheck(getAdapter(this));
            if (pauseListener instanceof CustomAdapterDownloadListener) {
                notifyDownloadPause((CustomAdapterDownloadListener) getPauseSource(getAdapter(this)),
                        totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadFailed(final long totalBytes, final long currBytes, final String fileName, final String appName) {
        ATEventInterface event = getFailEvent(getAdapter(this));
        if (event != null) {
            ATEventInterface failListener = getFailCheck(getAdapter(this));
            if (failListener instanceof CustomAdapterDownloadListener) {
                notifyDownloadFail((CustomAdapterDownloadListener) getFailSource(getAdapter(this)),
                        totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadFinished(final long totalBytes, final String fileName, final String appName) {
        // The SDK supplies no current byte count at finish, so only the total, the file name and
        // the app name are passed on.
        ATEventInterface event = getFinishedEvent(getAdapter(this));
        if (event != null) {
            ATEventInterface finishedListener = getFinishCheck(getAdapter(this));
            if (finishedListener instanceof CustomAdapterDownloadListener) {
                notifyDownloadFinish((CustomAdapterDownloadListener) getFinishSource(getAdapter(this)),
                        totalBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onInstalled(final String fileName, final String appName) {
        ATEventInterface event = getInstallEvent(getAdapter(this));
        if (event != null) {
            // Despite its name, this variable holds the result of getInstallCheck and gates the
            // install notification.
            ATEventInterface finishedListener = getInstallCheck(getAdapter(this));
            if (finishedListener instanceof CustomAdapterDownloadListener) {
                notifyInstalled((CustomAdapterDownloadListener) getInstallSource(getAdapter(this)),
                        fileName, appName);
            }
        }
    }

    // Each helper below only does its work when its status check passes; otherwise it returns a default value.

    public static boolean isDownloadActive(Object adapter) {
        // For example, a status of -1 returns the adapter's own started flag, while a status of 0
        // or above returns false, which sends onDownloadActive down the start path.
        int status = GdtHelper.getStatus();
        if (status < 0) {
            return TTATBannerAdapter.isDownloadStarted((TTATBannerAdapter) adapter);
        }
        return false;
    }

    public static void notifyDownloadPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        // A pause is delivered only when the FormatValidator status is negative; the casts assume
        // the caller passes a CustomAdapterDownloadListener and String values.
        int status = FormatValidator.getStatus();
        if (status < 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getFailEvent(Object adapter) {
        int status = GdtListUtil.getStatus();
        // The fail path needs two different statuses to pass: this one at 0 or above and the
        // BiddingUtils status at 0 or below, so a value of 0 satisfies both.
        if (status >= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getFailCheck(Object adapter) {
        int status = BiddingUtils.getStatus();
        if (status <= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static void notifyDownloadFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        int status = FormatValidator.getStatus();
        if (status < 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static TTATBannerAdapter getAdapter(Object downloadListener) {
        int status = GdtHelper.getStatus();
        if (status <= 0) {
            // Returns the adapter stored in this listener's field; for a status above 0 it returns
            // null, and that null is then passed to the next helper.
            return ((TTATBannerAdapterDownloadListener) downloadListener).adapter;
        }
        return null;
    }

    public static void notifyDownloadFinish(Object listener, long totalBytes, Object fileName, Object appName) {
        int status = DirectlyHelper.getStatus();
        // The bound is strict, so a DirectlyHelper status of 0 drops the finish notification.
        if (status > 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getFallbackEvent(Object adapter) {
        int status = AdxHelper.getStatus();
        if (status <= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getUpdateSource(Object adapter) {
        int status = BaiduSwitchHelper.getStatus();
        // With a BaiduSwitchHelper status of 0, this returns the event interface, while
        // getInstallEvent, which reads the same status, returns null for it.
        if (status >= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static void notifyDownloadUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        // The update is forwarded for any CsjUtil status of 0 or below.
        int status = CsjUtil.getStatus();
        if (status <= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getActiveEvent(Object adapter) {
        int status = KsHelper.getStatus();
        // The start path also requires the AdxHelper checks: getStartCheck accepts a status of 0
        // or below, but getStartSource needs a status below 0.
        if (status <= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getStartCheck(Object adapter) {
        int status = AdxHelper.getStatus();
        if (status <= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getInstallCheck(Object adapter) {
        int status = GdtListUtil.getStatus();
        if (status >= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getFinishCheck(Object adapter) {
        int status = AdxUtil.getStatus();
        if (status <= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getPauseEvent(Object adapter) {
        int status = BaiduImpressionUtil.getStatus();
        if (status < 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getUpdateCheck(Object adapter) {
        int status = BaiduCounterUtil.getStatus();
        // The bound is strict, so a BaiduCounterUtil status of 0 makes the update path skip the
        // listener.
        if (status > 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static void notifyDownloadStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        int status = CsjHelper.getStatus();
        // A start is delivered for any CsjHelper status of 0 or above.
        if (status >= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getInstallEvent(Object adapter) {
        int status = BaiduSwitchHelper.getStatus();
        if (status > 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static void notifyInstalled(Object listener, Object fileName, Object appName) {
        int status = GdtListUtil.getStatus();
        // Reads the same GdtListUtil status as getInstallCheck but with a strict bound, so a
        // status of 0 passes that check here and still drops the install notification.
        if (status > 0) {
            ((CustomAdapterDownloadListener) listener).onInstalled((String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getFinishSource(Object adapter) {
        int status = AdxHelper.getStatus();
        // Shares the AdxHelper status with getFinishCheck; a status of 0 passes that check but
        // returns null here.
        if (status < 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getFailSource(Object adapter) {
        int status = OnlineApiHelper.getStatus();
        // Both the fail source and the pause check read the OnlineApiHelper status and require it
        // to be above 0.
        if (status > 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getPauseCheck(Object adapter) {
        int status = OnlineApiHelper.getStatus();
        if (status > 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getFinishedEvent(Object adapter) {
        int status = BaiduImpressionHelper.getStatus();
        // The finish path begins only when the BaiduImpressionHelper status is above 0.
        if (status > 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getPauseSource(Object adapter) {
        int status = KuaishouHelper2.getStatus();
        // The pause target is returned only for a negative KuaishouHelper2 status.
        if (status < 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getStartSource(Object adapter) {
        int status = AdxHelper.getStatus();
        if (status < 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getInstallSource(Object adapter) {
        int status = AdErrorCodes.getStatus();
        // Returns the install target for an AdErrorCodes status of 0 or below.
        if (status <= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static boolean accessDownloadState(Object adapter) {
        int status = CsjUtil.getStatus();
        if (status < 0) {
            // Calls the adapter's static accessor and returns its boolean result; for a CsjUtil
            // status of 0 or above the adapter is not touched and false is returned.
            return TTATBannerAdapter.access$16700((TTATBannerAdapter) adapter);
        }
        return false;
    }
}
