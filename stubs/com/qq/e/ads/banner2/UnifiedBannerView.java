/*
 * Stand-in for the Tencent GDT (YLH) ad SDK (an ad service no registry serves): banner view. A load with a placement id answers received; the banner reports its exposure
 * once it is on screen and a click on it as a click.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout implements IBidding {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        if (posId == null || posId.isEmpty()) {
            listener.onNoAD(new AdError(-1, "posId is empty"));
            return;
        }
        setOnClickListener(v -> listener.onADClicked());
        post(listener::onADExposure);
        listener.onADReceive();
    }

    // The stand-in starts no app downloads, so there is nothing to confirm.
    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void destroy() {
        setOnClickListener(null);
        removeAllViews();
    }
}
