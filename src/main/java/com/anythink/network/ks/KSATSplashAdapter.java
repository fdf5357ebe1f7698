/*
 * Loads a Kuaishou splash and places its view in the app's container for the mediation core. A
 * load parses the numeric position id, keeps the context, and asks the init manager to start the
 * SDK with a KSATSplashAdapter$1 callback that is given both extras maps; start then sends the
 * splash request with a $2 callback. show asks the loaded ad for its view, with a $3 listener, and
 * swaps it into the container. The empty static hooks are extra steps the listeners can call
 * around dismiss and failure reports.
 */
package com.anythink.network.ks;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.Map;

/**
 * Adapts Kuaishou splashes to the mediation splash API. After the SDK start (KSATSplashAdapter$1) a
 * mixed-format source hands the load to KSATAdapter; a splash source requests through $2. A show
 * reports through $3.
 */
public class KSATSplashAdapter extends CustomSplashAdapter {
    /**
     * Also returned as the placement id; a failed parse keeps the earlier value, which is 0 on a
     * new adapter.
     */
    long posId;
    Context context;
    KsSplashScreenAd splashScreenAd;
    /** Set for a bidding request: the loaded ad goes to the bidding listener. */
    boolean isBidding;
    /** The splash view on show. */
    View b;
    /** Set once the dismiss (or show failure) is reported. */
    boolean d;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        String positionId = ATInitMediation.getStringFromMap(serverExtra, "position_id");
        try {
            // Example: "12345" gives 12345; "x1" throws and the load ends with a failure.
            posId = Long.parseLong(positionId);
        } catch (NumberFormatException e) {
            // Empty error code; the context is not stored and the SDK is not started.
            notifyATLoadFail("", "position_id is not a number: " + positionId);
            return;
        }
        // Stored only after the id parses, so a failed load keeps the previous context.
        this.context = context;
        // Both extras maps are handed on, so the step after the start can read the source's
        // settings.
        KSATInitManager.getInstance().initSDK(context, serverExtra, new KSATSplashAdapter$1(this, serverExtra, localExtra));
    }

    /** Requests the splash once the SDK has started. */
    void start() {
        // The scene carries only the position id; the callback is given this adapter.
        KsAdSDK.getLoadManager().loadSplashScreenAd(new KsScene.Builder(posId).build(), new KSATSplashAdapter$2(this));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Set before the load, so it is already in place when the result arrives.
        isBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        // Always true, even if the load then fails on a bad position id.
        return true;
    }

    @Override
    public boolean isAdReady() {
        // Ready as soon as a splash is stored; unlike the video adapters, no SDK check runs here.
        return splashScreenAd != null;
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // With no ad or no container, nothing is shown and nothing is reported.
        if (splashScreenAd == null || container == null) {
            return;
        }
        // A new view is built on every show and kept in b, so destory can drop it.
        b = splashScreenAd.getView(activity, new KSATSplashAdapter$3(this));
        // Clearing first makes the splash the container's only child, replacing whatever the app
        // placed there.
        container.removeAllViews();
        container.addView(b);
    }

    static ATCustomLoadListener getLoadListener(KSATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomSplashEventListener getImpressionListener(KSATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    /** The display's end: the splash needs no step before its dismiss is reported. */
    static void access$9600(KSATSplashAdapter adapter) {
    }

    /** A show error: the splash needs no step before the failure is reported. */
    static void onShowError(KSATSplashAdapter adapter) {
    }

    /** A show error, after its log: the splash needs no step before the failure is reported. */
    static void access$8300(KSATSplashAdapter adapter) {
    }

    /** A skip: the splash needs no step before its dismiss is reported. */
    static void access$11500(KSATSplashAdapter adapter) {
    }

    @Override
    public void destory() {
        // Only drops the references; the view stays in its container until the app removes it.
        splashScreenAd = null;
        b = null;
    }

    @Override
    public String getNetworkName() {
        return KSATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return String.valueOf(posId);
    }

    @Override
    public String getNetworkSDKVersion() {
        return KSATInitManager.getInstance().getNetworkVersion();
    }
}
