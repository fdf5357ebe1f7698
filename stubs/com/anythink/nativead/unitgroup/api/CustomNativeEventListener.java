/* Stand-in for the mediation core's native-ad event listener (an ad service; not served by a registry). */
package com.anythink.nativead.unitgroup.api;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATNetworkConfirmInfo;

public interface CustomNativeEventListener {
    void onAdImpressed();

    void onAdClicked();

    void onAdDislikeButtonClick();

    void onAdVideoStart();

    void onAdVideoPause();

    void onAdVideoProgress(int progress);

    void onAdVideoEnd();

    void onAdVideoPlayFail(String code, String message);

    void onDownloadConfirm(Context context, View clickView, ATNetworkConfirmInfo confirmInfo);
}
