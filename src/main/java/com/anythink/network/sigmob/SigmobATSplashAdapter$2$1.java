/*
 * Receives the Sigmob splash callbacks and routes each one to the adapter that owns the loader
 * SigmobATSplashAdapter$2. Load success goes to the adapter's load listener and load failure to
 * notifyATLoadFail. Show, show error, click and close go to its mImpressionListener, which is read
 * fresh on each call. A skip only records mDismissType 2 and reports nothing by itself.
 */
package com.anythink.network.sigmob;

import com.anythink.core.api.ErrorCode;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.WindAdError;

/**
 * Splash callbacks of the load SigmobATSplashAdapter$2 builds: the load result goes to the
 * adapter's load listener, the show events to its splash event listener.
 */
final class SigmobATSplashAdapter$2$1 implements WindSplashADListener {
    final SigmobATSplashAdapter adapter;

    SigmobATSplashAdapter$2$1(SigmobATSplashAdapter$2 loader) {
        // Only the adapter is kept from the loader; every callback below reads and writes state on
        // it.
        adapter = loader.adapter;
    }

    @Override
    public void onSplashAdLoadSuccess(String placementId) {
        if (adapter.mLoadListener != null) {
            adapter.mLoadListener.onAdCacheLoaded();
        }
    }

    @Override
    public void onSplashAdLoadFail(WindAdError error, String placementId) {
        adapter.notifyATLoadFail(String.valueOf(error.getErrorCode()), error.getMessage());
    }

    @Override
    public void onSplashAdShow(String placementId) {
        // The listener is read into a local once, so the null check and the call use the same
        // value.
        CustomSplashEventListener listener = adapter.mImpressionListener;
        if (listener != null) {
            listener.onSplashAdShow();
        }
    }

    @Override
    public void onSplashAdShowError(WindAdError error, String placementId) {
        CustomSplashEventListener listener = adapter.mImpressionListener;
        if (listener != null) {
            // The empty first argument to ErrorCode.getErrorCode is passed as is; the SDK code as
            // text and its message fill the other two.
            listener.onSplashAdShowFail(ErrorCode.getErrorCode("", String.valueOf(error.getErrorCode()), error.getMessage()));
        }
    }

    @Override
    public void onSplashAdClick(String placementId) {
        CustomSplashEventListener listener = adapter.mImpressionListener;
        if (listener != null) {
            listener.onSplashAdClicked();
        }
    }

    @Override
    public void onSplashAdSkip(String placementId) {
        // Only records the value on the adapter; the dismiss itself is reported by
        // onSplashAdClose.
        adapter.mDismissType = 2;
    }

    @Override
    public void onSplashAdClose(String placementId) {
        CustomSplashEventListener listener = adapter.mImpressionListener;
        if (listener != null) {
            listener.onSplashAdDismiss();
        }
    }
}
