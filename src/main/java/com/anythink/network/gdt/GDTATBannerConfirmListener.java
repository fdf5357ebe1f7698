/*
 * Passes GDT's download-confirmation request for a banner to the banner event listener of the
 * adapter that owns this object. onDownloadConfirm reaches the adapter through getAdapter and
 * looks up its listener. It then packs the scene, app info URL and GDT callback into a
 * GDTDownloadFirmInfo and hands that to confirmDownload. Each static helper returns null, or does
 * nothing, unless a flag read from a separate helper class passes its comparison, so the whole
 * path depends on those flags.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.network.adx.AdxUtil;
import com.anythink.network.baidu.impression.BaiduImpressionHelper;
import com.anythink.network.csj.CsjHelper;
import com.anythink.network.directly.DirectlyHelper;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

final class GDTATBannerConfirmListener implements DownloadConfirmListener {
    /**
     * Set once by the constructor; this adapter's banner event listener is the one that receives
     * the confirmation.
     */
    final GDTATBannerAdapter adapter;

    GDTATBannerConfirmListener(GDTATBannerAdapter gdtatBannerAdapter) {
        this.adapter = gdtatBannerAdapter;
    }

    // Each helper below only acts when its flag check passes.
    public static void confirmDownload(Object obj, Object obj2, Object obj3) {
        if (DirectlyHelper.getFlag() >= 0) {
            ((CustomBannerEventListener) obj).onDownloadConfirm((Context) obj2, (ATNetworkConfirmInfo) obj3);
        }
    }

    public static CustomBannerEventListener findListener(Object obj) {
        CustomBannerEventListener customBannerEventListener = null;
        if (AdxUtil.getFlag() <= 0) {
            customBannerEventListener = GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) obj);
        }
        return customBannerEventListener;
    }

    public static GDTATBannerAdapter getAdapter(Object obj) {
        GDTATBannerAdapter gDTATBannerAdapter = null;
        if (CsjHelper.getFlag() > 0) {
            gDTATBannerAdapter = ((GDTATBannerConfirmListener) obj).adapter;
        }
        return gDTATBannerAdapter;
    }

    public static CustomBannerEventListener getListener(Object obj) {
        CustomBannerEventListener customBannerEventListener = null;
        if (BaiduImpressionHelper.getFlag() >= 0) {
            customBannerEventListener = GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) obj);
        }
        return customBannerEventListener;
    }

    @Override
    public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack confirmCallBack) {
        // A null result, either from the CsjHelper or BaiduImpressionHelper flag check or from an
        // adapter with no listener, ends the call without building the info object or passing the
        // GDT callback anywhere.
        CustomBannerEventListener customBannerEventListener = getListener(getAdapter(this));
        if (customBannerEventListener != null) {
            GDTDownloadFirmInfo downloadFirmInfo = new GDTDownloadFirmInfo();
            downloadFirmInfo.appInfoUrl = appInfoUrl;
            downloadFirmInfo.scenes = scenes;
            downloadFirmInfo.confirmCallBack = confirmCallBack;
            // The listener is fetched again through findListener, which is gated by the AdxUtil
            // flag. The activity goes out as the Context, and the info object goes out as the
            // ATNetworkConfirmInfo that confirmDownload casts it to.
            confirmDownload(findListener(getAdapter(this)), activity, downloadFirmInfo);
        }
    }
}
