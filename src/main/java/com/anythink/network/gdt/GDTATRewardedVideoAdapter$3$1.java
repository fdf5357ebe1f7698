/*
 * Runs the same relay as the listener nested in GDTATRewardedVideoAdapter$2, but reaches the
 * adapter through a GDTATRewardedVideoAdapter$3 instance. The SDK's download prompt is wrapped in
 * a GDTDownloadFirmInfo and handed to the adapter's event listener.
 */
package com.anythink.network.gdt;

import android.app.Activity;

import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

final class GDTATRewardedVideoAdapter$3$1 implements DownloadConfirmListener {
    final GDTATRewardedVideoAdapter$3 outer;

    GDTATRewardedVideoAdapter$3$1(GDTATRewardedVideoAdapter$3 outer) {
        this.outer = outer;
    }

    @Override // com.qq.e.comm.compliance.DownloadConfirmListener
    public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack confirmCallBack) {
        CustomRewardedVideoEventListener listener;
        listener = GDTATRewardedVideoAdapter.getEventListener(this.outer.adapter);
        // With no listener, the confirmation callback is kept nowhere, and the prompt gets no
        // answer from here.
        if (listener != null) {
            GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
            info.appInfoUrl = appInfoUrl;
            info.scenes = scenes;
            // The callback is passed along so whoever handles the event can answer the prompt.
            info.confirmCallBack = confirmCallBack;
            GDTATRewardedVideoAdapter.getEventListener(this.outer.adapter).onDownloadConfirm(activity, info);
        }
    }
}
