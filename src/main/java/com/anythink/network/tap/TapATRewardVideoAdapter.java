/*
 * Loads and shows Tap rewarded videos for the mediation layer. A load reads the space id and
 * rejects zero. It then starts the SDK through TapATInitManager and, on the main thread, creates a
 * TapAdNative and requests the ad, with TapATRewardVideoAdapter$2 as the callback that sets
 * rewardVideoAd. A bidding request marks biddingStarted and runs the same load. show attaches a
 * RewardAdListener before playing, and that listener reports back through access$8400 and
 * access$8600; the other static accessors expose the listeners, the init manager and the bidding
 * flag to the callbacks.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapRewardVideoAd;

import java.util.Map;

/**
 * Rewarded-video adapter for the Tap SDK. The load result comes back through
 * TapATRewardVideoAdapter$2 and the play events through RewardAdListener.
 */
public class TapATRewardVideoAdapter extends CustomRewardVideoAdapter {
    /**
     * Set only by the load callback in TapATRewardVideoAdapter$2. isAdReady() and show() both
     * depend on it being non-null.
     */
    TapRewardVideoAd rewardVideoAd;

    /**
     * Created on each successful SDK start and kept so that destory can dispose it.
     */
    private TapAdNative adNative;
    /**
     * Taken once from the singleton in the constructor; every load, name and version call goes
     * through it.
     */
    private final TapATInitManager initManager;

    /**
     * The space id read from serverExtra. Zero means no usable space, so the load fails.
     */
    private int spaceId;

    /**
     * Set only by startBiddingRequest. The load callback reads it to choose the bidding or the
     * plain load path.
     */
    private boolean biddingStarted;

    public TapATRewardVideoAdapter() {
        initManager = TapATInitManager.getInstance();
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, final Map<String, Object> localExtra) {
        spaceId = initManager.getSpaceId(serverExtra);
        // Checked before the SDK is started, so a zero id fails at once without any SDK call.
        if (spaceId == 0) {
            notifyATLoadFail("", "Tap: space id is 0");
            return;
        }
        initManager.initSDK(context, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                postOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both the ad native and the load call run inside the posted runnable, on
                        // the main thread, only after the SDK start succeeded.
                        adNative = TapAdManager.get().createAdNative(context);
                        // The request combines the space id with localExtra; the load result is
                        // delivered later to TapATRewardVideoAdapter$2, not returned here.
                        adNative.loadRewardVideoAd(initManager.getAdRequest(spaceId, localExtra), new TapATRewardVideoAdapter$2(TapATRewardVideoAdapter.this));
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                // An init failure is reported with an empty code and the SDK's message.
                notifyATLoadFail("", msg);
            }
        });
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // The flag is set before the load starts, so it is already in place when the load callback
        // reads it.
        biddingStarted = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        // Always returns true; the bidding outcome arrives through the load callback.
        return true;
    }

    @Override
    public void show(Activity activity) {
        if (rewardVideoAd != null) {
            // A new RewardAdListener is attached on every show, just before playing, so the play
            // events of this show reach this adapter.
            rewardVideoAd.setRewardAdInteractionListener(new RewardAdListener(this));
            rewardVideoAd.showRewardVideoAd(activity);
        }
    }

    @Override
    public boolean isAdReady() {
        // Only checks that an ad object exists and does not ask the SDK about its state, so it
        // stays true until destory.
        return rewardVideoAd != null;
    }

    @Override
    public void destory() {
        if (rewardVideoAd != null) {
            // The ad is disposed before the native loader, and both fields are nulled, so a second
            // destory does nothing.
            rewardVideoAd.dispose();
            rewardVideoAd = null;
        }
        if (adNative != null) {
            adNative.dispose();
            adNative = null;
        }
    }

    @Override
    public String getNetworkName() {
        return initManager.getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        // The int id as text, e.g. 12345 gives "12345", or "0" before any load has stored an id.
        return String.valueOf(spaceId);
    }

    @Override
    public String getNetworkSDKVersion() {
        return initManager.getNetworkVersion();
    }

    /**
     * Entry points for RewardAdListener, which forwards the ad's show and close through them.
     */
    static void access$8400(TapATRewardVideoAdapter adapter) {
        // access$8400 reports play start and access$8600 reports close; both do nothing when no
        // impression listener is set.
        if (adapter.mImpressionListener != null) {
            adapter.mImpressionListener.onRewardedVideoAdPlayStart();
        }
    }

    static void access$8600(TapATRewardVideoAdapter adapter) {
        if (adapter.mImpressionListener != null) {
            adapter.mImpressionListener.onRewardedVideoAdClosed();
        }
    }

    /**
     * These accessors return the fields as they are at the time of the call, so a callback sees
     * the current listeners and flag.
     */
    public static CustomRewardedVideoEventListener getEventListener(TapATRewardVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static ATCustomLoadListener getLoadListener(TapATRewardVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static TapATInitManager getInitManager(TapATRewardVideoAdapter adapter) {
        return adapter.initManager;
    }

    public static boolean isBiddingStarted(TapATRewardVideoAdapter adapter) {
        return adapter.biddingStarted;
    }
}
