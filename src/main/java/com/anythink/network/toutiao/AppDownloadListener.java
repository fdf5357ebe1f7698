/*
 * Bridges the SDK's TTAppDownloadListener callbacks to the download listener held by a
 * TTATRewardedVideoAdapter. Each callback reaches the adapter through getAdapter(this). It then
 * calls one static helper to test that the adapter's listener is non-null, another to test that it
 * is a CustomAdapterDownloadListener, and a third to fetch the object it hands to a notify helper.
 * Every static helper first reads getState() from its own class and acts only when that value
 * falls in its own range. onDownloadActive is the only callback that branches, choosing between a
 * start and an update notification.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.adx.AdxAdHelper;
import com.anythink.network.adx.AdxHelper;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.BaiduCounterUtil;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.baidu.impression.BaiduImpressionUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjUtil;
import com.anythink.network.directly.DirectlyHelper;
import com.anythink.network.gdt.AdLoadFailHelper;
import com.anythink.network.ks.KsHelper;
import com.anythink.network.kuaishou.KuaishouHelper2;
import com.anythink.network.mintegral_china.BiddingUtils;
import com.anythink.network.tap.FormatValidator;
import com.anythink.network.tap.TapHelper;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Forwards app download callbacks to the adapter's download listener.
 * Each static helper only does its work when the guard value from getState() passes,
 * otherwise it returns null, false or nothing.
 */
final class AppDownloadListener implements TTAppDownloadListener {
    /**
     * Final and set in the constructor, then read only by getAdapter, so every callback on this
     * instance targets the same adapter.
     */
    final TTATRewardedVideoAdapter adapter;

