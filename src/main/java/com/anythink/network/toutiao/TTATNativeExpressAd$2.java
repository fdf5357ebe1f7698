/*
 * Bridges the ByteDance SDK's app-download callbacks to the listener held by a
 * TTATNativeExpressAd, forwarding each event only when that listener is a
 * CustomAdapterDownloadListener. The ad's downloadStarted flag is the only state the callbacks
 * share, and onDownloadActive alone reads and sets it. Every other callback forwards its values
 * unchanged.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

final class TTATNativeExpressAd$2 implements TTAppDownloadListener {
    /**
     * Owning ad. Its listener is fetched again on every callback, so a listener swapped
     * mid-download receives the later events.
     */
    final TTATNativeExpressAd ad;

     TTATNativeExpressAd$2(TTATNativeExpressAd ad) {
        super();
        this.ad = ad;
    }

    @Override  // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {
        // The first active callback is reported as a start, every later one as an update.
        if(this.ad.downloadStarted) {
            if(TTATNativeExpressAd.getDownloadListener(this.ad) != null) {
                // A null listener or one of another type drops the event silently. This same check
                // guards every forwarding callback below.
                if(TTATNativeExpressAd.getDownloadListener(this.ad) instanceof CustomAdapterDownloadListener) {
                    ((CustomAdapterDownloadListener)TTATNativeExpressAd.getDownloadListener(this.ad)).onDownloadUpdate(totalBytes, currentBytes, fileName, appName);
                }
            }
            return;
        }

        // The flag is set before dispatch, even with no listener attached, so a listener added
        // later never sees a start. Three active callbacks give start, update, update.
        this.ad.downloadStarted = true;
        if(TTATNativeExpressAd.getDownloadListener(this.ad) != null) {
            if(TTATNativeExpressAd.getDownloadListener(this.ad) instanceof CustomAdapterDownloadListener) {
                ((CustomAdapterDownloadListener)TTATNativeExpressAd.getDownloadListener(this.ad)).onDownloadStart(totalBytes, currentBytes, fileName, appName);
            }
        }
    }

    @Override  // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
        // Nothing in this class clears downloadStarted, so active callbacks after a failure or
        // pause arrive as updates, not as a new start.
        if(TTATNativeExpressAd.getDownloadListener(this.ad) != null) {
            if(TTATNativeExpressAd.getDownloadListener(this.ad) instanceof CustomAdapterDownloadListener) {
                ((CustomAdapterDownloadListener)TTATNativeExpressAd.getDownloadListener(this.ad)).onDownloadFail(totalBytes, currentBytes, fileName, appName);
            }
        }
    }

    @Override  // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // The finish callback carries no current byte count, only the total.
        if(TTATNativeExpressAd.getDownloadListener(this.ad) != null) {
            if(TTATNativeExpressAd.getDownloadListener(this.ad) instanceof CustomAdapterDownloadListener) {
                ((CustomAdapterDownloadListener)TTATNativeExpressAd.getDownloadListener(this.ad)).onDownloadFinish(totalBytes, fileName, appName);
            }
        }
    }

    @Override  // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
        if(TTATNativeExpressAd.getDownloadListener(this.ad) != null) {
            if(TTATNativeExpressAd.getDownloadListener(this.ad) instanceof CustomAdapterDownloadListener) {
                ((CustomAdapterDownloadListener)TTATNativeExpressAd.getDownloadListener(this.ad)).onDownloadPause(totalBytes, currentBytes, fileName, appName);
            }
        }
    }

    /**
     * Idle events are not forwarded.
     */
    @Override  // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onIdle() {
    }

    /**
     * Installation is forwarded with only the file and app names.
     */
    @Override  // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onInstalled(String fileName, String appName) {
        if(TTATNativeExpressAd.getDownloadListener(this.ad) != null) {
            if(TTATNativeExpressAd.getDownloadListener(this.ad) instanceof CustomAdapterDownloadListener) {
                ((CustomAdapterDownloadListener)TTATNativeExpressAd.getDownloadListener(this.ad)).onInstalled(fileName, appName);
            }
        }
    }
}
