/*
 * Loads, renders and holds one GDT template native ad. load stores the callback and requests a
 * single ad with this object as the listener. The first returned view is rendered, and only a
 * successful render reports the ad as loaded; failures at any step go to the callback's error
 * path.
 */
package com.anythink.network.gdt;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * One GDT template (express) native ad: it loads and renders its view itself and answers on a
 * NativeAdLoadCallback; the view's exposure, click and close reach the core.
 */
public class GDTATNativeExpressAd extends CustomNativeAd implements NativeExpressADListener {
    final Context context;
    final String unitId;
    NativeExpressADView expressAdView;
    private NativeAdLoadCallback callback;

    public GDTATNativeExpressAd(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    void load(NativeAdLoadCallback callback) {
        this.callback = callback;
        // load must run before any listener event, since each event writes to the callback stored
        // here.
        new NativeExpressAD(context, unitId, this).loadAD(1);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> views) {
        // A null or empty result fails the load with an empty code; when several views arrive,
        // only the first is kept.
        if (views == null || views.isEmpty()) {
            callback.notifyError("", "no express ad returned");
            return;
        }
        expressAdView = views.get(0);
        expressAdView.render();
    }

    @Override
    public void onNoAD(AdError error) {
        callback.notifyError(String.valueOf(error.getErrorCode()), error.getErrorMsg());
    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {
        // The ad counts as loaded only once its view has rendered, not when it arrives.
        callback.notifyLoaded(this);
    }

    @Override
    public void onRenderFail(NativeExpressADView view) {
        callback.notifyError("", "express ad render failed");
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
        notifyAdImpression();
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
        notifyAdClicked();
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        // Closing the template view is reported to the core as a dislike click.
        notifyAdDislikeClick();
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public View getAdMediaView(Object... objects) {
        return expressAdView;
    }

    @Override
    public void destroy() {
        // Nulling the field makes getAdMediaView return null afterwards and makes a second destroy
        // do nothing.
        if (expressAdView != null) {
            expressAdView.destroy();
            expressAdView = null;
        }
    }
}
