package com.anythink.network.huawei;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

/*
 * Huawei native ad as a custom native ad, with the callback interface used when an ad load
 * succeeds or fails.
 */
public class HuaweiATNativeAd extends CustomNativeAd {

    /**
     * Receives a load outcome: success hands back the loaded ad, failure passes the error code as
     * a string with its message.
     */
    public interface LoadCallbackListener {
        /**
         * 广告加载成功回调
         *
         * @param customNativeAd
         */
        public void onSuccess(CustomNativeAd customNativeAd);

        /**
         * 广告加载失败回调
         *
         * @param code
         * @param message
         */
        public void onFail(String code, String message);
    }
}
