/* Stand-in for the mediation core's interstitial event listener (an ad service; not served by a registry). */
package com.anythink.interstitial.unitgroup.api;

import android.content.Context;

import com.anythink.core.api.ATNetworkConfirmInfo;

public interface CustomInterstitialEventListener {
    void onInterstitialAdShow();

    void onInterstitialAdClicked();

    void onInterstitialAdClose();

    void onInterstitialAdVideoStart();

    void onInterstitialAdVideoEnd();

    void onInterstitialAdVideoError(String code, String message);

    void onDeeplinkCallback(boolean success);

    void onDownloadConfirm(Context context, ATNetworkConfirmInfo confirmInfo);
}
