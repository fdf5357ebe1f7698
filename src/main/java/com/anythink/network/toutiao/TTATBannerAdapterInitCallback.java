/*
 * Turns SDK initialization into a banner load: the callback keeps the adapter and both parameter
 * maps, and on successful init passes them to the adapter's loadAd with a context read from the
 * adapter. Init failure, or any Throwable while loading, is reported to the adapter as a load
 * failure with the same error code.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.baidu.impression.AdErrorCodes;
import com.anythink.network.ks.KsErrorCodes;

import java.util.Map;

final class TTATBannerAdapterInitCallback implements MediationInitCallback {

    /**
     * 网络适配器
     */
    final TTATBannerAdapter adapter;

    /**
     * 加载广告时传入的第一个参数表
     */
    final Map loadParams;

    /**
     * 加载广告时传入的第二个参数表
     */
    final Map extraParams;

    TTATBannerAdapterInitCallback(TTATBannerAdapter adapter, Map loadParams, Map extraParams) {
        this.adapter = adapter;
        this.loadParams = loadParams;
        this.extraParams = extraParams;
    }

    /**
     * 初始化成功
     */
    @Override
    public final void onSuccess() {
        // Catching Throwable turns errors from loadAd, including ClassCastException from the
        // casting helpers, into a reported load failure.
        try {
            TTATBannerAdapter adapter = getAdapter(this);
            loadAdapterAd(adapter, getContext(adapter), getLoadParams(this), getExtraParams(this));
        } catch (Throwable e) {
            notifyLoadFail(getAdapter(this), KsErrorCodes.errorCode(), AdErrorCodes.getThrowableMessage(e));
        }
    }

    /**
     * 初始化失败
     * @param message 失败原因
     */
    @Override
    public final void onFail(String message) {
        // The SDK's failure message is passed on unchanged.
        TTATBannerAdapter adapter = getAdapter(this);
        notifyLoadFail(adapter, KsErrorCodes.errorCode(), message);
    }

    public static void loadAdapterAd(Object target, Object context, Object loadParams, Object extraParams) {
        ((TTATBannerAdapter) target).loadAd((Context) context, (Map) loadParams, (Map) extraParams);
    }

    public static void notifyLoadFail(Object target, Object code, Object message) {
        ((TTATBannerAdapter) target).notifyATLoadFail((String) code, (String) message);
    }

    public static TTATBannerAdapter getAdapter(Object target) {
        return ((TTATBannerAdapterInitCallback) target).adapter;
    }

    /**
     * Returns the adapter's field b as the load context, and a null there reaches loadAd as is.
     */
    public static Context getContext(Object target) {
        return ((TTATBannerAdapter) target).b;
    }

    public static Map getLoadParams(Object target) {
        return ((TTATBannerAdapterInitCallback) target).loadParams;
    }

    public static Map getExtraParams(Object target) {
        return ((TTATBannerAdapterInitCallback) target).extraParams;
    }

}
