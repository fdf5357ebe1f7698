/*
 * Loads one Baidu feed ad for a placement with NativeLoader and stores it as this ad's response,
 * so the inherited prepare and media view work on it. Until loadAd succeeds the response stays
 * null, and prepare returns early.
 */
package com.anythink.network.baidu;

import android.content.Context;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.baidu.mobads.sdk.api.NativeLoader;
import com.baidu.mobads.sdk.api.NativeResponse;

import java.util.List;

/**
 * A Baidu portrait-video native ad that loads its own response and answers on a
 * LoadCallbackListener; it is bound and shown like any Baidu native ad.
 */
public class BaiduATNativePortraitVideoAd extends BaiduATNativeAd {
    public interface LoadCallbackListener {
        void onSuccess(NativeResponse nativeResponse, CustomNativeAd customNativeAd);

        void onFail(String errorCode, String errorMsg);
    }

    final String placeId;

    public BaiduATNativePortraitVideoAd(Context context, String placeId) {
        super(context, null);
        this.placeId = placeId;
    }

    void loadAd(LoadCallbackListener listener) {
        // Only one ad is requested, which matches the single response field this class can hold.
        new NativeLoader(context, placeId).loadFeedAd(1, new NativeLoader.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> ads) {
                // A null or empty list counts as a failure with an empty error code, and the
                // response stays null.
                if (ads == null || ads.isEmpty()) {
                    listener.onFail("", "no portrait video ad returned");
                    return;
                }
                // Only the first response is kept. The listener gets both the response and this
                // ad, which now wraps it.
                nativeResponse = ads.get(0);
                listener.onSuccess(nativeResponse, BaiduATNativePortraitVideoAd.this);
            }

            @Override
            public void onNativeFail(int code, String message) {
                // The SDK's int code becomes text for the listener, so for example 1 becomes "1".
                listener.onFail(String.valueOf(code), message);
            }
        });
    }
}