    AppDownloadListener(TTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Casts param to this class, so callers must pass an AppDownloadListener. When
     * AdLoadFailHelper state is 0 or below, the result is null, and every later lookup in the
     * callback receives null as its adapter.
     */
    public static TTATRewardedVideoAdapter getAdapter(Object param) {
        int state = AdLoadFailHelper.getState();
        if (state > 0) {
            return ((AppDownloadListener) param).adapter;
        }
        return null;
    }

    /**
     * Reports TTATRewardedVideoAdapter.isDownloadStarted only when TapHelper state is strictly
     * negative. At 0 it returns false, which sends onDownloadActive down its start branch.
     */
    public static boolean isActiveFlag(Object param) {
        int state = TapHelper.getState();
        if (state < 0) {
            return TTATRewardedVideoAdapter.isDownloadStarted((TTATRewardedVideoAdapter) param);
        }
        return false;
    }

    /**
     * Returns access$10600 for the adapter when CsjUtil state is 0 or below, and false otherwise.
     * onDownloadActive discards this boolean.
     */
    public static boolean accessFlag(Object param) {
        int state = CsjUtil.getState();
        if (state <= 0) {
            return TTATRewardedVideoAdapter.access$10600((TTATRewardedVideoAdapter) param);
        }
        return false;
    }

    /**
     * Non-null test on the start branch of onDownloadActive; it passes at BaiduImpressionUtil
     * state 0 or below.
     */
    public static ATEventInterface activeEvent(Object param) {
        int state = BaiduImpressionUtil.getState();
        if (state <= 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) param);
        }
        return null;
    }

    /**
     * Supplies the object whose type is checked on the start branch. The test here is strictly
     * below zero, so a KuaishouHelper2 state of 0 yields null and the instanceof check fails.
     */
    public static ATEventInterface startListenerCheck(Object param) {
        int state = KuaishouHelper2.getState();
        if (state < 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) param);
        }
        return null;
    }

    /**
     * Fetched separately from startListenerCheck, so the forwarded object is a fresh lookup. A
     * state of 0 passes here but not there.
     */
    public static ATEventInterface startListenerObj(Object param) {
        int state = KuaishouHelper2.getState();
        if (state <= 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) param);
        }
        return null;
    }

    /**
     * Casts param to CustomAdapterDownloadListener and both names to String before calling
     * onDownloadStart. It acts only when BaiduImpressionHelper state is above zero.
     */
    public static void startNotifyListener(Object param, long totalBytes, long currBytes, Object fileName, Object appName) {
        int state = BaiduImpressionHelper.getState();
        if (state > 0) {
            ((CustomAdapterDownloadListener) param).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Non-null test for the update branch; unlike activeEvent, it passes at AdxAdHelper state 0 or
     * above.
     */
    public static ATEventInterface activeEventFallback(Object param) {
        int state = AdxAdHelper.getState();
        if (state >= 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) param);
        }
        return null;
    }

    public static ATEventInterface updateListenerCheck(Object param) {
        int state = AdLoadFailHelper.getState();
        if (state > 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) param);
        }
        return null;
    }

    public static ATEventInterface updateListenerObj(Object param) {
        int state = KsHelper.getState();
        if (state < 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) param);
        }
        return null;
    }

    /**
     * Forwards progress as onDownloadUpdate when BaiduCounterUtil state is 0 or above. At a state
     * of 0 it still notifies, while finishedNotifyListener, on the same guard class, would not.
     */
    public static void updateListener(Object param, long totalBytes, long currBytes, Object fileName, Object appName) {
        int state = BaiduCounterUtil.getState();
        if (state >= 0) {
            ((CustomAdapterDownloadListener) param).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface failedEvent(Object param) {
        int state = DirectlyHelper.getState();
        if (state > 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) param);
        }
        return null;
    }

    public static ATEventInterface adapterListenerObj(Object param) {
        int state = FormatValidator.getState();
        if (state <= 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) param);
        }
        return null;
    }

    public static ATEventInterface failedListenerObj(Object param) {
        int state = BaiduImpressionUtil.getState();
        if (state <= 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) param);
        }
        return null;
    }

    /**
     * Uses the same casts and BaiduCounterUtil guard as updateListener, but forwards
     * onDownloadFail.
     */
    public static void failedNotifyListener(Object param, long totalBytes, long currBytes, Object fileName, Object appName) {
        int state = BaiduCounterUtil.getState();
        if (state >= 0) {
            ((CustomAdapterDownloadListener) param).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface finishedEvent(Object param) {
        int state = FormatValidator.getState();
        if (state <= 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) param);
        }
        return null;
    }

    public static ATEventInterface finishedListenerCheck(Object param) {
        int state = AdErrorCodes.getState();
        if (state <= 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) param);
        }
        return null;
    }

    public static ATEventInterface finishedListenerObj(Object param) {
        int state = TapHelper.getState();
        if (state <= 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) param);
        }
        return null;
    }

    /**
     * Takes no current byte count, matching onDownloadFinished, and requires BaiduCounterUtil
     * state strictly above zero.
     */
    public static void finishedNotifyListener(Object param, long totalBytes, Object fileName, Object appName) {
        int state = BaiduCounterUtil.getState();
        if (state > 0) {
            ((CustomAdapterDownloadListener) param).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface pausedEvent(Object param) {
        int state = KsHelper.getState();
        if (state <= 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) param);
        }
        return null;
    }

    public static ATEventInterface pausedListenerCheck(Object param) {
        int state = FormatValidator.getState();
        if (state < 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) param);
        }
        return null;
    }

    public static ATEventInterface pausedListenerObj(Object param) {
        int state = KuaishouHelper2.getState();
        if (state <= 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) param);
        }
        return null;
    }

    /**
     * Forwards onDownloadPause only when BiddingUtils state is 0 or below.
     */
    public static void pausedNotifyListener(Object param, long totalBytes, long currBytes, Object fileName, Object appName) {
        int state = BiddingUtils.getState();
        if (state <= 0) {
            ((CustomAdapterDownloadListener) param).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface installedEvent(Object param) {
        int state = AdxAdHelper.getState();
        if (state > 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) param);
        }
        return null;
    }

    public static ATEventInterface installedCheck(Object param) {
        int state = BiddingUtils.getState();
        if (state <= 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) param);
        }
        return null;
    }

    public static ATEventInterface installedListenerObj(Object param) {
        int state = AdxUtil.getState();
        if (state <= 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) param);
        }
        return null;
    }

    /**
     * Forwards only the file and app names, and only when AdxHelper state is negative.
     */
    public static void installedNotifyListener(Object param, Object fileName, Object appName) {
        int state = AdxHelper.getState();
        if (state < 0) {
            ((CustomAdapterDownloadListener) param).onInstalled((String) fileName, (String) appName);
        }
    }

    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // The flag picks the notification: false sends a start event, and true sends an update
        // event with the same byte counts.
        if (!isActiveFlag(getAdapter(this))) {
            // The result is unused, and the branch continues regardless of it.
            accessFlag(getAdapter(this));
            ATEventInterface activeEvent = activeEvent(getAdapter(this));
            // Both tests must pass, and the checked object is then fetched again through
            // startListenerObj, under a different guard, before it is forwarded.
            if (activeEvent != null && startListenerCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                startNotifyListener((CustomAdapterDownloadListener) startListenerObj(getAdapter(this)), totalBytes, currBytes, fileName, appName);
            }
            // Returning here keeps one callback from producing both a start and an update event.
            return;
        }

        ATEventInterface activeEvent = activeEventFallback(getAdapter(this));
        if (activeEvent != null && updateListenerCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
            updateListener((CustomAdapterDownloadListener) updateListenerObj(getAdapter(this)), totalBytes, currBytes, fileName, appName);
        }
    }

    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // A failure is forwarded only if DirectlyHelper lets failedEvent return a listener and
        // FormatValidator lets adapterListenerObj return a CustomAdapterDownloadListener.
        if (failedEvent(getAdapter(this)) != null) {
            if (adapterListenerObj(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                failedNotifyListener((CustomAdapterDownloadListener) failedListenerObj(getAdapter(this)), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // totalBytes is passed through unchanged; this callback has no current byte count.
        if (finishedEvent(getAdapter(this)) != null) {
            if (finishedListenerCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                finishedNotifyListener((CustomAdapterDownloadListener) finishedListenerObj(getAdapter(this)), totalBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // For example, with FormatValidator state 0, pausedListenerCheck returns null, so the
        // instanceof test fails and no pause is forwarded even when pausedEvent found a listener.
        if (pausedEvent(getAdapter(this)) != null) {
            if (pausedListenerCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                pausedNotifyListener((CustomAdapterDownloadListener) pausedListenerObj(getAdapter(this)), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    /**
     * The idle state produces no notification.
     */
    @Override
    public final void onIdle() {
    }

    @Override
    public final void onInstalled(String fileName, String appName) {
        // Install events carry only the names, because this callback has no byte counts.
        if (installedEvent(getAdapter(this)) != null) {
            if (installedCheck(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                installedNotifyListener((CustomAdapterDownloadListener) installedListenerObj(getAdapter(this)), fileName, appName);
            }
        }
    }
}
