/*
 * Loads and shows a GDT splash ad in two stages. loadCustomNetworkAd checks the unit id and starts
 * the SDK. Once the SDK has started, access$7500 builds a SplashAD and only fetches it. Later,
 * show keeps the container and posts GDTATSplashAdapter$2 to the main thread to display the ad.
 * The isReady flag is shared by these steps: it is cleared before each fetch and again at show,
 * and set only when the SDK reports the ad loaded, so each fetch counts as ready for one show. The
 * static accessors let the helper classes reach the listeners and the SplashAD.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATInitMediation;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * GDT splash: fetched after the SDK start-up (GDTATSplashAdapter$1, which loads a native source
 * in its place for a mixed format of 0), shown in the container by GDTATSplashAdapter$2; download
 * confirmations go through GDTATSplashAdapter$4.
 */
public class GDTATSplashAdapter extends CustomSplashAdapter {
    /**
     * Server-settings key whose value becomes unitId, the placement id returned by
     * getNetworkPlacementId.
     */
    public static final String UNIT_ID = "unit_id";

    String unitId;
    SplashAD splashAD;
    boolean isReady;
    ViewGroup container;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        unitId = ATInitMediation.getStringFromMap(serverExtra, UNIT_ID);
        // An empty unit id fails the load at once with an empty error code, and the SDK is never
        // started.
        if (unitId.isEmpty()) {
            notifyATLoadFail("", "GDT unit_id is empty.");
            return;
        }
        // The callback gets both the caller's context and the application context, because the
        // fetch runs later, after start-up.
        GDTATInitManager.getInstance().initSDK(context, serverExtra,
                new GDTATSplashAdapter$1(this, serverExtra, context, localExtra, context.getApplicationContext()));
    }

    /** Fetches the splash once the SDK has started. */
    static void access$7500(GDTATSplashAdapter adapter, Context context, Map serverExtra) {
        // Cleared before every fetch so that isAdReady stays false until this new SplashAD reports
        // onADLoaded; a true left over from an earlier fetch would mark an unloaded ad as ready.
        adapter.isReady = false;
        // The core's fetch timeout, mFetchAdTimeout, is passed as the SDK's own fetch timeout.
        adapter.splashAD = new SplashAD(context, adapter.unitId, new SplashADListener() {
            @Override
            public void onADLoaded(long expireTimestamp) {
                adapter.isReady = true;
                // The load listener may be null, for example after the core stopped waiting; the
                // loaded state is still kept in isReady.
                if (adapter.mLoadListener != null) {
                    adapter.mLoadListener.onAdCacheLoaded();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                // The SDK's numeric error code is turned into the string code the core expects,
                // for example 5004 becomes "5004".
                adapter.notifyATLoadFail(String.valueOf(error.getErrorCode()), error.getErrorMsg());
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADExposure() {
                // The impression is reported on exposure; when no impression listener is set, the
                // event is dropped.
                if (adapter.mImpressionListener != null) {
                    adapter.mImpressionListener.onSplashAdShow();
                }
            }

            @Override
            public void onADClicked() {
                if (adapter.mImpressionListener != null) {
                    adapter.mImpressionListener.onSplashAdClicked();
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onADDismissed() {
                if (adapter.mImpressionListener != null) {
                    adapter.mImpressionListener.onSplashAdDismiss();
                }
            }
        }, adapter.mFetchAdTimeout);
        // Set before the fetch so that download confirmations raised by this ad go through
        // GDTATSplashAdapter$4.
        adapter.splashAD.setDownloadConfirmListener(new GDTATSplashAdapter$4(adapter));
        // Only loads the ad and displays nothing; display happens later, from show through
        // GDTATSplashAdapter$2.
        adapter.splashAD.fetchAdOnly();
    }

    @Override
    public boolean isAdReady() {
        // Ready needs both a SplashAD, which destory clears, and a completed load since the last
        // fetch or show.
        return splashAD != null && isReady;
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // Kept for GDTATSplashAdapter$2, which shows the ad inside this container.
        this.container = container;
        // Cleared before the display, so a second isAdReady after one show returns false until the
        // next fetch.
        isReady = false;
        // Posted because the ad's views are Android UI and must be touched on the main thread;
        // show may be called from another thread.
        postOnMainThread(new GDTATSplashAdapter$2(this));
    }

    /** Records a show failure as the dismiss reason. */
    static int access$7800(GDTATSplashAdapter adapter) {
        // The assignment also serves as the return value, so callers get 99 as well.
        return adapter.mDismissType = 99;
    }

    static CustomSplashEventListener getSplashListener(GDTATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static CustomSplashEventListener eventListenerOf(GDTATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static SplashAD getSplashAd(GDTATSplashAdapter adapter) {
        return adapter.splashAD;
    }

    @Override
    public String getNetworkName() {
        return GDTATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return unitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return GDTATInitManager.getInstance().getNetworkVersion();
    }

    @Override
    public void destory() {
        // After this, isAdReady returns false and show has no ad to display.
        splashAD = null;
        container = null;
    }
}
