/*
 * Stand-in for the mediation core's rewarded-video ad (an ad service; not served by a registry).
 * A load runs the placement's ad sources through ATAdSourceLoader; a show plays the loaded
 * adapter and passes its events on to the app's listener. An ad is shown once.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceLoader;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.BaseAd;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import java.util.HashMap;

public class ATRewardVideoAd {
    private final Context context;
    private final String placementId;
    private ATRewardVideoListener listener;
    private CustomRewardVideoAdapter loaded;
    private boolean loading;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener l) { listener = l; }

    /** Starts a load unless one runs; with an ad ready, reports it loaded again. */
    public void load() {
        if (loading) return;
        if (isAdReady()) {
            if (listener != null) listener.onRewardedVideoAdLoaded();
            return;
        }
        loading = true;
        ATAdSourceLoader.load(context, placementId, CustomRewardVideoAdapter.class, new HashMap<>(), new ATAdSourceLoader.Callback() {
            @Override
            public void onLoaded(ATBaseAdAdapter adapter, BaseAd[] ads) {
                loading = false;
                loaded = (CustomRewardVideoAdapter) adapter;
                if (listener != null) listener.onRewardedVideoAdLoaded();
            }

            @Override
            public void onFailed(AdError error) {
                loading = false;
                if (listener != null) listener.onRewardedVideoAdFailed(error);
            }
        });
    }

    public boolean isAdReady() { return loaded != null && loaded.isAdReady(); }

    /** Plays the loaded ad, if one is ready. */
    public void show(Activity activity) {
        if (!isAdReady()) return;
        final CustomRewardVideoAdapter adapter = loaded;
        loaded = null;
        final ATAdInfo info = new ATAdInfo(adapter.getNetworkName());
        adapter.showWith(activity, new CustomRewardedVideoEventListener() {
            @Override public void onRewardedVideoAdPlayStart() { if (listener != null) listener.onRewardedVideoAdPlayStart(info); }

            @Override public void onRewardedVideoAdPlayEnd() { if (listener != null) listener.onRewardedVideoAdPlayEnd(info); }

            @Override public void onRewardedVideoAdPlayFailed(String code, String message) {
                if (listener != null) listener.onRewardedVideoAdPlayFailed(new AdError(code, message), info);
            }

            @Override public void onRewardedVideoAdClosed() {
                adapter.destory();
                if (listener != null) listener.onRewardedVideoAdClosed(info);
            }

            @Override public void onRewardedVideoAdPlayClicked() { if (listener != null) listener.onRewardedVideoAdPlayClicked(info); }

            @Override public void onReward() { if (listener != null) listener.onReward(info); }

            // The app's listener takes no deep-link, download-confirm or play-again events.
            @Override public void onDeeplinkCallback(boolean success) {}

            @Override public void onDownloadConfirm(Context context, ATNetworkConfirmInfo confirmInfo) {}

            @Override public void onRewardedVideoAdAgainPlayStart() {}

            @Override public void onRewardedVideoAdAgainPlayEnd() {}

            @Override public void onRewardedVideoAdAgainPlayFailed(String code, String message) {}

            @Override public void onRewardedVideoAdAgainPlayClicked() {}

            @Override public void onAgainReward() {}
        });
    }
}
