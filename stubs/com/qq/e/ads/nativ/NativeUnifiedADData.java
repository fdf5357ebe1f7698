/*
 * Stand-in for the Tencent GDT (YLH) ad SDK (an ad service no registry serves): one self-rendered native ad. The stand-in serves no creatives, so the material is empty;
 * binding reports the exposure and turns clicks on the given views into click events.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.pi.IBidding;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedADData implements IBidding {
    private NativeADEventListenerWithClickInfo eventListener;
    private List<View> clickViews = new ArrayList<>();

    public String getTitle() { return null; }

    public String getDesc() { return null; }

    public String getIconUrl() { return null; }

    public String getImgUrl() { return null; }

    public List<String> getImgList() { return new ArrayList<>(); }

    public String getCTAText() { return null; }

    public int getAdPatternType() { return 0; }

    public void setNativeAdEventListener(NativeADEventListenerWithClickInfo listener) {
        eventListener = listener;
    }

    public void bindAdToView(Context context, ViewGroup container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        this.clickViews = clickViews != null ? clickViews : new ArrayList<>();
        for (View view : this.clickViews) {
            view.setOnClickListener(v -> {
                if (eventListener != null) eventListener.onADClicked(v);
            });
        }
        // Exposure fires at bind time here; the GDT SDK reports it only once the ad is actually
        // visible on screen.
        if (eventListener != null) eventListener.onADExposed();
    }

    // No video material is served, so a media view gets no video events.
    public void bindMediaView(ViewGroup mediaView, NativeADMediaListener listener) {
    }

    // The stand-in starts no app downloads, so there is nothing to confirm.
    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void destroy() {
        for (View view : clickViews) view.setOnClickListener(null);
        clickViews = new ArrayList<>();
        eventListener = null;
    }
}
