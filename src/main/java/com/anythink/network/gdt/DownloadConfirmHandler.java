/*
 * Relays a download-confirmation request from the ad SDK's DownloadConfirmListener to the
 * interstitial adapter's event listener, wrapping the download URL, scene code and SDK callback in
 * a GDTDownloadFirmInfo. The handler keeps the outer callback object and reaches the adapter
 * through its adapter field. Each static helper returns its value or makes its call only when its
 * own guard value meets a threshold; otherwise it returns null or does nothing.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.baidu.impression.ImpressionFlowGuard;
import com.anythink.network.csj.CsjFlowGuard;
import com.anythink.network.kuaishou.KuaishouFlowGuard;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

final class DownloadConfirmHandler implements DownloadConfirmListener {
    /**
     * Outer callback object; it is set once in the constructor, and its adapter field leads to the
     * interstitial adapter whose listener receives the request.
     */
    final GDTATInterstitialAdapter$1 parent;

    DownloadConfirmHandler(GDTATInterstitialAdapter$1 parent) {
        this.parent = parent;
    }

    @Override
    public final void onDownloadConfirm(Activity activity, int scenes, String downloadUrl, DownloadConfirmCallBack downloadConfirmCallBack) {
        // When no event listener is found, nothing is built or forwarded, so this handler leaves
        // the request unanswered.
        if (getListener(getAdapter(getParent(this))) != null) {
            GDTDownloadFirmInfo confirmInfo = new GDTDownloadFirmInfo();
            confirmInfo.appInfoUrl = downloadUrl;
            confirmInfo.scenes = scenes;
            confirmInfo.confirmCallBack = downloadConfirmCallBack;
            // The listener is fetched again here through a second helper with a different guard,
            // so the null check above does not cover this lookup.
            sendDownloadConfirm(getAdapterListener(getAdapter(getParent(this))), activity, confirmInfo);
        }
    }

    /* 获取外部回调对象，流程值不满足时返回 null */
    public static GDTATInterstitialAdapter$1 getParent(Object handler) {
        if (CsjFlowGuard.flowValue() <= 0) {
            return ((DownloadConfirmHandler) handler).parent;
        }
        return null;
    }

    /* 获取监听事件 */
    public static CustomInterstitialEventListener getAdapterListener(Object adapter) {
        if (GdtFlowGuard.flowValue() >= 0) {
            return GDTATInterstitialAdapter.getEventListener((GDTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /* 调用CustomInterstitialEventListener#onDownloadConfirm */
    public static void sendDownloadConfirm(Object listener, Object activity, Object confirmInfo) {
        // The listener is called only when this guard value is negative; for zero or positive
        // values the request is dropped without notice.
        if (GdtFlowCheck.flowValue() < 0) {
            ((CustomInterstitialEventListener) listener).onDownloadConfirm((Context) activity, (ATNetworkConfirmInfo) confirmInfo);
        }
    }

    /* 获取监听事件 */
    public static CustomInterstitialEventListener getListener(Object adapter) {
        if (ImpressionFlowGuard.flowValue() < 0) {
            return GDTATInterstitialAdapter.getEventListener((GDTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /* 获取插屏适配器类 */
    public static GDTATInterstitialAdapter getAdapter(Object parent) {
        if (KuaishouFlowGuard.flowValue() >= 0) {
            return ((GDTATInterstitialAdapter$1) parent).adapter;
        }
        return null;
    }
}
