/*
 * Receives the outcome of a template ad load and reports it to the owning adapter's load listener.
 * onAdLoaded carries no data, so the ad passed on is the adapter's templateAd field. That field is
 * wrapped with the captured context into a MimoATNativeExpressAd and delivered as a one-element
 * array. Failures become onAdLoadError calls. Each path does nothing when the adapter's listener
 * is null, and the static helpers only cast and forward.
 */
package com.anythink.network.mimo;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.csj.CsjUtil;
import com.miui.zeus.mimo.sdk.TemplateAd;

final class MimoATAdapter$2 implements TemplateAd.TemplateAdLoadListener {
    final MimoATAdapter adapter;
    final Context context;

    MimoATAdapter$2(MimoATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onAdLoaded() {
        if (getListener(getAdapter(this)) != null) {
            // Reading templateAd here ties the result to the instance stored by the latest
            // loadTemplateAd call; it is null if destory ran first.
            notifyCacheLoaded(getLoadListener(getAdapter(this)), new BaseAd[]{new MimoATNativeExpressAd(getContext(this), getTemplateAd(getAdapter(this)))});
        }
    }

    @Override
    public final void onAdLoadFailed(int i, String s) {
        if (getFailListener(getAdapter(this)) != null) {
            // Same mapping as the native path: CsjUtil.errorMessage turns the integer into the
            // error code, and the SDK text is the message.
            notifyError(getErrorListener(getAdapter(this)), CsjUtil.errorMessage(i), s);
        }
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        return MimoATAdapter.getListener((MimoATAdapter) adapter);
    }

    public static void notifyError(Object listener, Object errorCode, Object errorMessage) {
        ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMessage);
    }

    public static MimoATAdapter getAdapter(Object callback) {
        return ((MimoATAdapter$2) callback).adapter;
    }

    public static ATCustomLoadListener getErrorListener(Object adapter) {
        return MimoATAdapter.getListener((MimoATAdapter) adapter);
    }

    public static Context getContext(Object callback) {
        return ((MimoATAdapter$2) callback).context;
    }

    public static TemplateAd getTemplateAd(Object adapter) {
        return MimoATAdapter.getTemplateAd((MimoATAdapter) adapter);
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        ((ATCustomLoadListener) listener).onAdCacheLoaded(((BaseAd[]) ads));
    }

    public static ATCustomLoadListener getListener(Object adapter) {
        return MimoATAdapter.getListener((MimoATAdapter) adapter);
    }

    public static ATCustomLoadListener getFailListener(Object adapter) {
        return MimoATAdapter.getListener((MimoATAdapter) adapter);
    }
}
