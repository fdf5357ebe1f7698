/*
 * Stand-in for the mediation core's adapter base class (an ad service; not served by a registry).
 * Every format base (Custom*Adapter) extends it; the core creates adapters by class name and
 * drives them through loadWith and the format base's showWith. The fields are public: the
 * adapters' callback classes, which stand apart from their adapter, read and set them.
 */
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.common.f.h;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ATBaseAdAdapter {
    private static final ExecutorService NETWORK_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "anythink-network");
        t.setDaemon(true);
        return t;
    });

    public ATCustomLoadListener mLoadListener;
    public ATBiddingListener mBiddingListener;
    public ATEventInterface mDownloadListener;
    public int mDismissType;
    private final h trackingInfo = new h();

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public abstract String getNetworkName();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public abstract void destory();

    public boolean setUserDataConsent(Context context, boolean isConsent, boolean isEUTraffic) {
        return false;
    }

    /** Returns true when the adapter bids itself and answers on the bidding listener. */
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        return false;
    }

    public void notifyATLoadFail(String code, String message) {
        if (mLoadListener != null) {
            mLoadListener.onAdLoadError(code, message);
        }
    }

    public void postOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void postOnMainThreadDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    public void runOnNetworkRequestThread(Runnable runnable) {
        NETWORK_THREAD.execute(runnable);
    }

    public h getTrackingInfo() {
        return trackingInfo;
    }

    /** Called by the core: sets the load listener and starts the network's load. */
    public void loadWith(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATCustomLoadListener loadListener) {
        mLoadListener = loadListener;
        loadCustomNetworkAd(context, serverExtra, localExtra);
    }

    /** Called by the core for a bidding ad source: true when the adapter answers on the listener. */
    public boolean bidWith(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATCustomLoadListener loadListener, ATBiddingListener biddingListener) {
        mLoadListener = loadListener;
        mBiddingListener = biddingListener;
        return startBiddingRequest(context, serverExtra, localExtra, biddingListener);
    }
}
